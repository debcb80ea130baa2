// Stand-in: a small working replacement for the translation servers the app calls (Google "gtx" at
// /translate_a/single, Google keyed v2 at /language/translate/v2, Azure at /translate). It listens on this
// machine; point the app at it with app.network.HttpClientHolder.server (or -Dtranslator.server=http://...).
// Each answer is computed from the request, in the shapes the app reads: translated by Apertium (apertium where
// it has the pair, else WordTable), the source detected by WordTable.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TranslationServer {

    private final HttpServer server;

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public TranslationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", this::google);
        server.createContext("/language/translate/v2", this::googleKeyed);
        server.createContext("/translate", this::azure);
        server.start();
    }

    /** The base URL to give HttpClientHolder.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void google(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String text = q.getOrDefault("q", "");
        String sl = q.getOrDefault("sl", "auto");
        String detected = sl.equals("auto") ? WordTable.detect(text) : sl;
        // Always a single segment holding the whole text, while the real gtx endpoint gives one
        // segment per sentence.
        JsonArray segment = new JsonArray();
        segment.add(Apertium.translate(text, detected, q.getOrDefault("tl", "")));
        segment.add(text);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonArray body = new JsonArray();
        body.add(segments);
        body.add((JsonElement) null);
        body.add(detected);
        send(ex, 200, body.toString());
    }

    private void googleKeyed(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        // Any non-empty key passes here, and detectedSourceLanguage is never returned, while the
        // real v2 service rejects unknown keys and reports the detected source when none is given.
        if (q.getOrDefault("key", "").isEmpty()) {
            send(ex, 403, "{\"error\":{\"code\":403,\"message\":\"The request is missing a valid API key.\"}}");
            return;
        }
        JsonObject translation = new JsonObject();
        translation.addProperty("translatedText",
                Apertium.translate(q.getOrDefault("q", ""), q.getOrDefault("source", ""), q.getOrDefault("target", "")));
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject body = new JsonObject();
        body.add("data", data);
        send(ex, 200, body.toString());
    }

    private void azure(HttpExchange ex) throws IOException {
        String key = ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
        // Any non-empty key passes and api-version is not checked, while Azure Translator v3
        // rejects both an unknown key and a request without api-version.
        if (key == null || key.isEmpty()) {
            send(ex, 401, "{\"error\":{\"code\":401000,\"message\":\"Missing subscription key.\"}}");
            return;
        }
        Map<String, String> q = query(ex);
        String to = q.getOrDefault("to", "");
        JsonArray body = new JsonArray();
        for (JsonElement item : JsonParser.parseString(read(ex.getRequestBody())).getAsJsonArray()) {
            String text = item.getAsJsonObject().get("Text").getAsString();
            String from = q.getOrDefault("from", "");
            JsonObject result = new JsonObject();
            if (from.isEmpty()) {
                from = WordTable.detect(text);
                JsonObject detected = new JsonObject();
                detected.addProperty("language", from);
                // A fixed score, where Azure reports the detector's own confidence.
                detected.addProperty("score", 1.0);
                result.add("detectedLanguage", detected);
            }
            JsonObject translation = new JsonObject();
            translation.addProperty("text", Apertium.translate(text, from, to));
            translation.addProperty("to", to);
            JsonArray translations = new JsonArray();
            translations.add(translation);
            result.add("translations", translations);
            body.add(result);
        }
        send(ex, 200, new Gson().toJson(body));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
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
