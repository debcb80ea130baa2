// Replacement for the voice back end of the sound screen and the overlay (Cloud Text-to-Speech v1 shapes:
// GET /v1/voices?languageCode=.., POST /v1/text:synthesize). It listens on this machine; point the app at it
// with app.network.HttpClientHolder.server (or -Dtranslator.server=http://...). It hands on to Debian's
// espeak-ng: the voices of a language are espeak-ng's own list (`espeak-ng --voices=es`), and the speech of a
// text is `espeak-ng -v <language, or the named voice's file> --stdout` with the text on stdin (a WAV).
// A language or voice espeak-ng has none of gets the empty list, or the real service's 400 "does not exist".
package voiceserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VoiceServer {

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

    /** espeak-ng's voices of a language code ("es"; empty: all), each row as {language, gender, name, file}. */
    private static List<String[]> espeakVoices(String languageCode) throws IOException {
        String table = new String(espeak(List.of("--voices=" + languageCode), ""), StandardCharsets.UTF_8);
        List<String[]> rows = new ArrayList<>();
        for (String line : table.split("\n")) {
            String[] cols = line.trim().split("\\s+"); // Pty Language Age/Gender VoiceName File [Other Languages]
            if (cols.length >= 5 && !cols[0].equals("Pty")) {
                rows.add(new String[] {cols[1], cols[2], cols[3], cols[4]});
            }
        }
        return rows;
    }

    /** Runs espeak-ng with [args], [input] on stdin; its stdout (empty when it fails or takes over 30 s). */
    private static byte[] espeak(List<String> args, String input) throws IOException {
        List<String> command = new ArrayList<>(List.of("espeak-ng"));
        command.addAll(args);
        File out = File.createTempFile("espeak", ".out");
        try {
            Process process = new ProcessBuilder(command).redirectOutput(out)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return new byte[0];
            }
            return Files.readAllBytes(out.toPath());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new byte[0];
        } finally {
            out.delete();
        }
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
        for (String[] row : espeakVoices(languageCode)) {
            JsonObject voice = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(row[0]);
            voice.add("languageCodes", codes);
            voice.addProperty("name", row[2]);
            voice.addProperty("ssmlGender", row[1].endsWith("F") ? "FEMALE" : row[1].endsWith("M") ? "MALE" : "NEUTRAL");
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
        String name = voice.has("name") ? voice.get("name").getAsString() : "";
        // the named voice is spoken by its file ("roa/es-419"); without a name, espeak-ng picks the language's voice
        String espeakVoice = name.isEmpty() ? languageCode : null;
        for (String[] row : name.isEmpty() ? List.<String[]>of() : espeakVoices(languageCode)) {
            if (row[2].equals(name)) {
                espeakVoice = row[3];
            }
        }
        byte[] wav = languageCode.isEmpty() || espeakVoice == null ? new byte[0]
                : espeak(List.of("-v", espeakVoice, "--stdout"), text);
        if (wav.length < 44) {
            send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Voice '" + name + "' does not exist for language '"
                    + languageCode + "'.\"}}");
            return;
        }
        // espeak-ng cannot seek stdout, so its header leaves the RIFF and data sizes open; they are set here
        ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).putInt(4, wav.length - 8).putInt(40, wav.length - 44);
        JsonObject body = new JsonObject();
        body.addProperty("audioContent", Base64.getEncoder().encodeToString(wav));
        send(ex, 200, body.toString());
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
