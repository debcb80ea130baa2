/*
 * Shows Phrase items as expandable rows; opening a row translates its English text into the saved
 * target language in the background. The adapter owns one TextToSpeech and passes itself as its
 * init listener. onInit then sets the voice from languageMap for the saved Phrase_Language key.
 * Every click listener built in onBindViewHolder receives this adapter, so they all share tts,
 * context, phrases and expandedPosition.
 */
package app.translate.ui2

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.core2.SpeechCompletion
import app.translation.NetworkHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import models.PhraseItem as Phrase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.translate.ConfigStore.getLanguageCodes
import app.translate.ConfigStore.getVoiceCodes
import app.translate.ConfigStore
import java.util.Locale

class PhrasesAdapter(
    phrasesList: ArrayList<*>,
    @JvmField
    val context: Context?,
    @JvmField
    val listener: SpeechCompletion?
) :
    RecyclerView.Adapter<ViewHolder>(), OnInitListener {
    @JvmField
    var expandable: Boolean = false
    @JvmField
    val phrases: ArrayList<*> = phrasesList
    // The phrases are translated into tar_code, so they are spoken in the language set under tar_lang.
    val languageKey get() = ConfigStore.getDefaultFile().getString("tar_lang", "Spanish")
    /**
     * Index of the row to open, or -1 for none. It only has an effect while expandable is true.
     */
    @JvmField
    var expandedPosition = -1
    val languageMap = getLanguageCodes()
    val tts: TextToSpeech
    var ttsReady = false

    /**
     * tts is assigned here so that this adapter can be passed as its OnInitListener. ttsReady
     * stays false until onInit runs.
     */
    init {
        getVoiceCodes()
        this.tts = TextToSpeech(context, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.expendable_layout, parent, false) as View
        return ExpandableHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val expandableHolder = holder as ExpandableHolder
        val owner = expandableHolder.adapter
        expandableHolder.icon.setImageResource(R.drawable.ic_arrowdown)
        val text = (owner.phrases[position] as Phrase).text
        expandableHolder.sourceText.setText(text)

        // Rows toggle only while expandable is set. A row opens only if it is expandedPosition and
        // its details are hidden; every other case collapses it. For example, with
        // expandedPosition 2, binding row 2 while its details are GONE shows them and starts a
        // translation, and binding it again while they are visible closes it.
        if (expandable) {
            val value = expandedPosition
            val imageView = expandableHolder.arrowIcon
            val view = expandableHolder.detailsLayout
            if (value == -1 || value != position || view.visibility == 0) {
                view.visibility = 8
                imageView.rotation = 90f
            } else if (view.visibility == 8) {
                view.visibility = 0
                imageView.rotation = 270f
                // Translate the phrase from English into the saved target language in the background
                (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                    // The source text is read back from the row's view, so it is the text
                    // onBindViewHolder just set.
                    val sourceText = expandableHolder.sourceText.getText().toString()
                    val targetCode = ConfigStore.getDefaultFile().getString("tar_code", "es")
                    NetworkHolder.translationService.translateWithGoogle(
                        sourceText,
                        "en",
                        targetCode,
                        PhraseTranslationCallback(this@PhrasesAdapter, expandableHolder)
                    )
                }
            }
        }

        // Listeners are rebuilt on every bind so they capture the current position. Header, share
        // and remove all use ItemClickListener, with modes 0, 1 and 2.
        expandableHolder.headerLayout.setOnClickListener(ItemClickListener(this, position, expandableHolder, 0))

        expandableHolder.copyLayout.setOnClickListener(PhraseActionListener(expandableHolder, this, 1))

        expandableHolder.shareLayout.setOnClickListener(ItemClickListener(this, position, expandableHolder, 1))

        expandableHolder.speakLayout.setOnClickListener(PhraseActionListener(expandableHolder, this, 0))

        expandableHolder.removeLayout.setOnClickListener(ItemClickListener(this, position, expandableHolder, 2))
    }

    override fun getItemCount(): Int {
        return phrases.size
    }

    /**
     * Status 0 is TextToSpeech.SUCCESS. On any other status, ttsReady stays false.
     */
    override fun onInit(status: Int) {
        if (status == 0) {
            val `$this$apply` = tts
            val result = `$this$apply`.setLanguage(Locale(languageMap.get(languageKey).toString()))
            // setLanguage returns -1 for missing language data and -2 for an unsupported language.
            // Any other result marks the engine as usable.
            ttsReady = result != -1 && result != -2
        } else {
            Log.e("TTS", "Initialization failed")
        }
    }
}
