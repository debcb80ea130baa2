/*
 * Immutable value record holding a source text, its translation and the target language name and
 * code, with value equality, hashing and a readable string form. Equality and hashing cover the
 * same four fields plus a fixed id of 0, so two records with equal fields act as the same key in a
 * map or set.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import util.IteratorError;

public final class FavoriteRecord {

    public final String textToTranslate;
    public final String translatedText;
    public final String tarlangName;
    public final String tarLangCode;

    /**
     * Only the two language fields are checked, and a null there throws at construction. Both text
     * fields accept null, and equals, hashCode and toString each handle that case.
     */
    public FavoriteRecord(String textToTranslate, String translatedText, String tarlangName, String tarLangCode) {
        Intrinsics.checkNotNullParameter(tarlangName, "tarlangName");
        Intrinsics.checkNotNullParameter(tarLangCode, "tarLangCode");
        this.textToTranslate = textToTranslate;
        this.translatedText = translatedText;
        this.tarlangName = tarlangName;
        this.tarLangCode = tarLangCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteRecord)) {
            return false;
        }
        FavoriteRecord favorites = (FavoriteRecord) obj;
        favorites.getClass();
        // the id is always 0 on this model
        if (!Integer.valueOf(0).equals(0)) {
            return false;
        }
        // Each field is compared with the null-aware Intrinsics.areEqual, so null on both sides
        // counts as equal.
        if (!Intrinsics.areEqual(this.textToTranslate, favorites.textToTranslate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedText, favorites.translatedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tarlangName, favorites.tarlangName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tarLangCode, favorites.tarLangCode)) {
            return false;
        }
        return true;
    }

    /**
     * The seed is the hash of 0, which is 0, and a null text adds 0. For example, with both texts
     * null the running value is still 0 when the language name is passed to mixHash.
     */
    public final int hashCode() {
        int result = Integer.valueOf(0).hashCode() * 31;
        String text = this.textToTranslate;
        int result2 = (result + (text == null ? 0 : text.hashCode())) * 31;
        String translated = this.translatedText;
        int result3 = IteratorError.mixHash((result2 + (translated != null ? translated.hashCode() : 0)) * 31, 31, this.tarlangName);
        // The language code hash is added last without a further multiply. It is called directly
        // because the constructor rules out null.
        return this.tarLangCode.hashCode() + result3;
    }

    /**
     * The fid part always prints as 0, and a null text prints as null through StringBuilder.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Favorite(fid=");
        sb.append(Integer.valueOf(0));
        sb.append(", text_to_translate=");
        sb.append(this.textToTranslate);
        sb.append(", translated_text=");
        sb.append(this.translatedText);
        sb.append(", tarlangName=");
        sb.append(this.tarlangName);
        sb.append(", tarLangCode=");
        return StringUtils.appendAndBuild(sb, this.tarLangCode, ")");
    }
}
