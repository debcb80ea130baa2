/*
 * Holds app-wide state and helpers in one singleton: tables from language display names to
 * translation codes and to voice names, alphabetized copies of the shared language list, a
 * full-screen language picker dialog, and small reflection, character, array and storage-size
 * helpers. Settings go through one Prefs wrapper that init(context) must create before
 * getDefaultFile or any of its aliases is called, or they throw IllegalStateException.
 * showLanguageDialog turns the language rows into picker rows and opens the dialog through
 * showLayout. When the user picks a language, it writes that choice into Prefs. The weak
 * references, eventListener and ad fields are mutable state that any caller can read or replace.
 */
package app.translate

import android.content.SharedPreferences
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R





import app.translate.ui2.LanguagesAdapter

import app.translation.LanguageList2

import listeners.CloseClickListener
import listeners.LanguageSelectListener

import model.Language




import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView


import java.io.File
import java.lang.annotation.Annotation
import java.lang.ref.WeakReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import app.translate.flow.EventListener




/**
 * Kotlin creates this object once per process, so every field below is shared by all screens that
 * touch it.
 */
object ConfigStore {


    /**
     * Each call builds a fresh map, so a caller may change its copy without affecting others. Keys
     * are display names and must match exactly. "Spanish" appears twice with the same code, so the
     * map keeps a single entry for it.
     */
    @JvmStatic
    fun getLanguageCodes(): HashMap<String, String> {
        return hashMapOf(
            "Auto Detect" to "",
            "Afrikaans" to "af",
            "Albanian" to "sq",
            "Amharic" to "am",
            "Arabic" to "ar",
            "Armenian" to "hy",
            "Azerbaijani" to "az",
            "Basque" to "eu",
            "Belarusian" to "be",
            "Bengali" to "bn",
            "Bosnian" to "bs",
            "Bulgarian" to "bg",
            "Catalan" to "ca",
            "Cebuano" to "ceb",
            "Chinese(Simplified)" to "zh-CN",
            "Chinese(Traditional)" to "zh-TW",
            "Corsican" to "co",
            "Croatian" to "hr",
            "Czech" to "cs",
            "Danish" to "da",
            "English" to "en",
            "Esperanto" to "eo",
            "Estonian" to "et",
            "Finnish" to "fi",
            "French" to "fr",
            "Frisian" to "fy",
            "Galician" to "gl",
            "Georgian" to "ka",
            "German" to "de",
            "Greek" to "el",
            "Gujarati" to "gu",
            "Haitian Creole" to "ht",
            "Hausa" to "ha",
            "Hawaiian" to "haw",
            "Hebrew" to "he",
            "Hindi" to "hi",
            "Hmong" to "hmn",
            "Hungarian" to "hu",
            "Icelandic" to "is",
            "Igbo" to "ig",
            "Indonasian" to "id",
            "Irish" to "ga",
            "Italian" to "it",
            "Japanese" to "ja",
            "Javanese" to "jv",
            "Kannada" to "kn",
            "Kinyarwanda" to "rw",
            "Korean" to "ko",
            "Kurdish" to "ku",
            "Kyrgyz" to "ky",
            "Lao" to "lo",
            "Latin" to "la",
            "Latvian" to "lv",
            "Lithuanian" to "lt",
            "Luxembourgish" to "lb",
            "Macedonian" to "mk",
            "Malagasy" to "mg",
            "Malay" to "ms",
            "Tajik" to "tg",
            "Tamil" to "ta",
            "Tatar" to "tt",
            "Telugu" to "te",
            "Thai" to "th",
            "Turkish" to "tr",
            "Turkmen" to "tk",
            "Ukrainian" to "uk",
            "Urdu" to "ur",
            "Uyghur" to "ug",
            "Uzbek" to "uz",
            "Vietnamese" to "vi",
            "Welsh" to "cy",
            "Xhosa" to "xh",
            "Yiddish" to "yi",
            "Yoruba" to "yo",
            "Zulu" to "zu",
            "Spanish" to "es",
            "Nepali" to "ne",
            "Norwegian" to "no",
            "Nyanja" to "ny",
            "Odia(Oriya)" to "or",
            "Pashto" to "ps",
            "Persian" to "fa",
            "Polish" to "pl",
            "Portuguese" to "pt",
            "Punjabi" to "pa",
            "Romanian" to "ro",
            "Russian" to "ru",
            "Samoan" to "sm",
            "Scots Gaelic" to "gd",
            "Serbian" to "sr",
            "Sesotho" to "st",
            "Shona" to "sn",
            "Sindhi" to "sd",
            "Sinhala" to "si",
            "Slovak" to "sk",
            "Slovenian" to "sl",
            "Somali" to "so",
            "Sundanese" to "su",
            "Spanish" to "es",
            "Swahili" to "sw",
            "Swedish" to "sv",
            "Tagalog(Filipino)" to "tl",
            "Malayalam" to "ml",
            "Maltese" to "mt",
            "Maori" to "mi",
            "Marathi" to "mr",
            "Mongolian" to "mn",
            "Myanmar(Burmese)" to "my",

            )
    }


    /**
     * Covers fewer languages than getLanguageCodes, so get() returns null for any name listed
     * there but not here, such as "Afrikaans".
     */
    @JvmStatic
    fun getVoiceCodes(): HashMap<String, String> {
        return hashMapOf(

            "Arabic" to "ar-XA-Standard-A",
            "Bengali" to "bn-IN-Standard-A",
            "Chinese(Simplified)" to "cmn-CN-Standard-A",
            "Czech" to "cs-CZ-Standard-A",
            "Danish" to "da-DK-Standard-A",
            "English" to "en-US-Standard-G",
            "Finnish" to "fi-FI-Standard-A",
            "French" to "fr-FR-Standard-E",
            "German" to "de-DE-Standard-F",
            "Greek" to "el-GR-Standard-A",
            "Gujarati" to "gu-IN-Standard-A",
            "Hindi" to "hi-IN-Standard-D",
            "Hungarian" to "hu-HU-Standard-A",
            "Indonesian" to "id-ID-Standard-D",
            "Italian" to "it-IT-Standard-A",
            "Japanese" to "ja-JP-Standard-B",
            "Kannada" to "kn-IN-Standard-A",
            "Korean" to "ko-KR-Standard-A",
            "Malay" to "ms-MY-Standard-A",
            "Tamil" to "ta-IN-Standard-A",
            "Telugu" to "te-IN-Standard-B",
            "Thai" to "th-TH-Standard-A",
            "Turkish" to "tr-TR-Standard-C",
            "Ukrainian" to "uk-UA-Standard-A",
            "Vietnamese" to "vi-VN-Standard-A",
            "Norwegian" to "nb-NO-Standard-C",
            "Polish" to "pl-PL-Standard-A",
            "Portuguese" to "pt-BR-Standard-A",
            "Romanian" to "ro-RO-Standard-A",
            "Russian" to "ru-RU-Standard-A",
            "Slovak" to "sk-SK-Standard-A",
            "Spanish" to "es-ES-Standard-B",
            "Swedish" to "sv-SE-Standard-A"

        )
    }

    @JvmField
    var defaultText = ""

    /**
     * WeakReference lets the garbage collector reclaim the referenced context, activity or dialog,
     * so callers must check get() for null before use.
     */
    @JvmField
    var contextRef: WeakReference<*>? = null
    @JvmField
    var activityRef: WeakReference<*>? = null
    @JvmField
    var dialogRef: WeakReference<*>? = null

    @JvmField
    var cachedInstance: Any? = null
    @JvmField
    var cachedValue: String? = null


    /**
     * Works on a new list, so the order of the shared LanguageList2.languages is never changed.
     */
    @JvmStatic
    fun getSortedLanguages(context: Context): ArrayList<Language> {

        val languages = LanguageList2.languages

        val languagesList: ArrayList<Language> = ArrayList()
        // Drops every row named exactly "Detect Language", so only real languages reach the sort.
        languagesList.addAll(languages.filter { it.name != "Detect Language" })

        if (languagesList.size > 1) {
            // compareBy uses String natural order, which is case-sensitive: "Zulu" sorts before
            // "afrikaans" because uppercase code points are lower.
            languagesList.sortWith(compareBy { it.name })
        }
        return languagesList
    }


    /**
     * Same as getSortedLanguages, except the "Detect Language" row is kept and sorted along with
     * the rest.
     */
    @JvmStatic
    fun getAllLanguagesSorted(context: Context): ArrayList<Language> {

        val languages = LanguageList2.languages


        val languagesList: ArrayList<Language> = ArrayList()
        languagesList.addAll(languages)

        if (languagesList.size > 1) {
            languagesList.sortWith(compareBy { it.name })
        }
        return languagesList
    }


    /**
     * Like Arrays.copyOf for floats. The copy holds min(newLength, size) elements, and any extra
     * slots stay 0.0f. For example, [1f, 2f, 3f] with newLength 5 becomes [1f, 2f, 3f, 0f, 0f],
     * and with newLength 2 it becomes [1f, 2f].
     */
    @JvmStatic
    fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
        if (newLength < 0) {
            throw IllegalArgumentException()
        }
        val size = original.size
        if (size < 0) {
            throw ArrayIndexOutOfBoundsException()
        }
        val copyLength = minOf(newLength, size)
        val result = FloatArray(newLength)
        System.arraycopy(original, 0, result, 0, copyLength)
        return result
    }


    /**
     * Accepts 2 through 36 inclusive, the bases that digits 0-9 plus letters a-z can express. For
     * example, 16 passes and 37 throws.
     */
    @JvmStatic
    fun checkRadix(intRadix: Int) {
        if (!IntRange(2, 36).contains(intRadix)) {
            throw IllegalArgumentException("radix " + intRadix + " was not in valid range " + IntRange(2, 36))
        }
    }


    // Maps a rotation of 0, 90, 180 or 270 degrees to 0..3
    @JvmStatic
    fun rotationIndex(degrees: Int): Int {
        return when (degrees) {
            0 -> 0
            90 -> 1
            180 -> 2
            270 -> 3
            else -> throw IllegalArgumentException("Invalid rotation: " + degrees)
        }
    }


    /**
     * With ignoreCase, the method compares the uppercased forms and then the lowercase forms of
     * those uppercased forms. The second test catches letters whose uppercase forms differ but
     * share one lowercase form. For example, 'a' and 'A' both uppercase to 'A' and match on the
     * first test.
     */
    @JvmStatic
    fun charsEqual(c: Char, other: Char, ignoreCase: Boolean): Boolean {
        if (c == other) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val upper = Character.toUpperCase(c)
        val otherUpper = Character.toUpperCase(other)
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
    }


    /**
     * Takes the annotation's Java interface type and converts it through kotlinClassOf, so the
     * result is the annotation class itself rather than the runtime proxy class.
     */
    @JvmStatic
    fun annotationClassOf(annotation: Annotation): KClass<*> {
        val annotationType = annotation.annotationType()
        return kotlinClassOf(annotationType)
    }


    /**
     * Repeatedly divides the free bytes of the app's files directory by 1024 and steps through the
     * unit names. Integer division truncates at each step. For example, 5,368,709,120 bytes
     * becomes 5,242,880 KB, then 5,120 MB, then 5 GB, giving "5 GB". 1,536 bytes gives "1 KB".
     */
    @JvmStatic
    fun getFreeSpaceText(context: Context): String {
        val units = arrayOf("bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
        var freeSpace = File(context.applicationContext.filesDir.absoluteFile.toString()).freeSpace
        var index = 0
        while (index < 9 && freeSpace >= 1024L) {
            freeSpace /= 1024L
            index++
        }
        return "$freeSpace ${units[index]}"
    }


    /**
     * Works only for KClass values that implement ClassBasedDeclarationContainer; any other value
     * makes the cast throw ClassCastException.
     */
    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> {
        return (kClass as ClassBasedDeclarationContainer).jClass
    }


    /**
     * Swaps a primitive class for its boxed counterpart; non-primitive classes come back
     * unchanged. For example, Int::class gives java.lang.Integer and String::class gives String.
     */
    @JvmStatic
    fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
        val type = (kClass as ClassBasedDeclarationContainer).jClass
        if (!type.isPrimitive) {
            return type
        }
        return when (type.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> type
        }
    }


    /**
     * The reverse of javaObjectTypeOf: a wrapper class maps to its primitive type, a primitive
     * comes back as is, and any other class gives null. For example, java.lang.Long gives long,
     * and String gives null.
     */
    @JvmStatic
    fun javaPrimitiveTypeOf(kClass: KClass<*>): Class<*>? {
        val type = (kClass as ClassBasedDeclarationContainer).jClass
        if (type.isPrimitive) {
            return type
        }
        return when (type.name) {
            "java.lang.Integer" -> java.lang.Integer.TYPE
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Character" -> java.lang.Character.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            "java.lang.Double" -> java.lang.Double.TYPE
            else -> null
        }
    }


    @JvmStatic
    fun kotlinClassOf(type: Class<*>): KClass<*> {
        return Reflection.getOrCreateKotlinClass(type)
    }


    /**
     * Checks both tests, because Character.isWhitespace excludes no-break spaces such as U+00A0,
     * while isSpaceChar includes them but excludes tab and newline.
     */
    @JvmStatic
    fun isWhitespaceOrSpace(c: Char): Boolean {
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }


    /**
     * The layout must contain both clearButton and languagesRecyclerView. missingId records which
     * lookup is running, so the exception can name the first one that is absent.
     */
    @JvmStatic
    fun showLayout(activity: FragmentActivity, languages: List<*>, langName: String, isfrom: Boolean, listener: (Any?) -> Any?) {
        val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialoglayout, null, false)
        var missingId = R.id.clearButton
        val clearBtn = view.findViewById<View>(R.id.clearButton) as ImageView?
        if (clearBtn != null) {
            missingId = R.id.languagesRecyclerView
            val recyclerView = view.findViewById<View>(R.id.languagesRecyclerView) as RecyclerView?
            if (recyclerView != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException.
                val contentView = (view as LinearLayout)
                // This framework theme gives a full-screen dialog without a title bar.
                val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                dialog.setContentView(contentView)

                clearBtn.setOnClickListener(
                    CloseClickListener(listener, dialog)
                )


                // Null entries are removed before the list reaches the adapter. The close listener
                // and the select listener both get the same listener and dialog.
                recyclerView.adapter = LanguagesAdapter(
                    activity,
                    languages.filterNotNull().toMutableList(),
                    langName,
                    isfrom,
                    LanguageSelectListener(
                        isfrom,
                        listener,
                        dialog
                    )
                )
                dialog.show()
                return
            }
        }
        // getResourceName turns the numeric ID into its "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    // The app's settings file: user choices (languages, flags, subscription) and the remote-config
    // values copied in at start. One file; every accessor below hands out the same object.
    class Prefs(private val sp: SharedPreferences) {
        /**
         * Every reader falls back to its default when the key is missing. For strings, a null
         * stored value also yields the default. The *Safe and read* variants only forward to these
         * readers.
         */
        fun getString(key: String): String = getString(key, "")
        fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
        fun getStringSafe(key: String, def: String): String = getString(key, def)
        fun readString(key: String): String = getString(key, "")
        fun getBoolean(key: String): Boolean = getBoolean(key, false)
        fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
        fun getBooleanSafe(key: String, def: Boolean): Boolean = getBoolean(key, def)
        fun getInt(key: String): Int = getInt(key, 0)
        fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
        fun getIntSafe(key: String, def: Int): Int = getInt(key, def)
        fun readInt(key: String): Int = getInt(key, 0)
        // Remote-config switch values (AppLanguage, OnBoarding, Premium_Banner), stored as ints.
        fun getValue(key: String, def: Int): Int = getInt(key, def)
        /**
         * apply() updates memory at once and writes to disk in the background. On Android, putting
         * a null string removes the key.
         */
        fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
        fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
        // Value first, then key: the order all its callers use.
        fun putInt(value: Int, key: String) = sp.edit().putInt(key, value).apply()
        /**
         * All four subscription checks read the same "isSubscribed" flag, which defaults to false.
         */
        fun isSubscribed(): Boolean = getBoolean("isSubscribed", false)
        fun isPremium(): Boolean = isSubscribed()
        val isPro: Boolean get() = isSubscribed()
        fun isEnabled(): Boolean = isSubscribed()
    }

    /**
     * Stays null until init runs; getDefaultFile relies on that to detect a missing init.
     */
    private var prefsFile: Prefs? = null

    // Set once by the application (startup.ContextInstaller) before any screen reads a setting.
    @JvmStatic
    fun init(context: Context) {
        // While the application attaches its base context, applicationContext is still null.
        val app: Context = context.applicationContext ?: context
        // "default" in MODE_PRIVATE names one file private to this app, and every later accessor
        // shares it.
        prefsFile = Prefs(app.getSharedPreferences("default", Context.MODE_PRIVATE))
    }

    /**
     * Throws instead of lazily creating the file, because creating it needs a Context that only
     * init receives.
     */
    @JvmStatic
    fun getDefaultFile(): Prefs = prefsFile ?: throw IllegalStateException("ConfigStore.init(context) was not called")

    /**
     * Each alias returns the same Prefs instance as getDefaultFile and shares its failure when
     * init was not called.
     */
    @JvmStatic fun getInstance(): Prefs = getDefaultFile()
    @JvmStatic fun prefs(): Prefs = getDefaultFile()
    @JvmStatic fun config(): Prefs = getDefaultFile()
    @JvmStatic fun instance(): Prefs = getDefaultFile()
    @JvmStatic fun createDefaultSettings(): Prefs = getDefaultFile()
    @JvmStatic fun getPrefs(): Prefs = getDefaultFile()
    @JvmStatic fun get(): Prefs = getDefaultFile()

    // The screen that receives ad and update events (the activity in front).
    lateinit var eventListener: EventListener

    /**
     * These are thin delegates to kotlinClassOf, annotationClassOf and javaClassOf.
     */
    @JvmStatic fun kotlinClass(type: Class<*>): KClass<*> = kotlinClassOf(type)
    @JvmStatic fun getKClass(type: Class<*>): KClass<*> = kotlinClassOf(type)
    @JvmStatic fun getKotlinClass(type: Class<*>): KClass<*> = kotlinClassOf(type)
    @JvmStatic fun annotationClass(annotation: Annotation): KClass<*> = annotationClassOf(annotation)
    @JvmStatic fun toJavaClass(kClass: KClass<*>): Class<*> = javaClassOf(kClass)

    /**
     * Each call builds a new map through the method it wraps.
     */
    @JvmStatic fun languageCodes(): HashMap<String, String> = getLanguageCodes()
    @JvmStatic fun getLanguageMap(): HashMap<String, String> = getLanguageCodes()
    @JvmStatic fun getLanguagesMap(): HashMap<String, String> = getLanguageCodes()
    @JvmStatic fun speechLanguageCodes(): HashMap<String, String> = getVoiceCodes()

    /**
     * The translate-language picker: the dialog of [showLayout] over the languages (model.Language rows
     * become OfflineModel rows that need no download); the picked one is stored as the source ([isfrom])
     * or target language ("src_/tar_lang", "src_/tar_code") and [listener] hears true.
     */
    @JvmStatic
    fun showLanguageDialog(activity: FragmentActivity, languages: List<*>, langName: String, isfrom: Boolean, listener: (Any?) -> Any?) {
        // Turns each model.Language row into a downloaded OfflineModel with the same name and
        // code. Rows of any other type pass through unchanged.
        val rows = languages.map { language ->
            if (language is model.Language) models.OfflineModel(language.name, 0, language.code, "").apply { downloaded = true } else language
        }
        showLayout(activity, rows, langName, isfrom) { picked ->
            val row = picked as models.OfflineModel
            // For example, isfrom true writes "src_lang" and "src_code", and false writes
            // "tar_lang" and "tar_code". The cast above expects the picked row to be an
            // OfflineModel.
            val prefix = if (isfrom) "src" else "tar"
            getDefaultFile().putString("${prefix}_lang", row.name)
            getDefaultFile().putString("${prefix}_code", row.code)
            // Runs only after both keys are written, so the listener can read the new language
            // back from Prefs.
            listener(true)
        }
    }

    // Ad placement handed from AppUtils to the ad runnables.
    @JvmField var layoutRef: WeakReference<*>? = null
    @JvmField var placement: String? = null
    @JvmField var adMode: String = ""
}
