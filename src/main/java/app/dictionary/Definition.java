/*
 * Holds one dictionary definition with an optional example and synonym and antonym lists.
 * DefinitionSerializer builds it through the presence-bitmask constructor, and DefinitionCompanion
 * exposes that serializer. Only definition is required: a missing example becomes null and missing
 * lists become the shared empty list. equals, hashCode and toString cover all four fields.
 */
package app.dictionary;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class Definition {

    public final String example;
    public final List<String> antonyms;
    public final List<String> synonyms;
    public final String definition;

    public static final DefinitionCompanion Companion = new DefinitionCompanion();

    // Bits of i mark the fields that were present; only definition is required.
    public Definition(int i, String str, String str2, List list, List list2) {
        // Bit 1 is the required definition. If it is clear, throwMissingFieldException reports
        // against the descriptor and throws. The throw null stops construction even as far as Java
        // can see, because the called method's signature does not tell Java that it never returns.
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, DefinitionSerializer.descriptor);
            throw null;
        }
        this.definition = str;
        if ((i & 2) == 0) {
            this.example = null;
        } else {
            this.example = str2;
        }
        // Absent lists fall back to the shared EmptyList rather than null; for example, a mask of
        // 5 (definition and synonyms) leaves antonyms as EmptyList and example as null.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 4) == 0) {
            this.synonyms = emptyList;
        } else {
            this.synonyms = list;
        }
        if ((i & 8) == 0) {
            this.antonyms = emptyList;
        } else {
            this.antonyms = list2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Definition)) {
            return false;
        }
        Definition definition = (Definition) obj;
        if (!Intrinsics.areEqual(this.definition, definition.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.example, definition.example)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synonyms, definition.synonyms)) {
            return false;
        }
        return Intrinsics.areEqual(this.antonyms, definition.antonyms);
    }

    @Override
    public int hashCode() {
        // The hash uses a 31 multiplier over definition, example, synonyms and antonyms in that
        // order, giving ((h(definition)*31 + h(example))*31 + h(synonyms))*31 + h(antonyms); a
        // null example adds 0.
        int iHashCode = this.definition.hashCode() * 31;
        String str = this.example;
        return this.antonyms.hashCode() + ((this.synonyms.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Definition(definition=" + this.definition + ", example=" + this.example + ", synonyms=" + this.synonyms + ", antonyms=" + this.antonyms + ")";
    }
}
