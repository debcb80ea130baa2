/*
 * Serializable value record for one OCR result: a numeric id, the original and result file paths,
 * the recognised text and its translation, an extracted data object, a result list, a favourite
 * flag, source and target languages and an entry name. The constructor requires every reference
 * field to be non-null, so equals and hashCode call into the fields directly with no null
 * branches. Both methods cover all eleven fields in declaration order, keeping equal items at
 * equal hashes. Writing an instance with Java serialization also requires the ExtractedData object
 * and the list's elements to be serializable.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import com.app.text_extract_ai.ExtractedData;

import strings.StringUtils;

import util.IteratorError;

import java.io.Serializable;
import java.util.List;

public final class ImageItem implements Serializable {

    /**
     * The id is compared with != and hashed with Integer.hashCode, which returns the value itself.
     */
    public final int ocrId;

    public final String originalFilePath;

    public final String resultFilePath;

    public final String originalText;

    public final String translation;

    /**
     * Compared through Intrinsics.areEqual, which defers to ExtractedData's own equals for
     * non-null values.
     */
    public final ExtractedData extractedData;

    /**
     * A raw List, so equality and hashing follow the List contract: elements are compared one by
     * one in order, and the same elements in a different order make the items unequal.
     */
    public final List resultedList;

    public final boolean isFavourite;

    public final String srcLang;

    public final String tarLang;

    public final String entryName;

    /**
     * All nine reference parameters throw when null. Only the id and the favourite flag are
     * primitives and go unchecked.
     */
    public ImageItem(int ocrId, String originalFilePath, String resultFilePath, String originalText, String translation, ExtractedData extractedData, List resultedList, boolean isFavourite, String srcLang, String tarLang, String entryName) {
        Intrinsics.checkNotNullParameter(originalFilePath, "originalFilePath");
        Intrinsics.checkNotNullParameter(resultFilePath, "resultFilePath");
        Intrinsics.checkNotNullParameter(originalText, "originalText");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(extractedData, "extractedData");
        Intrinsics.checkNotNullParameter(resultedList, "resultedList");
        Intrinsics.checkNotNullParameter(srcLang, "srcLang");
        Intrinsics.checkNotNullParameter(tarLang, "tarLang");
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        this.ocrId = ocrId;
        this.originalFilePath = originalFilePath;
        this.resultFilePath = resultFilePath;
        this.originalText = originalText;
        this.translation = translation;
        this.extractedData = extractedData;
        this.resultedList = resultedList;
        this.isFavourite = isFavourite;
        this.srcLang = srcLang;
        this.tarLang = tarLang;
        this.entryName = entryName;
    }

    /**
     * Checks the cheap int id first, then the paths, texts, data object, list, flag and language
     * fields, and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        if (this.ocrId != imageItem.ocrId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalFilePath, imageItem.originalFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultFilePath, imageItem.resultFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalText, imageItem.originalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, imageItem.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extractedData, imageItem.extractedData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultedList, imageItem.resultedList)) {
            return false;
        }
        if (this.isFavourite != imageItem.isFavourite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.srcLang, imageItem.srcLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tarLang, imageItem.tarLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryName, imageItem.entryName)) {
            return false;
        }
        return true;
    }

    /**
     * The mixHash calls are nested so that the id is folded first and each string field in turn
     * after it. For example, id 7 starts the chain at 7*31=217.
     */
    public final int hashCode() {
        int result = IteratorError.mixHash(IteratorError.mixHash(IteratorError.mixHash(IteratorError.mixHash(Integer.hashCode(this.ocrId) * 31, 31, this.originalFilePath), 31, this.resultFilePath), 31, this.originalText), 31, this.translation);
        // extractedData and resultedList are hashed directly, since the constructor rules out null
        // for both.
        int result2 = (this.extractedData.hashCode() + result) * 31;
        int result3 = (this.resultedList.hashCode() + result2) * 31;
        // The favourite flag adds 1 or 0 before the two language fields are mixed in, and the
        // entry name hash is added last with no multiply.
        return this.entryName.hashCode() + IteratorError.mixHash(IteratorError.mixHash((result3 + (this.isFavourite ? 1 : 0)) * 31, 31, this.srcLang), 31, this.tarLang);
    }

    /**
     * The label reads OcrHistoryModel with ocrID for the id. The data object and the list print
     * through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("OcrHistoryModel(ocrID=");
        sb.append(this.ocrId);
        sb.append(", originalFilePath=");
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
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", srcLang=");
        sb.append(this.srcLang);
        sb.append(", tarLang=");
        sb.append(this.tarLang);
        sb.append(", entryName=");
        return StringUtils.appendAndBuild(sb, this.entryName, ")");
    }
}
