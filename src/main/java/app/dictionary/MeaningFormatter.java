/*
 * Turns dictionary data into display text through three shared function objects, told apart by
 * variant. The meaning formatter renders a Meaning as a part-of-speech line, then one block per
 * definition made by the definition formatter, then optional synonym and antonym lines. The url
 * formatter returns its argument after a null check.
 */
package app.dictionary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MeaningFormatter extends Lambda implements Function1 {
    public static final MeaningFormatter definitionFormatter;
    public static final MeaningFormatter meaningFormatter;
    public static final MeaningFormatter urlFormatter;
    public final int variant;

    static {
        // Arity 1 is passed to Lambda for each instance; the second argument picks the switch
        // branch in invoke.
        urlFormatter = new MeaningFormatter(1, 0);
        definitionFormatter = new MeaningFormatter(1, 1);
        meaningFormatter = new MeaningFormatter(1, 2);
    }

    public MeaningFormatter(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                return url;
            case 1:
                Definition definition = (Definition) obj;
                Intrinsics.checkNotNullParameter(definition, "definition");
                String example = definition.example;
                // A missing example shows as "No example available", so a definition "a smell"
                // yields "Definition: a smell\nExample: No example available".
                if (example == null) {
                    example = "No example available";
                }
                return new StringBuilder("Definition: ").append(definition.definition).append("\nExample: ").append(example).toString();
            default:
                Meaning meaning = (Meaning) obj;
                Intrinsics.checkNotNullParameter(meaning, "meaning");
                // Limit -1 means no truncation, so "..." is never appended; definition blocks are
                // joined by newlines.
                String definitionsText = kotlin.collections.CollectionsKt.joinToString(meaning.definitions, "\n", "", "", -1, "...", definitionFormatter);
                List list = meaning.synonyms;
                String str = "";
                // An empty list adds nothing, so no bare "Synonyms:" line appears; the antonym
                // line below follows the same rule.
                String synonymsText = true ^ list.isEmpty() ? "\nSynonyms: ".concat(kotlin.collections.CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null)) : "";
                List list2 = meaning.antonyms;
                if (!list2.isEmpty()) {
                    str = "\nAntonyms: ".concat(kotlin.collections.CollectionsKt.joinToString(list2, ", ", "", "", -1, "...", null));
                }
                StringBuilder sb = new StringBuilder("Part of Speech: ");
                // For partOfSpeech "noun", one definition and antonyms ["dry"] with no synonyms,
                // the text is the part-of-speech line, then the definition block, then
                // "\nAntonyms: dry".
                sb.append(meaning.partOfSpeech).append("\n").append(definitionsText).append(synonymsText);
                sb.append(str);
                return sb.toString();
        }
    }
}
