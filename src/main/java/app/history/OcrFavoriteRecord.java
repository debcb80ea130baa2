/*
 * Immutable value record for an OCR favourite, holding the same image, text, extraction and
 * language fields as ImageItem but with no stored id and no favourite flag. Its id is fixed at 0,
 * so equals and hashCode depend only on the nine stored fields, and toString always shows
 * ocrFavID=0. The two file paths and the two languages may be null, while the texts, data object,
 * list and entry name are required.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import com.app.text_extract_ai.ExtractedData;

import strings.StringUtils;

import util.IteratorError;

import java.util.List;

public final class OcrFavoriteRecord {

    public final String originalFilePath;

    public final String resultFilePath;

    public final String originalText;

    public final String translation;

    public final ExtractedData extractedData;

    public final List resultedList;

    public final String srcLang;

    public final String tarLang;

    public final String entryName;

    /**
     * Null checks cover only originalText, translation, extractedData, resultedList and entryName.
     * The file paths and languages are stored without any check.
     */
    public OcrFavoriteRecord(String originalFilePath, String resultFilePath, String originalText, String translation, ExtractedData extractedData, List resultedList, String srcLang, String tarLang, String entryName) {
        Intrinsics.checkNotNullParameter(originalText, "originalText");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(extractedData, "extractedData");
        Intrinsics.checkNotNullParameter(resultedList, "resultedList");
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        this.originalFilePath = originalFilePath;
        this.resultFilePath = resultFilePath;
        this.originalText = originalText;
        this.translation = translation;
        this.extractedData = extractedData;
        this.resultedList = resultedList;
        this.srcLang = srcLang;
        this.tarLang = tarLang;
        this.entryName = entryName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrFavoriteRecord)) {
            return false;
        }
        OcrFavoriteRecord ocrFavoriteModel = (OcrFavoriteRecord) obj;
        ocrFavoriteModel.getClass();
        // the id is always 0 on this model
        if (!Integer.valueOf(0).equals(0)) {
            return false;
        }
        // From here on every field goes through the null-aware Intrinsics.areEqual, so a null path
        // on both sides counts as equal.
        if (!Intrinsics.areEqual(this.originalFilePath, ocrFavoriteModel.originalFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultFilePath, ocrFavoriteModel.resultFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalText, ocrFavoriteModel.originalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, ocrFavoriteModel.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extractedData, ocrFavoriteModel.extractedData)) {
            return false;
        }
        // The list is compared by its own equals, which under the List contract compares elements
        // in order.
        if (!Intrinsics.areEqual(this.resultedList, ocrFavoriteModel.resultedList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.srcLang, ocrFavoriteModel.srcLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tarLang, ocrFavoriteModel.tarLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryName, ocrFavoriteModel.entryName)) {
            return false;
        }
        return true;
    }

    /**
     * The seed is the hash of 0, which is 0, so the first mixHash receives 0 along with the
     * original path. The paths and languages are passed to mixHash as they are, while the data
     * object, list and entry name are hashed directly because they cannot be null.
     */
    public final int hashCode() {
        int result = IteratorError.mixHash(IteratorError.mixHash(IteratorError.mixHash(IteratorError.mixHash(Integer.valueOf(0).hashCode() * 31, 31, this.originalFilePath), 31, this.resultFilePath), 31, this.originalText), 31, this.translation);
        int result2 = (this.extractedData.hashCode() + result) * 31;
        // The entry name hash is added last without a multiply. When all other fields match, two
        // records' hashes differ by exactly the difference of their entry name hashes.
        return this.entryName.hashCode() + IteratorError.mixHash(IteratorError.mixHash((this.resultedList.hashCode() + result2) * 31, 31, this.srcLang), 31, this.tarLang);
    }

    /**
     * The fixed id is written into the literal prefix because it never varies.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("OcrFavoriteModel(ocrFavID=0, originalFilePath=");
        sb.append(this.originalFilePath);
        sb.append(", resultFilePath=");
        sb.append(this.resultFilePath);
        sb.append(", originalText=");
        sb.append(this.originalText);
        sb.append(", translation=");
        sb.append(this.translation);
        sb.append(", extractedData=");
        sb.append(this.extractedData);
        sb.append(", resultedList=");
        sb.append(this.resultedList);
        sb.append(", srcLang=");
        sb.append(this.srcLang);
        sb.append(", tarLang=");
        sb.append(this.tarLang);
        sb.append(", entryName=");
        return StringUtils.appendAndBuild(sb, this.entryName, ")");
    }
}
