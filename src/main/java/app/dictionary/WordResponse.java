/*
 * Holds a decoded dictionary lookup result: the word, an optional top-level phonetic, optional
 * Phonetic entries, the list of Meaning entries, an optional license and the source URLs.
 * WordResponseSerializer builds it through the bitmask constructor. DictionaryFragmentAction reads
 * word, phonetic, meanings and sourceUrls from it to build its share text.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class WordResponse {

    public final String phonetic;

    public final List<Phonetic> phonetics;
    public final List<Meaning> meanings;

    public final License license;

    public final List<String> sourceUrls;
    public final String word;

    public static final WordResponseCompanion Companion = new WordResponseCompanion();

    // Bits of i mark the fields that were present; 41 covers the required word, meanings and sourceUrls.
    public WordResponse(int i, String str, String str2, List list, List list2, License license, List list3) {
        // 41 is 1 + 8 + 32, the bits of word, meanings and sourceUrls. For example, a mask of 9
        // lacks bit 32, so 9 & 41 = 9 fails the check and throwMissingFieldException reports the
        // missing sourceUrls.
        if (41 != (i & 41)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 41, WordResponseSerializer.descriptor);
            throw null;
        }
        this.word = str;
        if ((i & 2) == 0) {
            this.phonetic = null;
        } else {
            this.phonetic = str2;
        }
        if ((i & 4) == 0) {
            // Unlike Definition's lists, an absent phonetics list becomes null rather than empty,
            // so readers must check it for null.
            this.phonetics = null;
        } else {
            this.phonetics = list;
        }
        // meanings and sourceUrls need no default, because the check above guarantees that their
        // bits were set.
        this.meanings = list2;
        if ((i & 16) == 0) {
            this.license = null;
        } else {
            this.license = license;
        }
        this.sourceUrls = list3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordResponse)) {
            return false;
        }
        WordResponse wordResponse = (WordResponse) obj;
        if (!Intrinsics.areEqual(this.word, wordResponse.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phonetic, wordResponse.phonetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phonetics, wordResponse.phonetics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meanings, wordResponse.meanings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, wordResponse.license)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceUrls, wordResponse.sourceUrls);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.word.hashCode() * 31;
        String str = this.phonetic;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<Phonetic> list = this.phonetics;
        // The hash folds the fields in the order word, phonetic, phonetics, meanings, license,
        // sourceUrls with multiplier 31; null optional fields add 0.
        int iHashCode3 = (this.meanings.hashCode() + ((iHashCode2 + (list == null ? 0 : list.hashCode())) * 31)) * 31;
        License license = this.license;
        return this.sourceUrls.hashCode() + ((iHashCode3 + (license != null ? license.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "WordResponse(word=" + this.word + ", phonetic=" + this.phonetic + ", phonetics=" + this.phonetics + ", meanings=" + this.meanings + ", license=" + this.license + ", sourceUrls=" + this.sourceUrls + ")";
    }
}
