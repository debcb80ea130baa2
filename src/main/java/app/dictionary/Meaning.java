/*
 * Serializable dictionary meaning holding a part of speech, its definitions, and optional synonym
 * and antonym lists. The constructor takes the serializer's presence mask and rejects input that
 * lacks either required element. It puts an empty list in place of an absent optional one, so no
 * list field is left null by a missing element.
 */
package app.dictionary;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Meaning {
    public static final MeaningCompanion Companion = new MeaningCompanion();
    public final List definitions;
    public final String partOfSpeech;
    public final List synonyms;
    public final List antonyms;

    public Meaning(int i, String str, List list, List synonyms, List antonyms) {
        // Mask 3 covers bits 1 and 2, partOfSpeech and definitions. For example, a mask of 13 (1 +
        // 4 + 8) lacks bit 2 and fails here.
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, MeaningSerializer.descriptor);
            // throwMissingFieldException raises the error itself; this throw only marks the path
            // as ending.
            throw null;
        }
        this.partOfSpeech = str;
        this.definitions = list;
        kotlin.collections.EmptyList emptyValue = kotlin.collections.EmptyList.INSTANCE;
        // Absent synonyms and antonyms become kotlin.collections.EmptyList.INSTANCE rather than null, so later code can call
        // isEmpty() and hashCode() on them.
        this.synonyms = (i & 4) == 0 ? emptyValue : synonyms;
        this.antonyms = (i & 8) == 0 ? emptyValue : antonyms;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meaning)) {
            return false;
        }
        Meaning meaning = (Meaning) obj;
        if (!Intrinsics.areEqual(this.partOfSpeech, meaning.partOfSpeech)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definitions, meaning.definitions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synonyms, meaning.synonyms)) {
            return false;
        }
        return Intrinsics.areEqual(this.antonyms, meaning.antonyms);
    }

    public final int hashCode() {
        // Computes ((partOfSpeech * 31 + definitions) * 31 + synonyms) * 31 + antonyms over the
        // same four fields that equals compares.
        return this.antonyms.hashCode() + ((this.synonyms.hashCode() + ((this.definitions.hashCode() + (this.partOfSpeech.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Meaning(partOfSpeech=" + this.partOfSpeech + ", definitions=" + this.definitions + ", synonyms=" + this.synonyms + ", antonyms=" + this.antonyms + ")";
    }
}
