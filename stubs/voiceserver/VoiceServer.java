// Stand-in: a small working replacement for the voice back end of the sound screen (Cloud Text-to-Speech v1
// shapes: GET /v1/voices?languageCode=.., POST /v1/text:synthesize). It listens on this machine; point the app
// at it with app.network.HttpClientHolder.server (or -Dtranslator.server=http://...). The voices are made from
// the locales of the requested language (two per locale). No served package synthesises speech, so the audio
// is a plain stand-in: a WAV of one tone per letter of the text (pitch from the letter and the voice), with
// silence for spaces and punctuation, so its length follows the text.
package voiceserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public final class VoiceServer {

    public static final int SAMPLE_RATE = 16000;
    private static final int LETTER_MS = 80;

    private final HttpServer server;

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public VoiceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/voices", this::voices);
        server.createContext("/v1/text:synthesize", this::synthesize);
        server.start();
    }

    /** The base URL to give HttpClientHolder.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Locale tags ("es-MX") of a language code ("es" or "es-MX"; empty: all), sorted. */
    public static TreeSet<String> tags(String languageCode) {
        TreeSet<String> tags = new TreeSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String tag = locale.getLanguage() + "-" + locale.getCountry();
            boolean wanted = languageCode.isEmpty() || languageCode.equalsIgnoreCase(locale.getLanguage())
                    || languageCode.equalsIgnoreCase(tag);
            if (wanted && locale.getCountry().length() == 2 && locale.getScript().isEmpty() && locale.getVariant().isEmpty()) {
                tags.add(tag);
            }
        }
        return tags;
    }

    /** The listed voices of a language code: {tag}-Standard-A (female) and -B (male) per locale tag. */
    public static List<String> voiceNames(String languageCode) {
        List<String> names = new ArrayList<>();
        for (String tag : tags(languageCode)) {
            names.add(tag + "-Standard-A");
            names.add(tag + "-Standard-B");
        }
        return names;
    }

    /** Voices A, C, E... are female, B, D, F... male. */
    private static boolean female(String name) {
        return (name.charAt(name.length() - 1) - 'A') % 2 == 0;
    }

    private void voices(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        String languageCode = "";
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("languageCode=")) {
                languageCode = URLDecoder.decode(pair.substring(13), StandardCharsets.UTF_8);
            }
        }
        JsonArray voices = new JsonArray();
        for (String name : voiceNames(languageCode)) {
            JsonObject voice = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(name.substring(0, name.indexOf("-Standard-")));
            voice.add("languageCodes", codes);
            voice.addProperty("name", name);
            voice.addProperty("naturalSampleRateHertz", SAMPLE_RATE);
            voice.addProperty("ssmlGender", female(name) ? "FEMALE" : "MALE");
            voices.add(voice);
        }
        JsonObject body = new JsonObject();
        body.add("voices", voices);
        send(ex, 200, body.toString());
    }

    private void synthesize(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String text = request.getAsJsonObject("input").get("text").getAsString();
        JsonObject voice = request.getAsJsonObject("voice");
        String languageCode = voice.has("languageCode") ? voice.get("languageCode").getAsString() : "";
        List<String> names = voiceNames(languageCode);
        String name = voice.has("name") ? voice.get("name").getAsString() : names.isEmpty() ? "" : names.get(0);
        int at = name.indexOf("-Standard-");
        boolean known = at > 0 && name.length() == at + 11 && Character.isUpperCase(name.charAt(at + 10))
                && tags(languageCode).contains(name.substring(0, at));
        if (languageCode.isEmpty() || !known) {
            send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Voice '" + name + "' does not exist for language '"
                    + languageCode + "'.\"}}");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("audioContent", Base64.getEncoder().encodeToString(wav(text, female(name) ? 330 : 220)));
        send(ex, 200, body.toString());
    }

    /** 16-bit mono PCM WAV: LETTER_MS of tone per letter or digit, of silence per other character. */
    public static byte[] wav(String text, double basePitch) {
        int perLetter = SAMPLE_RATE * LETTER_MS / 1000;
        ByteBuffer pcm = ByteBuffer.allocate(text.length() * perLetter * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (char c : text.toCharArray()) {
            double freq = Character.isLetterOrDigit(c) ? basePitch * Math.pow(2, (Character.toLowerCase(c) % 12) / 12.0) : 0;
            for (int i = 0; i < perLetter; i++) {
                double fade = Math.min(1.0, Math.min(i, perLetter - 1 - i) / (SAMPLE_RATE * 0.005));
                pcm.putShort((short) (freq == 0 ? 0 : 8000 * fade * Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE)));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.capacity())
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.capacity());
        out.writeBytes(header.array());
        out.writeBytes(pcm.array());
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
