/*
 * Holds the fixed list of selectable languages as LanguageItem entries, each pairing a drawable
 * resource id, a display name and a language code with a boolean flag. The list is a mutable
 * static ArrayList shared across the process, so code that adds, removes or reorders entries
 * changes it for every reader.
 */
package app.translation;

import app.language.LanguageItem;

import java.util.ArrayList;

/**
 * The class has no members besides the list and cannot be instantiated, so it only serves as a
 * holder; list order follows the array, with English first, then Chinese, then the rest
 * alphabetically by display name.
 */
public abstract class LanguageList {
    /**
     * English is the only entry built with true.
     */
    public static final ArrayList<LanguageItem> languages = kotlin.collections.CollectionsKt.arrayListOf(new LanguageItem[]{new LanguageItem(2131231412, "English", "en", true), new LanguageItem(2131231408, "Chinese", "zh", false), new LanguageItem(2131231405, "Arabic", "ar", false), new LanguageItem(2131231410, "Danish", "da", false), new LanguageItem(2131231411, "Dutch", "nl", false), new LanguageItem(2131231413, "Finnish", "fi", false), new LanguageItem(2131231414, "French", "fr", false), new LanguageItem(2131231415, "German", "de", false), new LanguageItem(2131231416, "Hindi", "hi", false), new LanguageItem(2131231418, "Italian", "it", false), new LanguageItem(2131231419, "Japan", "ja", false), new LanguageItem(2131231420, "Korean", "ko", false), new LanguageItem(2131231421, "Malay", "ms", false), new LanguageItem(2131231422, "Norwegian", "no", false), new LanguageItem(2131231424, "Portuguese", "pt", false), new LanguageItem(2131231425, "Russian", "ru", false), new LanguageItem(com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R.drawable.ic_flag_spain, "Spanish", "es", false), new LanguageItem(2131231426, "Swedish", "sv", false), new LanguageItem(2131231427, "Thai", "th", false), new LanguageItem(2131231428, "Turkish", "tr", false), new LanguageItem(2131231432, "Vietnamese", "vi", false)});
}
