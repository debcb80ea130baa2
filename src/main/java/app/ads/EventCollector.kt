/*
 * Routes values from several flows to app-specific or screen-specific handling, chosen by the kind
 * number fixed at construction. Each branch casts target and value to the types that kind expects,
 * so a mismatched pairing throws ClassCastException on the first emit. The kinds cover
 * interstitial loading, app-open ads, native-ad refresh countdowns, premium purchase cleanup, PDF
 * pages, language lists, progress, dictionary lookups and translation results. Any kind outside 0
 * to 10 treats target as a PdfSource. runRefreshTimer serves kind 3: it attaches a fresh native ad
 * when the countdown reaches zero and then restarts it.
 */
package app.ads

import android.graphics.Bitmap
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import app.adapters.PdfPageAdapter
import app.openad.AdHolder
import app.mainthread.AppCoroutines
import app.openad.dashboardAdDelay
import app.dictionary.DictionaryFragmentAction
import app.dictionary.WordDetailAdapter
import app.dictionary.WordResponse
import app.language.LanguageItem
import app.nativead.AdRefreshManager
import app.nativead.NativeAdAttachCoroutine
import app.state.ProgressHolder
import app.translation.Translation2
import app.pdf.PdfSource
import app.pdf.SpeechViewModel
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.PdfImagesFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.appLanguage.AppLanguageFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.ExpandResultFragment
import veltelix.app.billing.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

class EventCollector<T>(val target: Any, val kind: Int) : FlowCollector<T> {

    /**
     * Used for dictionary lookups; it fixes kind 9 so each emitted WordResponse fills the
     * fragment, and the scope argument is dropped.
     */
    constructor(scope: CoroutineScope, fragment: DictionaryFragment) : this(fragment, 9)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {

        when (kind) {
            0 -> { val p = target as TranslatorApp
                Log.e("melvinor", "Loaded: Int: $value ")
                // Only a true emission loads an ad, and only while no first interstitial is
                // cached, so repeated true values do not start extra loads.
                if ((value as Boolean)) {
                    if ((AdGlobals.interstitialAdOne == null)) {
                        AdManager.loadInterstitialAd(p, BooleanCallback.noOpCallbackA)
                    }
                }
            }
            1 -> { val p = (target as DashboardActivity)

                Log.e("app_open_logs", "showAppOpenOnSplash: $value")

                if((value as Boolean)) {
                    Log.d("app_open_logs", "Ad loaded within the time limit; showing ad.")

                    // Switches to the main thread for dashboardAdDelay, whatever dispatcher the
                    // flow is collected on.
                    withContext(Dispatchers.Main) {
                        dashboardAdDelay(p)
                    }
                }

            }
            2 -> { val p = target
                Log.e("app_open_logs", "showAppOpenOnSplash impression: $value")

                // A true value cancels the Job passed as target; false is ignored.
                if((value as Boolean)) {
                    Log.d("app_open_logs", "Ad Dismissed.")
                    (p as kotlinx.coroutines.Job).cancel(null)

                }
            }
            3 -> {
                // Accepts any Number and converts it to Long, so emitters may send Int or Long.
                runRefreshTimer((value as Number).toLong())
            }
            4 -> {val p1 = target as PremiumActivity
                if ((value as Boolean)) {
                    // Toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(p1, "Premium Purchased", 0).show()
                    // Clears every cached ad object and ad map and cancels the pending ad load, so
                    // no ad loaded before the purchase stays held here; then the premium screen is
                    // closed.
                    AdHolder.appOpenAd = null
                    AppCoroutines.nativeAd = null
                    AppCoroutines.bannerView = null
                    AdGlobals.interstitialAdOne = null
                    AdGlobals.adMap = LinkedHashMap<Any?, Any?>()
                    AdGlobals.interstitialAdThree = null
                    AdGlobals.adLoadJob?.cancel(null)
                    AdGlobals.bannerMap = LinkedHashMap<Any?, Any?>()
                    p1.finish()
                }
            }
            5 -> {
                if ((value as Boolean)) {
                    // Target must be a HomeFragment hosted by DashboardActivity, or the cast
                    // throws.
                    Log.d("dashboardAdTracking", "showDashboardAds: ")
                    ((target as HomeFragment).activity as DashboardActivity).checkAppUpdate()
                }
            }
            6 -> {
                val list = value as List<Bitmap>

                Log.d("PdfTracking", "onCreateView: Pdf Size ${list.size}")
                // An empty page list leaves whatever adapter the RecyclerView already has.
                if (list.isNotEmpty()) {
                    Log.d("PdfTracking", "onCreateView: Last Page Bitmap ${list.last()}")
                    val adapter = PdfPageAdapter(list, 0)
                    (target as PdfImagesFragment).bindingLazy.value.pagesRecyclerView.setAdapter(adapter)
                }
            }
            7 -> {
                // toMutableList makes a new list, so later edits by the fragment do not touch the
                // emitted one.
                val readCSV = (value as List<LanguageItem>).toMutableList()
                val p = target as AppLanguageFragment
                p.languageList = readCSV

                if (readCSV.isNotEmpty()) {
                    // Prefers the entry flagged selected, otherwise the first entry, which exists
                    // because the list is non-empty here.
                    val defaultLanguage = p.languageList.find { it.selected } ?: p.languageList[0]
                    p.selectedLanguage = defaultLanguage
                    val adapter = p.adapter
                    val languageList = p.languageList

                    // The adapter's items are replaced as a whole, hence the full
                    // notifyDataSetChanged.
                    adapter.items.clear()
                    adapter.items.addAll(languageList)
                    adapter.notifyDataSetChanged()
                } else {
                    // When no languages were read, English becomes the selection but the adapter
                    // keeps its old items.
                    p.selectedLanguage = LanguageItem(
                        R.drawable.ic_us_flag,
                        "English",
                        "en",
                        true
                    )
                }
            }
            // Converts any numeric emission to Float before updating progress.
            8 -> {(target as ProgressHolder).progress.update(((value as Number)).toFloat()) }
            9 -> { val t = value as WordResponse?
                Log.i("TAG", "wordData: $t")
                val p = target as DictionaryFragment
                // A null response hides the list and shows the no-data view; a non-null one builds
                // a new adapter each time.
                if (t != null) {
                    p.adapter = WordDetailAdapter(
                        p.requireContext(),
                        (p.viewModelLazy.value as SpeechViewModel),
                        t.word,
                        t.phonetic,
                        t.meanings,
                        DictionaryFragmentAction(p, 1),
                    )
                    p.binding.recyclerView.visibility = View.VISIBLE
                    p.binding.noDataView.visibility = View.GONE
                    p.binding.recyclerView.adapter = p.adapter
                } else {
                    Log.i("TAG", "wordData: ")
                    p.binding.recyclerView.visibility = View.GONE
                    p.binding.noDataView.visibility = View.VISIBLE
                }
            }
            10 -> {val data = value as Translation2?
                if (data != null) {
                    val p = target as ExpandResultFragment
                    p.translation = data
                    val f = p.binding.translatedText
                    val result = data.translatedText
                    f.setText(result)

                    // Example: a 45-character translation gives (45 - 5) / 10 = 4 steps, so 80 -
                    // 16 = 64 pt. A 300-character one gives 29 steps and 80 - 116 = -36, raised to
                    // 12 pt. Five characters or fewer stay at 80 pt.
                    val baseSize = 80f
                    val minSize = 12f
                    val shrinkStep = 4f
                    val lengthThreshold = 5

                    // Longer translations get a smaller text size, never below minSize
                    val shrinkageCount = if (result.length > lengthThreshold) {
                        (result.length - lengthThreshold) / 10
                    } else {
                        0
                    }

                    val newSize = (baseSize - shrinkageCount * shrinkStep).coerceAtLeast(minSize)
                    f.setTextSize(TypedValue.COMPLEX_UNIT_PT, newSize)
                    // Makes the TextView scroll when the text still overflows at the chosen size.
                    f.movementMethod = ScrollingMovementMethod()
                }
            }
            else -> { (target as PdfSource)
                .pages
                .value = (
                    (value as List<Bitmap?>)
                )
                // Reached for every kind other than 0 to 10, after the emitted bitmap list has
                // replaced target's pages value.
                Log.d("PdfTracking", "convertPdfToImages: Last Page Bitmap ${(value as List<Bitmap?>).size}")
            }
        }

    }

    /**
     * Above zero, it only records the time left, for example 3000 stores 3000. At zero or below,
     * it runs NativeAdAttachCoroutine on the main thread and then resets remainingTimeMs to
     * refreshIntervalMs.
     */
    suspend fun runRefreshTimer(millisUntilFinished: Long) {
        val p = target as AdRefreshManager
        if (millisUntilFinished > 0) {
            p.remainingTimeMs = millisUntilFinished
            Log.d("nativeAdTracking", "Timer running. Time left: $millisUntilFinished ms")
        } else {
            Log.d("nativeAdTracking", "Refreshing the ad after delay. Timer completed.")

            // The attach block is invoked directly in this context, so the reset below waits until
            // it returns.
            withContext(Dispatchers.Main) {
                (NativeAdAttachCoroutine(p, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }

            // Restart the timer
            p.remainingTimeMs = p.refreshIntervalMs
            Log.d("nativeAdTracking", "Timer reset. Starting a new countdown for next refresh cycle.")
        }
    }
}
