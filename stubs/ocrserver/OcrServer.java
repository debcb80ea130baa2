// Stand-in for the text-extraction servers the app calls (Google Vision images:annotate, Azure image
// analysis, the app's image upload server): a small local HTTP server, started by tests or by hand
// (`new OcrServer(0).start()`), with network.HttpClients.serverUrl pointed at url(). It recognises no
// characters: it reads the image sent (PNG or JPEG), finds its bands of dark "ink" rows, and answers one
// text line per band ("line 1", "line 2", ...) with the band's real bounding box, in the shapes the app reads.
package ocrserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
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
import javax.imageio.ImageIO;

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
                if (!query.contains("key=") || query.matches(".*key=(&.*)?$")) {
                    send(ex, 403, "{\"error\":{\"code\":403,\"message\":\"API key missing\"}}");
                    return;
                }
                JsonObject req = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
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
                if (ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key") == null
                        || ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key").isEmpty()) {
                    send(ex, 401, "{\"error\":{\"code\":\"401\",\"message\":\"Access denied\"}}");
                    return;
                }
                String imageUrl = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class).get("url").getAsString();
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

    /** Page size and the bands of rows that hold dark pixels, each as {x0, y0, x1, y1}. */
    private static final class Layout {
        int width;
        int height;
        final List<int[]> lines = new ArrayList<>();
    }

    private static Layout layout(byte[] image) {
        Layout layout = new Layout();
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) throw new IllegalArgumentException("unreadable image");
        layout.width = img.getWidth();
        layout.height = img.getHeight();
        int start = -1;
        int x0 = Integer.MAX_VALUE;
        int x1 = -1;
        for (int y = 0; y <= img.getHeight(); y++) {
            int rowMin = Integer.MAX_VALUE;
            int rowMax = -1;
            for (int x = 0; y < img.getHeight() && x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                int alpha = rgb >>> 24;
                int lum = (((rgb >> 16) & 255) * 3 + ((rgb >> 8) & 255) * 6 + (rgb & 255)) / 10;
                if (alpha > 128 && lum < 96) {
                    rowMin = Math.min(rowMin, x);
                    rowMax = x;
                }
            }
            if (rowMax >= 0) {
                if (start < 0) start = y;
                x0 = Math.min(x0, rowMin);
                x1 = Math.max(x1, rowMax);
            } else if (start >= 0) {
                layout.lines.add(new int[]{x0, start, x1 + 1, y});
                start = -1;
                x0 = Integer.MAX_VALUE;
                x1 = -1;
            }
        }
        return layout;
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

    private Map<String, Object> vision(byte[] image) {
        Layout layout = layout(image);
        StringBuilder full = new StringBuilder();
        List<Object> annotations = new ArrayList<>();
        List<Object> paragraphs = new ArrayList<>();
        for (int i = 0; i < layout.lines.size(); i++) {
            int[] box = layout.lines.get(i);
            String text = "line " + (i + 1);
            full.append(text).append('\n');
            annotations.add(map("description", text, "boundingPoly", map("vertices", vertices(box)), "locale", "en"));
            List<Object> symbols = new ArrayList<>();
            for (int c = 0; c < text.length(); c++) {
                String type = c == text.length() - 1 ? "LINE_BREAK" : text.charAt(c + 1) == ' ' ? "SPACE" : null;
                if (text.charAt(c) == ' ') continue;
                symbols.add(type == null ? map("text", String.valueOf(text.charAt(c)))
                        : map("text", String.valueOf(text.charAt(c)), "property", map("detectedBreak", map("type", type))));
            }
            List<Object> words = new ArrayList<>();
            words.add(map("boundingBox", map("vertices", vertices(box)), "property", map("detectedLanguages", new ArrayList<>()), "symbols", symbols));
            paragraphs.add(map("boundingBox", map("vertices", vertices(box)), "words", words));
        }
        annotations.add(0, map("description", full.toString(), "boundingPoly", map("vertices", vertices(new int[]{0, 0, layout.width, layout.height})), "locale", "en"));
        List<Object> languages = new ArrayList<>();
        languages.add(map("languageCode", "en", "confidence", 1.0));
        List<Object> blocks = new ArrayList<>();
        blocks.add(map("paragraphs", paragraphs));
        List<Object> pages = new ArrayList<>();
        pages.add(map("width", layout.width, "height", layout.height, "property", map("detectedLanguages", languages), "blocks", blocks));
        List<Object> responses = new ArrayList<>();
        responses.add(map("textAnnotations", annotations, "fullTextAnnotation", map("text", full.toString(), "pages", pages)));
        return map("responses", responses);
    }

    private Map<String, Object> azure(byte[] image) {
        Layout layout = layout(image);
        StringBuilder content = new StringBuilder();
        List<Object> lines = new ArrayList<>();
        List<Object> words = new ArrayList<>();
        for (int i = 0; i < layout.lines.size(); i++) {
            int[] b = layout.lines.get(i);
            List<Integer> polygon = List.of(b[0], b[1], b[2], b[1], b[2], b[3], b[0], b[3]);
            String text = "line " + (i + 1);
            if (content.length() > 0) content.append('\n');
            int offset = content.length();
            content.append(text);
            List<Object> spans = new ArrayList<>();
            spans.add(map("offset", offset, "length", text.length()));
            lines.add(map("content", text, "boundingBox", polygon, "spans", spans));
            words.add(map("content", text, "boundingBox", polygon, "confidence", 1.0, "span", map("offset", offset, "length", text.length())));
        }
        List<Object> pages = new ArrayList<>();
        pages.add(map("height", layout.height, "width", layout.width, "angle", 0.0, "pageNumber", 1, "words", words, "spans", new ArrayList<>(), "lines", lines));
        return map("modelVersion", "stand-in", "metadata", map("width", layout.width, "height", layout.height),
                "readResult", map("stringIndexType", "TextElements", "content", content.toString(), "pages", pages));
    }
}
