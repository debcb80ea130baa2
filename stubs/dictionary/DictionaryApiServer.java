// Stand-in for the dictionary API server (api.dictionaryapi.dev), which this machine cannot reach:
// a small local HTTP server answering GET /api/v2/entries/en/<word> in the JSON shape that
// app.dictionary.WordResponse reads. Each entry is computed from the requested word (phonetic
// from its syllables, part of speech from its ending, definition and example built from it);
// a word that is not made of letters gets 404. Point the app at it with
// DictionaryController.apiBaseUrl = server.baseUrl() (or -Ddictionary.api.base=...).
package dictionary;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DictionaryApiServer {
    private static final String PATH = "/api/v2/entries/en/";
    private final HttpServer server;

    public DictionaryApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public DictionaryApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's dictionary client takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int status;
        String body;
        if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith(PATH)) {
            status = 404;
            body = "{\"title\":\"Not Found\"}";
        } else {
            String word = URLDecoder.decode(path.substring(PATH.length()), StandardCharsets.UTF_8).trim();
            if (!word.matches("[A-Za-z]+(['-][A-Za-z]+)*")) {
                status = 404;
                body = "{\"title\":\"No Definitions Found\",\"message\":" + quote("No entry for " + word) + "}";
            } else {
                status = 200;
                body = entry(word.toLowerCase(Locale.ROOT));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON array with one entry for the word. */
    String entry(String word) {
        String phonetic = "/" + String.join("·", syllables(word)) + "/";
        String partOfSpeech = partOfSpeech(word);
        String source = baseUrl() + PATH.substring(1) + word;
        return "[{\"word\":" + quote(word)
                + ",\"phonetic\":" + quote(phonetic)
                + ",\"phonetics\":[{\"text\":" + quote(phonetic) + ",\"audio\":\"\"}]"
                + ",\"meanings\":[{\"partOfSpeech\":" + quote(partOfSpeech)
                + ",\"definitions\":[{\"definition\":" + quote(definition(word, partOfSpeech))
                + ",\"example\":" + quote(example(word, partOfSpeech)) + ",\"synonyms\":[],\"antonyms\":[]}]"
                + ",\"synonyms\":[],\"antonyms\":[]}]"
                + ",\"license\":{\"name\":\"local stand-in\",\"url\":" + quote(baseUrl()) + "}"
                + ",\"sourceUrls\":[" + quote(source) + "]}]";
    }

    /** Splits after each vowel group that a consonant follows: "petrichor" -> pet, ri, chor. */
    static List<String> syllables(String word) {
        List<String> parts = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int i = 0;
        while (i < word.length()) {
            current.append(word.charAt(i));
            boolean vowel = isVowel(word.charAt(i));
            boolean nextVowel = i + 1 < word.length() && isVowel(word.charAt(i + 1));
            if (vowel && !nextVowel && i + 2 < word.length()) {
                // one consonant goes to the next syllable, the first of two stays here
                if (!isVowel(word.charAt(i + 2)) && i + 3 < word.length()) {
                    current.append(word.charAt(i + 1));
                    i++;
                }
                parts.add(current.toString());
                current.setLength(0);
            }
            i++;
        }
        if (current.length() > 0) {
            parts.add(current.toString());
        }
        return parts;
    }

    private static boolean isVowel(char c) {
        return "aeiouy".indexOf(c) >= 0;
    }

    static String partOfSpeech(String word) {
        if (word.endsWith("ly")) {
            return "adverb";
        }
        for (String ending : new String[]{"ous", "ful", "al", "ic", "ive", "able", "ible", "ine", "less", "ent", "ant", "ish"}) {
            if (word.endsWith(ending)) {
                return "adjective";
            }
        }
        for (String ending : new String[]{"ize", "ise", "ify", "ate", "en"}) {
            if (word.endsWith(ending)) {
                return "verb";
            }
        }
        return "noun";
    }

    static String definition(String word, String partOfSpeech) {
        switch (partOfSpeech) {
            case "adverb":
                return "In a manner that is " + word.substring(0, word.length() - 2) + ".";
            case "adjective":
                return "Having the quality or character of \"" + word + "\".";
            case "verb":
                return "To make, become or act as named by \"" + word + "\".";
            default:
                return "The thing, state or quality named \"" + word + "\".";
        }
    }

    static String example(String word, String partOfSpeech) {
        switch (partOfSpeech) {
            case "adverb":
                return "She spoke " + word + ".";
            case "adjective":
                return "It was a truly " + word + " moment.";
            case "verb":
                return "They will " + word + " it tomorrow.";
            default:
                return "The " + word + " was noticed by everyone.";
        }
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        DictionaryApiServer server = new DictionaryApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
        System.out.println("Dictionary API stand-in at " + server.baseUrl());
    }
}
