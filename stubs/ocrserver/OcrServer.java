// Replacement for the text-extraction servers the app calls (Google Vision images:annotate, Azure image
// analysis, the app's image upload server): a small local HTTP server, started by tests or by hand
// (`new OcrServer(0).start()`), with network.HttpClients.serverUrl pointed at url(). The text of the image
// sent (PNG or JPEG) is recognised by Debian's tesseract (Tesseract.read): its words, lines, paragraphs and
// blocks with their boxes are answered in the shapes the app reads; an image without words gets the empty
// answer the real services give.
package ocrserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's text-extraction calls from a local HTTP server: handle routes each request by
 * path, decodes or looks up the image, runs it through Tesseract.read, and vision or azure shape
 * the page's lines and words into each service's JSON, while uploaded images wait in a shared map
 * so the analysis call and a later GET can find them by file name.
 */
public final class OcrServer {
    private final HttpServer server;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    public OcrServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public OcrServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            if (path.endsWith("images:annotate")) {
                // Any non-empty key value is accepted here, while the real Vision service rejects
                // a key it does not know.
                if (!query.contains("key=") || query.matches(".*key=(&.*)?$")) {
                    send(ex, 403, "{\"error\":{\"code\":403,\"message\":\"API key missing\"}}");
                    return;
                }
                JsonObject req = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                // Only the first entry of the requests array is read and one response returned,
                // whereas Vision answers every request in the batch.
                String content = req.getAsJsonArray("requests").get(0).getAsJsonObject()
                        .getAsJsonObject("image").get("content").getAsString();
                send(ex, 200, gson.toJson(vision(Base64.getDecoder().decode(content.trim()))));
            } else if (path.endsWith("upload_azure_imgs.php")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String name = "IMG_" + uploads.size() + ".png";
                byte[] image = multipartFile(body, type);
                if (image == null) {
                    send(ex, 400, "{\"message\":\"no ImageThumbnail part\",\"data\":\"\"}");
                    return;
                }
                uploads.put(name, image);
                Map<String, String> reply = new LinkedHashMap<>();
                reply.put("message", "Image uploaded");
                reply.put("data", url() + "img_uploads/azure_imgs/" + name);
                send(ex, 200, gson.toJson(reply));
            } else if (path.endsWith("imageanalysis:analyze")) {
                // Any non-empty subscription key passes, unlike Azure, which checks the key
                // itself.
                if (ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key") == null
                        || ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key").isEmpty()) {
                    send(ex, 401, "{\"error\":{\"code\":\"401\",\"message\":\"Access denied\"}}");
                    return;
                }
                String imageUrl = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class).get("url").getAsString();
                // The image is found only among this server's own uploads, by the URL's last path
                // segment, whereas Azure fetches any reachable image URL.
                byte[] image = uploads.get(imageUrl.substring(imageUrl.lastIndexOf('/') + 1));
                if (image == null) {
                    send(ex, 400, "{\"error\":{\"code\":\"InvalidRequest\",\"message\":\"Image URL is not reachable\"}}");
                    return;
                }
                send(ex, 200, gson.toJson(azure(image)));
            } else if (path.contains("/img_uploads/azure_imgs/") && uploads.containsKey(path.substring(path.lastIndexOf('/') + 1))) {
                byte[] image = uploads.get(path.substring(path.lastIndexOf('/') + 1));
                ex.sendResponseHeaders(200, image.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(image);
                }
            } else {
                send(ex, 404, "{\"error\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"error\":{\"message\":\"" + e.getClass().getSimpleName() + "\"}}");
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The bytes of the multipart part named ImageThumbnail. */
    private static byte[] multipartFile(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"ImageThumbnail\"")) continue;
            String data = part.substring(headerEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static List<Map<String, Integer>> vertices(int[] box) {
        List<Map<String, Integer>> list = new ArrayList<>();
        int[][] corners = {{box[0], box[1]}, {box[2], box[1]}, {box[2], box[3]}, {box[0], box[3]}};
        for (int[] c : corners) {
            Map<String, Integer> v = new LinkedHashMap<>();
            v.put("x", c[0]);
            v.put("y", c[1]);
            list.add(v);
        }
        return list;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** A word's symbols; the last one carries the break that follows the word. */
    private static List<Object> symbols(String word, String lastBreak) {
        List<Object> symbols = new ArrayList<>();
        for (int c = 0; c < word.length(); c = word.offsetByCodePoints(c, 1)) {
            String symbol = new String(Character.toChars(word.codePointAt(c)));
            boolean last = c + symbol.length() == word.length();
            symbols.add(last ? map("text", symbol, "property", map("detectedBreak", map("type", lastBreak))) : map("text", symbol));
        }
        return symbols;
    }

    /** Vision's answer: textAnnotations (all the text, then each word) and fullTextAnnotation (page, blocks, paragraphs, words, symbols). */
    private Map<String, Object> vision(byte[] image) {
        Tesseract.Page page = Tesseract.read(image);
        List<Object> responses = new ArrayList<>();
        if (page.lines.isEmpty()) { // no text: the service answers an empty response
            responses.add(map());
            return map("responses", responses);
        }
        StringBuilder full = new StringBuilder();
        List<Object> annotations = new ArrayList<>();
        List<Object> blocks = new ArrayList<>();
        List<Object> paragraphs = new ArrayList<>();
        List<Object> words = new ArrayList<>();
        List<Tesseract.Word> all = new ArrayList<>();
        List<Tesseract.Word> blockWords = new ArrayList<>();
        List<Tesseract.Word> paraWords = new ArrayList<>();
        for (int i = 0; i < page.lines.size(); i++) {
            Tesseract.Line line = page.lines.get(i);
            Tesseract.Line next = i + 1 < page.lines.size() ? page.lines.get(i + 1) : null;
            boolean blockEnds = next == null || next.block != line.block;
            boolean paraEnds = blockEnds || next.paragraph != line.paragraph;
            full.append(line.text()).append('\n');
            for (int w = 0; w < line.words.size(); w++) {
                Tesseract.Word word = line.words.get(w);
                paraWords.add(word);
                annotations.add(map("description", word.text, "boundingPoly", map("vertices", vertices(word.box))));
                String wordBreak = w + 1 < line.words.size() ? "SPACE" : paraEnds ? "LINE_BREAK" : "EOL_SURE_SPACE";
                words.add(map("property", map("detectedLanguages", languages()), "boundingBox", map("vertices", vertices(word.box)),
                        "symbols", symbols(word.text, wordBreak), "confidence", word.confidence));
            }
            if (paraEnds) {
                paragraphs.add(map("boundingBox", map("vertices", vertices(Tesseract.union(paraWords))), "words", words));
                blockWords.addAll(paraWords);
                words = new ArrayList<>();
                paraWords = new ArrayList<>();
            }
            if (blockEnds) {
                blocks.add(map("boundingBox", map("vertices", vertices(Tesseract.union(blockWords))), "paragraphs", paragraphs, "blockType", "TEXT"));
                all.addAll(blockWords);
                paragraphs = new ArrayList<>();
                blockWords = new ArrayList<>();
            }
        }
        annotations.add(0, map("locale", "en", "description", full.toString(), "boundingPoly", map("vertices", vertices(Tesseract.union(all)))));
        List<Object> pages = new ArrayList<>();
        pages.add(map("property", map("detectedLanguages", languages()), "width", page.width, "height", page.height, "blocks", blocks));
        responses.add(map("textAnnotations", annotations, "fullTextAnnotation", map("pages", pages, "text", full.toString())));
        return map("responses", responses);
    }

    /** The recogniser's language (tesseract reads English here). */
    private static List<Object> languages() {
        // Every word and page reports English whatever the text holds, where Vision detects the
        // language from the image.
        List<Object> languages = new ArrayList<>();
        languages.add(map("languageCode", "en"));
        return languages;
    }

    /** Azure's read result: the content, and the page's lines and words with their polygons and spans. */
    private Map<String, Object> azure(byte[] image) {
        Tesseract.Page page = Tesseract.read(image);
        StringBuilder content = new StringBuilder();
        List<Object> lines = new ArrayList<>();
        List<Object> words = new ArrayList<>();
        for (Tesseract.Line line : page.lines) {
            if (content.length() > 0) content.append('\n');
            List<Object> spans = new ArrayList<>();
            spans.add(map("offset", content.length(), "length", line.text().length()));
            lines.add(map("content", line.text(), "boundingBox", polygon(line.box()), "spans", spans));
            for (Tesseract.Word word : line.words) {
                if (content.length() > 0 && content.charAt(content.length() - 1) != '\n') content.append(' ');
                words.add(map("content", word.text, "boundingBox", polygon(word.box), "confidence", word.confidence,
                        "span", map("offset", content.length(), "length", word.text.length())));
                content.append(word.text);
            }
        }
        List<Object> spans = new ArrayList<>();
        spans.add(map("offset", 0, "length", content.length()));
        List<Object> pages = new ArrayList<>();
        pages.add(map("height", page.height, "width", page.width, "angle", 0.0, "pageNumber", 1, "words", words, "spans", spans, "lines", lines));
        return map("modelVersion", "2023-02-01-preview", "metadata", map("width", page.width, "height", page.height),
                "readResult", map("stringIndexType", "TextElements", "content", content.toString(), "pages", pages));
    }

    private static List<Integer> polygon(int[] b) {
        return List.of(b[0], b[1], b[2], b[1], b[2], b[3], b[0], b[3]);
    }
}
