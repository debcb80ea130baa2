/*
 * One shared Gson instance serves every call. A null maps to null in both directions instead of
 * reaching Gson, and other values round-trip through JSON text.
 */
package convert;

import com.app.text_extract_ai.ExtractedData;
import com.google.gson.Gson;

/** Converts the OCR columns between their stored JSON text and their objects. */
public final class Converters {
    private static final Gson GSON = new Gson();

    private Converters() {
    }

    public static ExtractedData toExtractedData(String json) {
        return json == null ? null : GSON.fromJson(json, ExtractedData.class);
    }

    public static String fromExtractedData(ExtractedData data) {
        return data == null ? null : GSON.toJson(data);
    }

    public static String fromList(java.util.List list) {
        return list == null ? null : GSON.toJson(list);
    }
}
