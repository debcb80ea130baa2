/*
 * Gathers static helpers in the companion of an abstract class whose subclasses must supply start,
 * stop, progress and typeface hooks. The largest helper, loadAdConfig, copies values from
 * ConfigStore settings and two optional JSON strings into the shared Settings.adConfig object,
 * then logs them. showLoadingDialog and dismissLoadingDialog share one dialog through
 * LoadingDialogHolder, so each show needs a matching dismiss, while showInfoDialog builds a new
 * dialog on every call. The other helpers are stateless conversions and checks, several of them
 * thin wrappers over Ktor, Room, OkHttp's TlsVersion and Kotlin reflection descriptor APIs.
 */
package app.support2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.room.RoomDatabase
import kotlin.reflect.jvm.internal.impl.util.Check
import io.ktor.utils.io.charsets.decode
import com.bumptech.glide.Glide
import com.google.android.gms.common.Feature
import com.google.android.material.button.MaterialButton
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.translate.ConfigStore
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import io.ktor.http.ParametersBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import io.ktor.client.statement.HttpResponse as ServerResponse
import io.ktor.utils.io.core.Input
import java.nio.charset.Charset
import java.util.AbstractCollection
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlinx.coroutines.CompletableJob as CompletableTask
import kotlinx.coroutines.Job as YuvHelper
import app.dispatch.ClickDispatcher
import loading.LoadingDialogHolder
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import app.layout.ViewModeMapper
import kotlin.reflect.jvm.internal.impl.name.Name
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import io.ktor.http.Parameters as EncodedValues
import io.ktor.http.Parameters as ValueMap
import io.ktor.http.encodeURLParameter as encodeComponent
import app.ocr.dao.AppRegistry
import app.ocr.dao.Session
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter as DefaultErrorReporter
import app.ads.Settings
import strategies.OverrideCollector
import okhttp3.TlsVersion
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import androidx.room.Room
import io.ktor.client.call.body
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * Subclasses must implement onStart, onStop, setProgress and setTypeface; onPrepare and
 * isSupported have defaults. None of the companion helpers below use an instance.
 */
abstract class DisclaimerHelper {
    /**
     * No-op by default, so subclasses override it only when they need a preparation step.
     */
    open fun onPrepare() {}
    
    abstract fun onStart()
    abstract fun onStop()
    abstract fun setProgress(progress: Int)
    /**
     * The Boolean is passed through as given; its meaning is up to each implementation.
     */
    abstract fun setTypeface(typeface: Typeface?, style: Boolean)
    
    /**
     * Reports false unless a subclass overrides the getter.
     */
    open val isSupported: Boolean get() = false

    companion object
    {
        // Fills the shared Settings.adConfig object in place and returns nothing.
        // Settings.adConfig must already be non-null, because the !! on the next line throws
        // NullPointerException before any field is written. The activity is used only to read the
        // string resources that serve as fallback ad unit ids.
        @JvmStatic fun loadAdConfig(activity: DashboardActivity)
        {
            // lru is read once and reused for the request limits and ad ids, while most other
            // reads call createDefaultSettings again.
            val lru = ConfigStore.createDefaultSettings()
            val adData = Settings.adConfig!!
            adData?.isOn = "on"
            adData?.inApp = ConfigStore.createDefaultSettings().getBooleanSafe("isSubscribed", false)
            // The capping value is stored as a string with default "2" and is turned into an Int
            // by parseIntOrDefault, so "" gives 2 and "5" gives 5.
            val counter = ConfigStore.createDefaultSettings().getStringSafe("Interstitial_On_Click_Capping", "2")!!
            adData?.cappingCounter = parseIntOrDefault(2,counter)
            // The reload counters default to 2. The !! throws if getIntSafe returns null.
            adData?.bannerReloadCounter = ConfigStore.createDefaultSettings().getIntSafe("BannerAd_Reload_Counter", 2)!!
            Log.e("TAG", "fillAdDataObject: "+ConfigStore.createDefaultSettings().readInt("NativeAd_Reload_Counter"))
            adData?.nativeReloadCounter = ConfigStore.createDefaultSettings().getIntSafe("NativeAd_Reload_Counter", 2)!!
            adData?.interstitialReloadCounter = ConfigStore.createDefaultSettings().getIntSafe("InterstitialAd_Reload_Counter",  2)!!
            // The request limits default to 10 each, read through the shared lru instance.
            adData?.bannerRequests  = lru.getIntSafe("Admob_Ad_Request_Banner", 10)!!
            adData?.nativeRequests  = lru.getIntSafe("Admob_Ad_Request_Native", 10)!!
            adData?.interstitialRequests  = lru.getIntSafe("Admob_Ad_Request_Interstitial", 10)!!
            val layout= ConfigStore.createDefaultSettings().readString("Applovin_CTA_Template")
            adData?.layoutTemplate = layout
            // This second assignment replaces the value from the line above, so layoutTemplate
            // ends up holding the Premium_Banner_Variant string, with default "1".
            adData?.layoutTemplate = ConfigStore.createDefaultSettings().getStringSafe("Premium_Banner_Variant", "1")
            adData?.shouldShowConsentDialogInPro = ConfigStore.createDefaultSettings().getBooleanSafe("Should_Show_Consent_InPro", false)

            // Parsed only when the stored string is non-empty. It must be JSON shaped like
            // {"cta":{"color":...},"text":{"color":...}}. A missing key makes getJSONObject or
            // getString throw JSONException out of loadAdConfig, and the fields set before that
            // point keep their new values.
            if(ConfigStore.createDefaultSettings().readString("Admob_CTA_Color_PPTP")!=""){
                val color= ConfigStore.createDefaultSettings().readString("Admob_CTA_Color_PPTP")
                val jsonObject= JSONObject(color)
                val ctacolor = jsonObject.getJSONObject("cta").getString("color")
                adData?.admobCtaColor = ctacolor
                val ctatxtcolor = jsonObject.getJSONObject("text").getString("color")
                adData?.admobCtaTextColor = ctatxtcolor}
            // The app-open background settings stay strings, with defaults "#000000", "on" and
            // "0".
            adData?.appOpenAdBackgroundColor = ConfigStore.createDefaultSettings().getStringSafe("AppOpen_Background_Color", "#000000")
            adData?.appOpenAdBackgroundEnabled = ConfigStore.createDefaultSettings().getStringSafe("AppOpenAdColorEnabled", "on")
            adData?.appOpenColorTransparency = ConfigStore.createDefaultSettings().getStringSafe("AppOpenColorTransparency", "0")
            // Same empty-string guard as above. This JSON needs a "body" object with all nine
            // color keys read below, plus "cta" and "text" objects. Any missing key throws
            // JSONException.
            if(ConfigStore.createDefaultSettings().readString("PTTP_Native_Cta_JsonV2_8_3")!=""){
                val color= ConfigStore.createDefaultSettings().readString("PTTP_Native_Cta_JsonV2_8_3")
                val jsonObject= JSONObject(color)

                val fullmedia = jsonObject.getJSONObject("body").getString("fullMedia")
                adData?.admobFullMediaColor =fullmedia

                val sidemedia = jsonObject.getJSONObject("body").getString("sidemedia")
                adData?.admobSideMediaColor =sidemedia

                val smallsidemedianoicon = jsonObject.getJSONObject("body").getString("sidemedianoicon")
                adData?.admobSideMediaNoIconColor =smallsidemedianoicon

                val smallest = jsonObject.getJSONObject("body").getString("smallest")
                adData?.admobSmallestNativeColor =smallest

                val smallsidemedia = jsonObject.getJSONObject("body").getString("smallsidemedia")
                adData?.admobSmallSideMediaColor =smallsidemedia

                val fullmediasidebtn = jsonObject.getJSONObject("body").getString("fullmediasidebtn")
                adData?.admobFullMediaSideBtnColor =fullmediasidebtn

                val dialognative = jsonObject.getJSONObject("body").getString("dialog")
                adData?.admobDialogNativeColor =dialognative

                val sideiconcolor = jsonObject.getJSONObject("body").getString("sideicon")
                adData?.admobSideIconColor =sideiconcolor

                val containercolor = jsonObject.getJSONObject("body").getString("container")
                adData?.admobContainerColor =containercolor

                // This block runs after the first JSON block, so when both strings are present
                // these values replace the CTA colors set there.
                val ctacolor = jsonObject.getJSONObject("cta").getString("color")
                adData?.admobCtaColor = ctacolor
                val ctatxtcolor = jsonObject.getJSONObject("text").getString("color")
                adData?.admobCtaTextColor = ctatxtcolor
                // The size is stored as a string and converted, so "14" becomes 14. A non-numeric
                // value throws NumberFormatException.
                val ctatxtsize = jsonObject.getJSONObject("text").getString("size")
                adData?.admobCtaTextSize = (ctatxtsize.toInt())

            }
            // These flags default to "off" and stay strings, not Booleans.
            adData?.reportClassName  = ConfigStore.createDefaultSettings().getStringSafe("PTTP_Debug_Event", "off")
            adData?.noAdsButton = ConfigStore.createDefaultSettings().getStringSafe("NativeAd_Noads_Button", "off")
            // From here adData is used without safe calls. This !! guards the later accesses as
            // well.
            adData!!.splashInterstitialAd = ConfigStore.createDefaultSettings().getStringSafe(
                "Splash_Interstitial",
                "off"
            )
            adData.bannerAd = ConfigStore.createDefaultSettings().getStringSafe(
                "Should_Show_BannerAd",
                "off"
            )
            // The update type stays a string with default "1".
            adData.appUpdateType = ConfigStore.createDefaultSettings().getStringSafe(
                "App_Update_Type",
                "1"
            )

            // The logging below only reads fields and changes no state. Fields not assigned in
            // this method, such as bannerId3 or the Mcpm ids, are logged with whatever values
            // adData already held.
            Log.d("splashinter", "showSplashInterstitial: ${adData.splashInterstitialAd}")
            Log.d("banneron", "banner: ${adData.bannerAd}")
            Log.d("appupdtaetype", "appupdtaetype: ${adData.appUpdateType}")

            Log.d("Relod", "banner: ${adData.bannerReloadCounter}")
            Log.d("Relod", "native: ${adData.nativeReloadCounter}")
            Log.d("Relod", "inter: ${adData.interstitialReloadCounter}")
            Log.d("color", "ctaconatiner: ${adData.admobContainerColor}")

            // Each ad unit id is taken from its stored key if present. Otherwise it falls back to
            // the string resource read through the activity.
            adData?.nativeIdHcpm1   = lru.getStringSafe("Native_Adm_QR",activity.getString(R.string.native_high_cpm))
            adData?.nativeIdHcpm2   = lru.getStringSafe("",activity.getString(R.string.native_high_cpm2))


            adData?.bannerId1  = lru.getStringSafe("HCPM1_Banner_2_8_0",activity.getString(R.string.banner_high_cpm))
            adData?.bannerId2    = lru.getStringSafe("",activity.getString(R.string.banner_high_cpm2))

            adData?.interstitialIdHcpm1  = lru.getStringSafe("Interstitial_Adm_QR",activity.getString(R.string.interstitialId_high_cpm))
            adData?.interstitialIdHcpm2  = lru.getStringSafe("",activity.getString(R.string.interstitialId_high_cpm2))

            adData?.appOpenAdId1  = lru.getStringSafe("AppOpen_Adm_QR",activity.getString(R.string.appOpenAdId_high_cpm))
            adData?.appOpenAdId2  = lru.getStringSafe("",activity.getString(R.string.appOpenAdId_high_cpm2))
            // The collapsible banner id follows the same key-then-resource fallback.
            adData?.collapsibleBanner = lru.getStringSafe("Cbanner_Adm_QR", activity.getString(R.string.collapsible_highcpm))
            Log.d("ADDAAATAA", "addata:${adData}")
            Log.d("NEWAD_IDSNEW", "banner1:${adData?.bannerId1}")
            Log.d("NEWAD_IDSNEW", "Inter1:${adData?.interstitialIdHcpm1}")
            Log.d("AD_IDS", "native2:${adData?.nativeIdHcpm2}")
            Log.d("AD_IDS", "banner2:${adData?.bannerId2}")
            Log.d("AD_IDS", "Inter2:${adData?.interstitialRequests}")
            Log.d("AD_IDS", "native3:${adData?.nativeRequests}")
            Log.d("AD_IDS", "banner3:${adData?.bannerId3}")
            Log.d("AD_IDS", "Capping:${adData?.cappingCounter}")
            Log.d("AD_IDS", "delay:${adData?.interstitialRequestDelay}")
            Log.d("AD_IDS", "delay:${adData?.nativeRequestDelay}")
            Log.d("AD_IDS", "delay:${adData?.bannerRequestDelay}")
            Log.d("AD_IDS", "ReQuest:${adData?.bannerRequests}")
            Log.d("AD_IDS", "ReQuest:${adData?.nativeRequests}")
            Log.d("AD_IDS", "ReQuest:${adData?.interstitialRequests}")
            Log.d("NEWAD_IDSNEW", "native1:${adData.nativeIdHcpm1}")
            Log.d("AD_IDS", "native2:${adData.nativeIdHcpm2}")
            Log.d("AD_IDS", "native3:${adData.nativeIdMcpm1}")
            Log.d("AD_IDS", "native4:${adData.nativeIdMcpm2}")
            Log.d("AD_IDS", "native5:${adData.nativeIdLcpm}")
            Log.d("AD_IDS", "banner1:${adData.bannerId1}")
            Log.d("AD_IDS", "banner2:${adData.bannerId2}")
            Log.d("AD_IDS", "banner3:${adData.bannerId3}")
            Log.d("AD_IDS", "banner4:${adData.bannerId4}")
            Log.d("AD_IDS", "banner5:${adData.bannerId5}")
            Log.d("AD_IDS", "inter1:${adData.interstitialIdHcpm1}")
            Log.d("AD_IDS", "inter2:${adData.interstitialIdHcpm2}")
            Log.d("AD_IDS", "inter3:${adData.interstitialIdMcpm1}")
            Log.d("AD_IDS", "inter4:${adData.interstitialIdMcpm2}")
            Log.d("AD_IDS", "inter5:${adData.interstitialIdLcpm}")
            Log.d("AppOpen", "appopenadid:${adData.appOpenAdId1}")
            Log.d("Reload", "bCounter:${adData.bannerReloadCounter}")
            Log.d("Reload", "nCounter:${adData.nativeReloadCounter}")
            Log.d("Reload", "iCounter:${adData.interstitialReloadCounter}")
            Log.d("AppopenBg", "appoepnbg:${adData.appOpenAdBackgroundColor}")
            Log.d("AppopenBg", "appoepnbg:${adData.appOpenAdBackgroundEnabled}")
            Log.d("AppopenBg", "appoepnbg:${adData.appOpenColorTransparency}")
            // Reads the same key and default as the earlier noAdsButton assignment, but through
            // the lru instance.
            adData.noAdsButton = lru.getStringSafe("NativeAd_Noads_Button", "off")

        }
        // Only the exact empty string maps to the default. For example, (2, "") gives 2 and (2,
        // "7") gives 7, while " " or "x" throws NumberFormatException.
        @JvmStatic
        fun parseIntOrDefault(default: Int, intString: String) = if (intString != "") intString.toInt() else default

        // Returns true only when the recorded installer package equals one of the two names listed
        // below. A null installer name, as for packages with no recorded installer, falls through
        // the safe call to false.
        @JvmStatic
        fun isInstalledFromStore(paramContext: Context): Boolean
        {
            val localArrayList = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))

            return paramContext.packageManager.getInstallerPackageName(paramContext.packageName)?.run{localArrayList.contains(this)}?:false
        }


        // Packs both floats into one Long: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long =
            (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)

        // Packs both floats into one Long: width in the high 32 bits, height in the low 32 bits.
        @JvmStatic
        fun packSize(width: Float, height: Float): Long =
            (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL)

        // Decodes the whole response body as text. The charset comes from the response's
        // Content-Type when it names one, and fallbackCharset is used otherwise. This suspends
        // while the body is received.
        @JvmStatic
        @OptIn(ExperimentalStdlibApi::class)
        suspend fun readText(response: ServerResponse, fallbackCharset: Charset): String {
            val decoder = (response.charset() ?: fallbackCharset).newDecoder()
            // An explicit TypeInfo is built so that body() returns the raw Ktor Input rather than
            // a deserialized object.
            val kType = typeOf<Input>()
            val input = response.call.body(TypeInfo(Input::class, kType.javaType, kType)) as Input
            // Int.MAX_VALUE as the limit means decoding continues until the input is exhausted.
            return decoder.decode(input, Int.MAX_VALUE)
        }

        // Throws NullPointerException carrying the given message when value is null, and does
        // nothing otherwise.
        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Bounds are checked before order. For example, (-1, 2, 5) and (2, 6, 5) throw
        // IndexOutOfBoundsException, (3, 2, 5) throws IllegalArgumentException, and (2, 2, 5)
        // passes as an empty range.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Completes the Job stored under the YuvHelper key of the response's coroutine context.
        // The !! throws if the context has no Job, and the cast throws ClassCastException if that
        // Job is not a CompletableTask.
        @JvmStatic
        fun completeJob(response: ServerResponse) {
            (response.coroutineContext[YuvHelper.Key]!! as CompletableTask).complete()
        }

        // Converts the ordinal returned by ViewModeMapper.ordinalOf: 0 becomes 3, while 1 and 2
        // map to themselves. Any other ordinal throws NoWhenBranchMatchedException.
        @JvmStatic
        fun toViewModeCode(mode: Int): Int =
            when (ViewModeMapper.ordinalOf(mode)) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> throw NoWhenBranchMatchedException()
            }

        // Rejects empty or whitespace-only names before delegating to Room.databaseBuilder, so a
        // name like "  " fails here with IllegalArgumentException.
        @JvmStatic
        fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> {
            if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return Room.databaseBuilder(context, klass, name)
        }

        // Builds a new Parameters with every name and value percent-encoded. Values use
        // spaceToPlus, so "x y" becomes "x+y", while names keep the default space encoding, so "a
        // b" becomes "a%20b".
        @JvmStatic
        fun encodeParameters(parameters: ValueMap): EncodedValues {
            val builder = ParametersBuilder()
            for (name in parameters.names()) {
                // A name with no values contributes an empty list rather than failing.
                val values = parameters.getAll(name) ?: emptyList()
                builder.appendAll(name.encodeComponent(), values.map { it.encodeComponent(spaceToPlus = true) })
            }
            return builder.build()
        }

        // Inflates dialog_info with no parent and shows it as a cancelable AlertDialog. Each call
        // creates a new dialog, with nothing kept between calls.
        @JvmStatic
        fun showInfoDialog(context: Context)
        {
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info, null)
            val dialog = AlertDialog.Builder(context).setView(dialogView).setCancelable(true).create()

            // The close button's listener is built from the dialog itself, while the button below
            // gets the context. Each ClickDispatcher receives its number as given.
            dialogView.findViewById<ImageView>(R.id.close).setOnClickListener(ClickDispatcher(dialog,3))

            dialogView.findViewById<MaterialButton>(R.id.bt).setOnClickListener(ClickDispatcher(context,4))

            dialog.show()

            // Runs after show(). If the window is null the safe calls skip it, and the default
            // background stays.
            dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }

        // Returns null when the check accepts the function, and returns the check's description
        // when it rejects it.
        @JvmStatic
        fun getDescriptionOrNull(
            check: Check,
            function: FunctionDescriptor
        ): String? = if (check.check(function)) null else check.description

        // Matches the names exactly and is case-sensitive, so "TLSv1.2" gives TLS_1_2 while
        // "tlsv1.2" throws IllegalArgumentException.
        @JvmStatic
        fun parseTlsVersion(javaName: String): TlsVersion =
            when (javaName)
            {
                "TLSv1" -> TlsVersion.TLS_1_0
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }

        // Looks up a parameter only when the annotation class has exactly one constructor. It
        // returns the first value parameter whose name equals the given name, or null when there
        // are zero or several constructors or no match.
        @JvmStatic
        fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
            val constructors = annotationClass.constructors
            if (constructors.size != 1) {
                return null
            }
            for (parameter in constructors.iterator().next().valueParameters) {
                if (parameter.name == name) {
                    return parameter
                }
            }
            return null
        }

        // Creates an empty insertion-ordered set and hands it to an OverrideCollector together
        // with the error reporter and isStatic. generateOverridesInFunctionGroup then drives that
        // collector, and the same set is returned. A null membersFromCurrent is passed on as an
        // empty list.
        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverrides(
            name: Name,
            membersFromSupertypes: Collection<D>,
            membersFromCurrent: Collection<D>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isStatic: Boolean
        ): LinkedHashSet<D> {
            val result = LinkedHashSet<D>()
            overridingUtil.generateOverridesInFunctionGroup(
                name,
                membersFromSupertypes,
                membersFromCurrent ?: emptyList(),
                classDescriptor,
                OverrideCollector(errorReporter, result, isStatic)
            )
            return result
        }

        // Same as resolveOverrides with isStatic fixed to false.
        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverridesForNonStaticMembers(
            name: Name,
            membersFromSupertypes: AbstractCollection<D>,
            membersFromCurrent: Collection<D>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<D> =
            resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)

        // Same as resolveOverrides with isStatic fixed to true, taking the narrower
        // JavaClassDescriptor and aliased error reporter types.
        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverridesForStaticMembers(
            name: Name,
            membersFromSupertypes: Collection<D>,
            membersFromCurrent: AbstractCollection<D>?,
            classDescriptor: JavaClassDescriptor,
            errorReporter: DefaultErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<D> =
            resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)

        // Keeps at most one visible loading dialog in LoadingDialogHolder.dialog. If one is
        // already showing, the call returns at once and the shown text is not updated. The dialog
        // is not cancelable, so it stays up until dismissLoadingDialog is called.
        @JvmStatic
        fun showLoadingDialog(
            context: Context,
            text: String
        ) {

            if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog!!.isShowing) return
            // A previous dialog that is no longer showing is replaced here, not reused.
            LoadingDialogHolder.dialog = Dialog(context)
            LoadingDialogHolder.dialog!!.setCancelable(false)
            LoadingDialogHolder.dialog!!.setContentView(R.layout.dialog_loading)
            LoadingDialogHolder.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val image: ImageView = LoadingDialogHolder.dialog!!.findViewById(R.id.loadingImage)
            val textFound: TextView = LoadingDialogHolder.dialog!!.findViewById(R.id.loading_text)
            textFound.text = text
            // Glide loads the spinner drawable into the image view of this dialog, scoped to the
            // given context.
            Glide.with(context).load(R.drawable.spinner_1).into(image)
            LoadingDialogHolder.dialog!!.show()

            val window = LoadingDialogHolder.dialog!!.window
            // params is the window's attribute object. Its y is set to 100 and it is written back
            // last, after the layout and gravity changes.
            val params = window!!.attributes
            params.y = 100
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)

            window.attributes = params
        }

        // Dismisses the shared dialog only if it is showing. Any exception from the check or the
        // dismissal is swallowed. The holder keeps its reference afterwards, and the next
        // showLoadingDialog replaces it because it is no longer showing.
        @JvmStatic
        fun dismissLoadingDialog() {
            try {
                if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog!!.isShowing) {
                    LoadingDialogHolder.dialog!!.dismiss()
                }
            } catch (_: Exception) {

            }
        }


    }
}
