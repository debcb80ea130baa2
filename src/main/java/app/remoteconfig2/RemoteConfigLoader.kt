/*
 * Copies values from a fetched Firebase Remote Config into the in-memory ad settings and persists
 * them through a SharedPreferences editor taken from the holder's secondary slot. String keys
 * update Settings.adConfig only when non-blank, but every key is written to the editor, blank or
 * not, while boolean and long keys are always taken. After apply(), the interstitial pacing and
 * refresh timers are read back from the holder's primary SharedPreferences rather than from the
 * fetched values. Last, the four request delays held as strings in Settings.adConfig are parsed
 * and copied in milliseconds into AdGlobals.adCache.
 */
package app.remoteconfig2

import android.content.SharedPreferences
import android.util.Log
import app.adplace.config.AdPlaceConfig
import app.ads.Settings
import app.delegates.DelegatingHolder
import app.ads.AdGlobals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * Expects map.secondary to be a SharedPreferences.Editor and map.primary a SharedPreferences; any
 * other type makes the cast throw ClassCastException.
 */
internal fun loadAndSaveValues(map: DelegatingHolder, config: FirebaseRemoteConfig){
    val mEditor =  map.secondary as SharedPreferences.Editor

    // Shares the editor, so whatever it puts without applying itself is committed by the single
    // apply() further down.
    AdPlaceConfig.fetchAndStore(config,mEditor)

    // Persisted only; this value is not copied into Settings.
    mEditor.putString("SCREEN_HEIGHT", config.getString("SCREEN_HEIGHT"))



    val NativeAd_Reload_Counter = config.getString("NativeAd_Reload_Counter")
    // A blank string keeps the current counter; a non-blank value that is not an integer makes
    // toInt() throw NumberFormatException, ending the load before any of this function's puts
    // reach apply().
    if (NativeAd_Reload_Counter.isNotBlank()) {
        Settings.adConfig.nativeReloadCounter = NativeAd_Reload_Counter.toInt()
    }


    // Stored even when blank, so a later read of this key can return an empty string.
    mEditor.putString("NativeAd_Reload_Counter", NativeAd_Reload_Counter)


    //----BannerAd_Reload_Counter

    val BannerAd_Reload_Counter = config.getString("BannerAd_Reload_Counter")
    if (BannerAd_Reload_Counter.isNotBlank()) {
        Settings.adConfig.bannerReloadCounter = BannerAd_Reload_Counter.toInt()
    }


    mEditor.putString("BannerAd_Reload_Counter", BannerAd_Reload_Counter)

    //----PTT_Fist_Click_Interstitial

    val PTT_Fist_Click_Interstitial = config.getString("PTT_Fist_Click_Interstitial")
    if (PTT_Fist_Click_Interstitial.isNotBlank()) {
        Settings.adConfig.firstClickCapping = PTT_Fist_Click_Interstitial.toInt()

    }


    mEditor.putString("PTT_Fist_Click_Interstitial", PTT_Fist_Click_Interstitial)

    //----InterstitialAd_Reload_Counter

    val InterstitialAd_Reload_Counter = config.getString("InterstitialAd_Reload_Counter")
    if (InterstitialAd_Reload_Counter.isNotBlank()) {
        Settings.adConfig.interstitialReloadCounter = InterstitialAd_Reload_Counter.toInt()
    }

    mEditor.putString("InterstitialAd_Reload_Counter", InterstitialAd_Reload_Counter)

//----Shimmer_Removal_Time

    val Shimmer_Removal_Time = config.getString("Shimmer_Removal_Time")
    if (Shimmer_Removal_Time.isNotBlank()) {
        // The config gives seconds and the setting holds milliseconds: "5" becomes 5 * 1000L =
        // 5000.
        Settings.adConfig.shimmerRemovalTime = Shimmer_Removal_Time.toInt() * 1000L
    }

    mEditor.putString("Shimmer_Removal_Time", Shimmer_Removal_Time)

    //----Interstitial_Show_Timer_PTM

    val Interstitial_Show_Timer_PTM = config.getString("Interstitial_Show_Timer_PTM")
    if (Interstitial_Show_Timer_PTM.isNotBlank()) {
        // Same seconds-to-milliseconds conversion, here into interstitialReloadTimer: "30" gives
        // 30000.
        Settings.adConfig.interstitialReloadTimer = Interstitial_Show_Timer_PTM.toInt() * 1000L
    }

    mEditor.putString("Interstitial_Show_Timer_PTM", Interstitial_Show_Timer_PTM)

    //------BannerAd_Request_Delay


    val BannerAd_Request_Delay = config.getString("BannerAd_Request_Delay")
    if (BannerAd_Request_Delay.isNotBlank()) {
        Settings.adConfig.apply {
            // Kept as a string here; it is parsed and scaled only in the AdGlobals block at the
            // end.
            bannerRequestDelay = BannerAd_Request_Delay
        }
    }

    mEditor.putString("BannerAd_Request_Delay", BannerAd_Request_Delay)

    //----NativeAd_Request_Delay


    val NativeAd_Request_Delay = config.getString("NativeAd_Request_Delay")
    if (NativeAd_Request_Delay.isNotBlank()) {
        Settings.adConfig.apply {
            nativeRequestDelay = NativeAd_Request_Delay
        }
    }

    mEditor.putString("NativeAd_Request_Delay", NativeAd_Request_Delay)

    //-----InterstitialAd_Request_Delay


    val InterstitialAd_Request_Delay = config.getString("InterstitialAd_Request_Delay")
    if (InterstitialAd_Request_Delay.isNotBlank()) {
        Settings.adConfig.apply {
            interstitialRequestDelay = InterstitialAd_Request_Delay
        }
    }


    mEditor.putString("InterstitialAd_Request_Delay", InterstitialAd_Request_Delay)

    //----AppOpenAd_Request_Delay


    val AppOpenAd_Request_Delay = config.getString("AppOpenAd_Request_Delay")
    if (AppOpenAd_Request_Delay.isNotBlank()) {
        Settings.adConfig.apply {
            appOpenRequestDelay = AppOpenAd_Request_Delay
        }
    }


    mEditor.putString("AppOpenAd_Request_Delay", AppOpenAd_Request_Delay)

    //------NativeAd_Parameter_JSON


    val NativeAd_Parameter_JSON = config.getString("NativeAd_Parameter_JSON")

    if (NativeAd_Parameter_JSON.isNotBlank()) {
        Settings.adConfig.apply {
            nativeAdParameter = NativeAd_Parameter_JSON
        }
    }


    mEditor.putString("NativeAd_Parameter_JSON", NativeAd_Parameter_JSON)

    //----App_Update_Dialog


    val App_Update_Dialog = config.getString("App_Update_Dialog")
    if (App_Update_Dialog.isNotBlank()) {
        Settings.adConfig.apply {
            isInAppUpdateOn = App_Update_Dialog
        }
    }


    mEditor.putString("App_Update_Dialog", App_Update_Dialog)

    //-----App_Update_Type

    val App_Update_Type = config.getString("App_Update_Type")
    if (App_Update_Type.isNotBlank()) {
        Settings.adConfig.apply {
            appUpdateType = App_Update_Type
        }
    }


    mEditor.putString("App_Update_Type", App_Update_Type)

    //----Splash_InterstitialAd


    val Splash_InterstitialAd = config.getString("Splash_InterstitialAd")
    if (Splash_InterstitialAd.isNotBlank()) {
        Settings.adConfig.apply {
            splashInterstitialAd = Splash_InterstitialAd
        }
    }


    mEditor.putString("Splash_InterstitialAd", Splash_InterstitialAd)

    //----Splash_Native_Ad


    val Splash_Native_Ad = config.getString("Splash_Native_Ad")
    if (Splash_Native_Ad.isNotBlank()) {
        Settings.adConfig.apply {
            // Set through .value on the holder instead of replacing the field.
            splashNativeAd.value = Splash_Native_Ad
        }
    }


    mEditor.putString("Splash_Native_Ad", Splash_Native_Ad)

    //----Should_Show_Consent_InPro


    val Should_Show_Consent_InPro = config.getBoolean("Should_Show_Consent_InPro")
    Settings.adConfig.apply {
        shouldShowConsentDialogInPro = Should_Show_Consent_InPro
    }


    mEditor.putBoolean("Should_Show_Consent_InPro", Should_Show_Consent_InPro)

    val PTT_Splash_AppOpen_AD_V1_4_3 = config.getBoolean("PTT_Splash_AppOpen_AD_V1_4_3")
    Log.e("firefire", "loadAndSaveValues: $PTT_Splash_AppOpen_AD_V1_4_3", )
    Settings.adConfig.apply {
        isSplashAppOpenAdEnabled.value = PTT_Splash_AppOpen_AD_V1_4_3
    }


    mEditor.putBoolean("PTT_Splash_AppOpen_AD_V1_4_3", PTT_Splash_AppOpen_AD_V1_4_3)

    val PT_AppOpen_AD = config.getBoolean("PT_AppOpen_AD")
    Settings.adConfig.apply {
        isOverallAppOpenAdEnabled.value = PT_AppOpen_AD
    }


    mEditor.putBoolean("PT_AppOpen_AD", PT_AppOpen_AD)


    //----PTT_inter_show_logic


    val PTT_inter_show_logic = config.getString("PTT_inter_show_logic")

    // Expects the settings nested under the same key inside an outer object, e.g.
    // {"PTT_inter_show_logic":{"inter_show_counter":5}}; blank input or a missing inner object
    // yields an empty object, so every opt call falls back to its default. Text that is not valid
    // JSON throws JSONException.
    val jsonObject = JSONObject(PTT_inter_show_logic.ifBlank { "{}" }).optJSONObject("PTT_inter_show_logic") ?: JSONObject()


    // With the example above this gives 5, while the other five fields take their defaults: timer
    // 20000, both flags true, request counter 1, request timer 20000.
    val inter_show_counter = jsonObject.optInt("inter_show_counter", 3)

    val inter_show_timer = jsonObject.optInt("inter_show_timer", 20000)

    val inter_counter_enabled = jsonObject.optBoolean("inter_counter_enabled", true)

    val inter_timer_enabled = jsonObject.optBoolean("inter_timer_enabled", true)

    val inter_request_counter = jsonObject.optInt("inter_request_counter", 1)

    val inter_request_timer = jsonObject.optInt("inter_request_timer", 20000)


    // getLong returns 0 for a key with no fetched or default value, and that 0 is stored as it is.
    val PTT_resfresh_Native = config.getLong("PTT_resfresh_Native")
    val PTT_resfresh_Banner = config.getLong("PTT_resfresh_Banner")
    val PTT_Premium_Banner_Capping = config.getLong("PTT_Premium_Banner_Capping")
    // Narrowed to Int, keeping only the low 32 bits of the long.
    mEditor.putInt("PTT_Premium_Banner_Capping", PTT_Premium_Banner_Capping.toInt())
    mEditor.putLong("PTT_resfresh_Native", PTT_resfresh_Native)
    mEditor.putLong("PTT_resfresh_Banner", PTT_resfresh_Banner)
    mEditor.putInt("inter_show_counter", inter_show_counter)
    mEditor.putInt("inter_show_timer", inter_show_timer)
    mEditor.putBoolean("inter_counter_enabled", inter_counter_enabled)
    mEditor.putBoolean("inter_timer_enabled", inter_timer_enabled)
    mEditor.putInt("inter_request_counter", inter_request_counter)
    mEditor.putInt("inter_request_timer", inter_request_timer)

    // apply() updates the in-memory preferences at once and writes to disk in the background.
    mEditor.apply()

    // If primary is the preferences the editor came from, the reads below see the values just put;
    // fallbacks such as 20000 then apply only where a key is absent.
    val sDefSystem =
        map.primary as SharedPreferences

    Log.e("TAG", "loadAndSaveValues: Fetched ${sDefSystem.getLong("PTT_resfresh_Native", 20000)}", )


    Settings.adConfig.apply {

        nativeAdRefreshTimer = sDefSystem.getLong("PTT_resfresh_Native",20000)
        bannerAdRefreshTimer= sDefSystem.getLong("PTT_resfresh_Banner",20000)
        maxCounter = sDefSystem.getInt("inter_show_counter", 3)
        // Stored as an Int, widened to Long for the millisecond field.
        maxTimeInMillis = sDefSystem.getInt("inter_show_timer", 20000).toLong()
        isCounterEnabled = sDefSystem.getBoolean("inter_counter_enabled", true)
        isTimeEnabled = sDefSystem.getBoolean("inter_timer_enabled", true)
        requestBeforeCounter = sDefSystem.getInt("inter_request_counter", 1)
        requestBeforeTimer = sDefSystem.getInt("inter_request_timer", 20000).toLong()

    }

    // Runs after the Request_Delay branches above, so a blank fetched delay leaves the previous
    // Settings string to be parsed here; a blank or non-numeric string makes toInt() throw.
    AdGlobals.adCache.apply {
        // All four delays are parsed before any of them is stored
        val bannerDelay = Settings.adConfig.bannerRequestDelay.toInt().toLong()
        val nativeDelay = Settings.adConfig.nativeRequestDelay.toInt().toLong()
        val interstitialDelay = Settings.adConfig.interstitialRequestDelay.toInt().toLong()
        val appOpenDelay = Settings.adConfig.appOpenRequestDelay.toInt().toLong()
        // Whole seconds become milliseconds, so a delay of "2" becomes 2000; the this. prefix
        // targets the cache fields shadowed by the locals of the same name.
        this.nativeDelay = nativeDelay * 1000
        this.bannerDelay = bannerDelay * 1000
        this.interstitialDelay = interstitialDelay * 1000
        this.appOpenDelay = appOpenDelay * 1000
    }

}
