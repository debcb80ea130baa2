/*
 * Immutable record of one translation history entry: an optional numeric id, the source and
 * translated text, the target language name and code, and a favourite flag. equals compares all
 * six fields, id first, and hashCode mixes the same six in the same order, so equal records always
 * get equal hashes. Unlike the favourite record, the id here is stored and may be null, so two
 * entries with the same text but different ids are unequal.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import util.IteratorError;

public final class HistoryRecord {

    public final Integer historyId;
    public final String textToTranslate;
    public final String translatedText;
    public final String tarLangName;
    public final String tarLangCode;
    public final boolean isFavorite;

    /**
     * Only the language name and code must be non-null. The id and both texts may be null, and the
     * methods below compare and hash them with null-aware steps.
     */
    public HistoryRecord(Integer historyId, String textToTranslate, String translatedText, String tarLangName, String tarLangCode, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(tarLangName, "tarlangName");
        Intrinsics.checkNotNullParameter(tarLangCode, "tarLangCode");
        this.historyId = historyId;
        this.textToTranslate = textToTranslate;
        this.translatedText = translatedText;
        this.tarLangName = tarLangName;
        this.tarLangCode = tarLangCode;
        this.isFavorite = isFavorite;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRecord)) {
            return false;
        }
        HistoryRecord historyRecord = (HistoryRecord) obj;
        Integer otherId = historyRecord.historyId;
        Integer ownId = this.historyId;
        // Intrinsics.areEqual treats two null ids as equal, so two id-less records can still match
        // on the remaining fields.
        if (!Intrinsics.areEqual(ownId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textToTranslate, historyRecord.textToTranslate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedText, historyRecord.translatedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tarLangName, historyRecord.tarLangName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tarLangCode, historyRecord.tarLangCode)) {
            return false;
        }
        if (this.isFavorite != historyRecord.isFavorite) {
            return false;
        }
        return true;
    }

    /**
     * Each step uses the multiplier 31. For example, id 5 with both texts null gives 5*31=155,
     * then (155+0)*31=4805, then (4805+0)*31=148955, which is the value passed to the first
     * mixHash with the language name.
     */
    public final int hashCode() {
        Integer id = this.historyId;
        int translatedHash = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String text = this.textToTranslate;
        int result2 = (result + (text == null ? 0 : text.hashCode())) * 31;
        String translated = this.translatedText;
        if (translated != null) {
            translatedHash = translated.hashCode();
        }
        // The language name and then the code are both passed to mixHash, and the constructor
        // guarantees neither is null.
        int result3 = IteratorError.mixHash(IteratorError.mixHash((result2 + translatedHash) * 31, 31, this.tarLangName), 31, this.tarLangCode);
        // The favourite flag adds 1 or 0 at the very end without a multiply, so flipping it
        // changes the hash by exactly 1.
        return (this.isFavorite ? 1 : 0) + result3;
    }

    /**
     * Every field is printed, and a null id or text shows as null, e.g. History(hid=null,
     * text_to_translate=...).
     */
    public final String toString() {
        Integer id = this.historyId;
        String text = this.textToTranslate;
        String translated = this.translatedText;
        String langName = this.tarLangName;
        String langCode = this.tarLangCode;
        boolean favorite = this.isFavorite;
        StringBuilder sb = new StringBuilder("History(hid=");
        sb.append(id);
        sb.append(", text_to_translate=");
        sb.append(text);
        sb.append(", translated_text=");
        sb.append(translated);
        sb.append(", tarlangName=");
        sb.append(langName);
        sb.append(", tarLangCode=");
        sb.append(langCode);
        sb.append(", isFavorite=");
        sb.append(favorite);
        sb.append(")");
        return sb.toString();
    }
}
