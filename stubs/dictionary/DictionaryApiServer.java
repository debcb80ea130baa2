// Stand-in for the dictionary API server (api.dictionaryapi.dev), which this machine cannot reach:
// a small local HTTP server answering GET /api/v2/entries/en/<word> in the JSON shape that
// app.dictionary.WordResponse reads. It hands on to WordNet (`wn WORD -over`) for the word's
// meanings, glosses, examples and synonyms, and to espeak-ng (`espeak-ng -q --ipa`) for its
// phonetic; a word that WordNet does not hold gets 404 "No Definitions Found". Point the app at it
// with DictionaryController.apiBaseUrl = server.baseUrl() (or -Ddictionary.api.base=...).
package dictionary;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DictionaryApiServer {
    private static final String PATH = "/api/v2/entries/en/";
    /** wn's "Overview of noun lantern" (adj, adv and verb alike). */
    private static final Pattern OVERVIEW = Pattern.compile("Overview of (\\w+) (.+)");
    /** wn's "1. (4) lantern -- (light in a transparent protective case)": the synset's words, the gloss. */
    private static final Pattern SENSE = Pattern.compile("\\d+\\. (?:\\(\\d+\\) )?(.+?) -- \\((.*)\\)");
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
            String entry = word.matches("[A-Za-z]+(['-][A-Za-z]+)*") ? entry(word.toLowerCase(Locale.ROOT)) : null;
            if (entry == null) {
                status = 404;
                body = "{\"title\":\"No Definitions Found\",\"message\":" + quote("No entry for " + word) + "}";
            } else {
                status = 200;
                body = entry;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The JSON array with one entry for the word: one meaning per part of speech that WordNet
     * (`wn WORD -over`) has, each sense's gloss as a definition with the example it quotes and the
     * other words of its synset as synonyms; the phonetic is espeak-ng's IPA. Null when WordNet has
     * no sense of the word.
     */
    String entry(String word) throws IOException {
        Map<String, List<String>> definitions = new LinkedHashMap<>();
        Map<String, Set<String>> synonyms = new LinkedHashMap<>();
        String partOfSpeech = null;
        String lemma = word;
        for (String line : run("wn", word, "-over").split("\n")) {
            Matcher overview = OVERVIEW.matcher(line);
            Matcher sense = SENSE.matcher(line);
            if (overview.matches()) {
                partOfSpeech = overview.group(1).equals("adj") ? "adjective" : overview.group(1).equals("adv") ? "adverb" : overview.group(1);
                lemma = overview.group(2).replace('_', ' ');
                definitions.putIfAbsent(partOfSpeech, new ArrayList<>());
                synonyms.putIfAbsent(partOfSpeech, new LinkedHashSet<>());
            } else if (partOfSpeech != null && sense.matches()) {
                List<String> words = new ArrayList<>();
                for (String other : sense.group(1).split(", ")) {
                    if (!other.equalsIgnoreCase(word) && !other.equalsIgnoreCase(lemma)) {
                        words.add(other);
                    }
                }
                synonyms.get(partOfSpeech).addAll(words);
                // the gloss's examples follow its definition as quoted text after "; "
                String gloss = sense.group(2);
                String example = "";
                int quoted = gloss.indexOf("; \"");
                if (quoted >= 0) {
                    int end = gloss.indexOf('"', quoted + 3);
                    example = ",\"example\":" + quote(gloss.substring(quoted + 3, end < 0 ? gloss.length() : end));
                    gloss = gloss.substring(0, quoted);
                }
                definitions.get(partOfSpeech).add("{\"definition\":" + quote(gloss) + example
                        + ",\"synonyms\":" + array(words) + ",\"antonyms\":[]}");
            }
        }
        if (definitions.isEmpty()) {
            return null;
        }
        List<String> meanings = new ArrayList<>();
        for (Map.Entry<String, List<String>> meaning : definitions.entrySet()) {
            meanings.add("{\"partOfSpeech\":" + quote(meaning.getKey())
                    + ",\"definitions\":[" + String.join(",", meaning.getValue()) + "]"
                    + ",\"synonyms\":" + array(synonyms.get(meaning.getKey())) + ",\"antonyms\":[]}");
        }
        String ipa = run("espeak-ng", "-q", "--ipa", "-v", "en", word).trim();
        String phonetic = ipa.isEmpty() ? "" : "/" + ipa + "/";
        String source = baseUrl() + PATH.substring(1) + word;
        return "[{\"word\":" + quote(word)
                + ",\"phonetic\":" + quote(phonetic)
                + ",\"phonetics\":[{\"text\":" + quote(phonetic) + ",\"audio\":\"\"}]"
                + ",\"meanings\":[" + String.join(",", meanings) + "]"
                + ",\"license\":{\"name\":\"WordNet 3.0 license\",\"url\":\"https://wordnet.princeton.edu/license-and-commercial-use\"}"
                + ",\"sourceUrls\":[" + quote(source) + "]}]";
    }

    /** What the program prints, waiting at most ten seconds for it to end. */
    private static String run(String... command) throws IOException {
        File out = File.createTempFile("dictionary", ".txt");
        try {
            Process process = new ProcessBuilder(command).redirectOutput(out).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            if (!process.waitFor(10, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException(command[0] + " did not finish");
            }
            return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            out.delete();
        }
    }

    private static String array(Collection<String> items) {
        List<String> quoted = new ArrayList<>();
        for (String item : items) {
            quoted.add(quote(item));
        }
        return "[" + String.join(",", quoted) + "]";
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
