/*
 * Handles completion of a Play services Task in one of three ways chosen by kind, with first and
 * second holding the objects that branch needs. Kind 0 copies a fetched Firebase Remote Config
 * into the app's preference registry through long ConfigCopier chains and direct puts, parses
 * several JSON-valued entries, sets the shared dictionary keyword list, and then asks
 * DisclaimerHelper to load ad settings for the dashboard. Kind 1 hands an Intent to a callback.
 * Any other kind saves the config through a coroutine when the fetch succeeded and then, whatever
 * the outcome, reloads the shared Settings.adConfig from SharedPreferences under its lock.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;


import intents.IntentCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import app.ocr.dao.AppRegistry;

import app.ads.Settings;

import veltelix.app.models.AdData;
import remoteconfig.RemoteConfigState;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import prefs.PrefsProvider;

import helpers.ConfigCopier;

import app.support2.DisclaimerHelper;


import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;


import app.delegates.DelegatingHolder;

import app.premium.PremiumState;

import app.adplace.config.AdPlaceConfig;

import app.remoteconfig2.RemoteConfigLoaderKt;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.dictionary.DictionaryKeywords;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import org.json.JSONObject;

import app.model.download.SharedHelpers;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 expects first to be a FirebaseRemoteConfig and second a
     * DashboardActivity, 1 expects an IntentCallback and an Intent, and any other value expects a
     * FirebaseRemoteConfig and a DelegatingHolder.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing checks that the payloads suit kind; a mismatch only shows up as a ClassCastException
     * when onComplete casts them.
     */
    public RemoteConfigFetchListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                try {
                    // The casts sit inside the try, so a wrong payload type is rethrown by the
                    // catch like any other failure.
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.first;
                    DashboardActivity dashboardActivity = (DashboardActivity) this.second;
                    // Throws before any work if task is null; the success check below decides
                    // whether remote values are copied, but the ad-config load after the if block
                    // runs either way.
                    Intrinsics.checkNotNullParameter(task, "task");
                    if (task.isSuccessful()) {
                        // Set before any copying, so the flag stays true even if a later step
                        // throws and leaves the remaining keys uncopied.
                        RemoteConfigState.isFetched = true;
                        Log.d("setAdIds", "isSuccessful");
                        // The two request counts are read as raw text here and only converted and
                        // stored near the end, after every write in between.
                        String interstitialRequests = remoteConfig.getValue("Admob_Ad_Request_Interstitial").asString();
                        String nativeRequests = remoteConfig.getValue("Admob_Ad_Request_Native").asString();
                        PrefsProvider.get().putBoolean("Should_Show_Consent_InPro", remoteConfig.getBoolean("Should_Show_Consent_InPro"));
                        // Each ConfigCopier.copy receives the registry returned by the call nested
                        // inside it, so Java evaluates the innermost call first: here
                        // Exit_Dailog_Native, then Splash_Interstitial, Should_Show_BannerAd and
                        // Splash_Native_Ad, and finally Interstitial_loadingad is put on the
                        // registry the outermost call returns.
                        ConfigCopier.copy(remoteConfig, "Splash_Native_Ad",
                                ConfigCopier.copy(remoteConfig, "Should_Show_BannerAd",
                                ConfigCopier.copy(remoteConfig, "Splash_Interstitial",
                                ConfigCopier.copy(remoteConfig, "Exit_Dailog_Native", PrefsProvider.get(), "Exit_Dailog_Native"),
                                "Splash_Interstitial"), "Should_Show_BannerAd"), "Splash_Native_Ad")
                                .putString("Interstitial_loadingad", remoteConfig.getValue("Interstitial_loadingad").asString());
                        String admobCtaColor = remoteConfig.getString("Admob_CTA_Color_PPTP");
                        // Only a non-empty value overwrites the stored colour, so a blank remote
                        // entry leaves the earlier preference in place; the same rule guards the
                        // three JSON strings and the AppLovin colour below.
                        if (!admobCtaColor.equals("")) {
                            PrefsProvider.get().putString("Admob_CTA_Color_PPTP", admobCtaColor);
                        }
                        String nativeCtaJson = remoteConfig.getString("PT_Native_Cta_Json");
                        if (!nativeCtaJson.equals("")) {
                            PrefsProvider.get().putString("PT_Native_Cta_Json", nativeCtaJson);
                        }
                        String nativeCtaJsonV2 = remoteConfig.getString("PTTP_Native_Cta_JsonV2_8_3");
                        if (!nativeCtaJsonV2.equals("")) {
                            PrefsProvider.get().putString("PTTP_Native_Cta_JsonV2_8_3", nativeCtaJsonV2);
                        }
                        String appOpenColorJson = remoteConfig.getString("PTT_AppOpen_Backgroud_Color_JSON");
                        if (!appOpenColorJson.equals("")) {
                            PrefsProvider.get().putString("PTT_AppOpen_Backgroud_Color_JSON", appOpenColorJson);
                            // The raw text is saved before it is parsed; malformed JSON or a
                            // missing bgColor, transparency or isEnabled field throws a
                            // JSONException, which the catch below rethrows, so the three split
                            // values and every later key are left unwritten.
                            JSONObject appOpenColor = new JSONObject(appOpenColorJson);
                            String bgColor = appOpenColor.getString("bgColor");
                            String transparency = appOpenColor.getString("transparency");
                            String isEnabled = appOpenColor.getString("isEnabled");
                            PrefsProvider.get().putString("AppOpen_Background_Color", bgColor);
                            PrefsProvider.get().putString("AppOpenAdColorEnabled", isEnabled);
                            PrefsProvider.get().putString("AppOpenColorTransparency", transparency);
                        }
                        String applovinCtaColor = remoteConfig.getString("Applovin_CTA_Color_PPTP");
                        if (!applovinCtaColor.equals("")) {
                            PrefsProvider.get().putString("Applovin_CTA_Color_PPTP", applovinCtaColor);
                        }
                        // Same nested pattern: OCR_Pro_Dialog_Updated is copied first and
                        // Premium_Banner_Variant last, then OCR_Pro_Dialouge_Text is put directly
                        // with getString rather than through ConfigCopier.
                        ConfigCopier.copy(remoteConfig, "Premium_Banner_Variant",
                                ConfigCopier.copy(remoteConfig, "Splash_Start_Button_Time",
                                ConfigCopier.copy(remoteConfig, "Croper_before_result",
                                ConfigCopier.copy(remoteConfig, "Batch_Translation_Rejex",
                                ConfigCopier.copy(remoteConfig, "OCR_Batch_Translation",
                                ConfigCopier.copy(remoteConfig, "Azure_Vision_API_Key_PTtouch",
                                ConfigCopier.copy(remoteConfig, "Vision_API_Key_Switch",
                                ConfigCopier.copy(remoteConfig, "PTTP_UXCAM",
                                ConfigCopier.copy(remoteConfig, "PTTP_Debug_Event",
                                ConfigCopier.copy(remoteConfig, "NativeAd_Noads_Button",
                                ConfigCopier.copy(remoteConfig, "NativeAd_in_VC",
                                ConfigCopier.copy(remoteConfig, "ShowNative_withoutContent",
                                ConfigCopier.copy(remoteConfig, "PT_OCR_Land_Screen",
                                ConfigCopier.copy(remoteConfig, "OCR_Pro_Dialog_Updated", PrefsProvider.get(), "OCR_Pro_Dialog_Updated"),
                                "PT_OCR_Land_Screen"), "ShowNative_withoutContent"), "NativeAd_in_VC"),
                                "NativeAd_Noads_Button"), "PTTP_Debug_Event"), "PTTP_UXCAM"),
                                "Vision_API_Key_Switch"), "Azure_Vision_API_Key_PTtouch"), "OCR_Batch_Translation"),
                                "Batch_Translation_Rejex"), "Croper_before_result"), "Splash_Start_Button_Time"),
                                "Premium_Banner_Variant").putString("OCR_Pro_Dialouge_Text", remoteConfig.getString("OCR_Pro_Dialouge_Text"));
                        // Copies from Admob_CTA_Color outward to
                        // Dashboard_Feature_Sequence_V2_8_5, then stores Dashboard_Native_Sequence
                        // from its string value.
                        ConfigCopier.copy(remoteConfig, "Dashboard_Feature_Sequence_V2_8_5",
                                ConfigCopier.copy(remoteConfig, "After_Splash_Show_Behaviour",
                                ConfigCopier.copy(remoteConfig, "FreeApi_in_OCRfree",
                                ConfigCopier.copy(remoteConfig, "FreeApi_in_OCRpro",
                                ConfigCopier.copy(remoteConfig, "OCR_Pro_Dialouge",
                                ConfigCopier.copy(remoteConfig, "OCR_Pro_Cam_lottie",
                                ConfigCopier.copy(remoteConfig, "OCR_Feadback_dialouge",
                                ConfigCopier.copy(remoteConfig, "Admob_CTA_Color", PrefsProvider.get(), "Admob_CTA_Color"),
                                "OCR_Feadback_dialouge"), "OCR_Pro_Cam_lottie"), "OCR_Pro_Dialouge"),
                                "FreeApi_in_OCRpro"), "FreeApi_in_OCRfree"), "After_Splash_Show_Behaviour"),
                                "Dashboard_Feature_Sequence_V2_8_5")
                                .putString("Dashboard_Native_Sequence", remoteConfig.getValue("Dashboard_Native_Sequence").asString());
                        // Unlike the app-open colour JSON, this entry has no emptiness check: it
                        // is logged and then parsed as is, so malformed text or a missing
                        // AppLanguage, OnBoarding or Premium_Banner field throws and ends the
                        // handler through the catch.
                        String wtsFlowSequence = remoteConfig.getString("PTT_WTS_Flow_Sequence");
                        Log.d("parameterTracking", "setAdIds: ".concat(wtsFlowSequence));
                        JSONObject wtsFlow = new JSONObject(wtsFlowSequence);
                        // The registry's putInt takes the value first and the key second, the
                        // reverse of putString.
                        PrefsProvider.get().putInt(wtsFlow.getInt("AppLanguage"), "AppLanguage");
                        PrefsProvider.get().putInt(wtsFlow.getInt("OnBoarding"), "OnBoarding");
                        PrefsProvider.get().putInt(wtsFlow.getInt("Premium_Banner"), "Premium_Banner");
                        // Copies twelve keys from Dashbaord_Multi_Btn_Sequence outward to
                        // AZURE_TRANS_API_KEY, then stores OCR_CHARACTER_LIMIT as the int
                        // DisclaimerHelper.parseIntOrDefault returns for the remote text, with
                        // 1000 as its first argument.
                        ConfigCopier.copy(remoteConfig, "AZURE_TRANS_API_KEY",
                                ConfigCopier.copy(remoteConfig, "PTT_Azure_Vision_API_Endpoint",
                                ConfigCopier.copy(remoteConfig, "GOOGLE_VISION_API_KEY",
                                ConfigCopier.copy(remoteConfig, "GOOGLE_TRANS_API_KEY",
                                ConfigCopier.copy(remoteConfig, "Admob_interstitial_Rewarded_New",
                                ConfigCopier.copy(remoteConfig, "Interstitial_On_Click_Capping",
                                ConfigCopier.copy(remoteConfig, "Extract_Trans_API_Priority_PTT",
                                ConfigCopier.copy(remoteConfig, "Applovin_CTA_Template",
                                ConfigCopier.copy(remoteConfig, "Applovin_CTA_Text_Color",
                                ConfigCopier.copy(remoteConfig, "Admob_CTA_Text_Color",
                                ConfigCopier.copy(remoteConfig, "Applovin_CTA_Color",
                                ConfigCopier.copy(remoteConfig, "Dashbaord_Multi_Btn_Sequence", PrefsProvider.get(),
                                "Dashbaord_Multi_Btn_Sequence"), "Applovin_CTA_Color"), "Admob_CTA_Text_Color"),
                                "Applovin_CTA_Text_Color"), "Applovin_CTA_Template"),
                                "Extract_Trans_API_Priority_PTT"), "Interstitial_On_Click_Capping"),
                                "Admob_interstitial_Rewarded_New"), "GOOGLE_TRANS_API_KEY"),
                                "GOOGLE_VISION_API_KEY"), "PTT_Azure_Vision_API_Endpoint"), "AZURE_TRANS_API_KEY")
                                .putInt(DisclaimerHelper.parseIntOrDefault(1000, remoteConfig.getValue("OCR_CHARACTER_LIMIT").asString()), "OCR_CHARACTER_LIMIT");
                        // The interstitial request count read at the start is converted here, with
                        // 20 as parseIntOrDefault's first argument, and stored under
                        // NO_OF_ADMOB_INTERSTITAL_AD_REQUESTS; the native and banner counts follow
                        // the same way.
                        ConfigCopier.copy(remoteConfig, "App_Update_Type",
                                ConfigCopier.copy(remoteConfig, "App_Update_Dialouge", PrefsProvider.get(), "App_Update_Dialouge"),
                                "App_Update_Type").putInt(DisclaimerHelper.parseIntOrDefault(20, interstitialRequests), "NO_OF_ADMOB_INTERSTITAL_AD_REQUESTS");
                        PrefsProvider.get().putInt(DisclaimerHelper.parseIntOrDefault(20, nativeRequests), "NO_OF_ADMOB_NATIVE_AD_REQUESTS");
                        PrefsProvider.get()
                                .putInt(DisclaimerHelper.parseIntOrDefault(20, remoteConfig.getValue("Admob_Ad_Request_Banner").asString()),
                                "NO_OF_ADMOB_BANNER_AD_REQUESTS");
                        // The three reload counters go through int parsing but are saved as text
                        // via String.valueOf, matching the other branch, which reads the same keys
                        // with getString and Integer.parseInt.
                        PrefsProvider.get()
                                .putString("BannerAd_Reload_Counter",
                                String.valueOf(DisclaimerHelper.parseIntOrDefault(2, remoteConfig.getValue("BannerAd_Reload_Counter").asString())));
                        PrefsProvider.get()
                                .putString("NativeAd_Reload_Counter",
                                String.valueOf(DisclaimerHelper.parseIntOrDefault(2, remoteConfig.getValue("NativeAd_Reload_Counter").asString())));
                        PrefsProvider.get()
                                .putString("InterstitialAd_Reload_Counter",
                                String.valueOf(DisclaimerHelper.parseIntOrDefault(2, remoteConfig.getValue("InterstitialAd_Reload_Counter").asString())));
                        // Copies the premium-button colours from Lifetime_Button_Color outward to
                        // Splash_Ads_Show, then stores PTT_Onboarding_Batch_2_8_5 as text; the log
                        // below rereads the same remote value.
                        ConfigCopier.copy(remoteConfig, "Splash_Ads_Show",
                                ConfigCopier.copy(remoteConfig, "Premium_Banner_Button_Sequence",
                                ConfigCopier.copy(remoteConfig, "Yearly_Button_Text_Color",
                                ConfigCopier.copy(remoteConfig, "Yearly_Button_Color",
                                ConfigCopier.copy(remoteConfig, "Monthly_Button_Text_Color",
                                ConfigCopier.copy(remoteConfig, "Monthly_Button_Color",
                                ConfigCopier.copy(remoteConfig, "Lifetime_Button_Text_Color",
                                ConfigCopier.copy(remoteConfig, "Lifetime_Button_Color", PrefsProvider.get(), "Lifetime_Button_Color"),
                                "Lifetime_Button_Text_Color"), "Monthly_Button_Color"), "Monthly_Button_Text_Color"),
                                "Yearly_Button_Color"), "Yearly_Button_Text_Color"),
                                "Premium_Banner_Button_Sequence"), "Splash_Ads_Show")
                                .putString("PTT_Onboarding_Batch_2_8_5", remoteConfig.getValue("PTT_Onboarding_Batch_2_8_5").asString());
                        Log.d("TAG_OBG",
                                "setAdIds: remote value ".concat(remoteConfig.getValue("PTT_Onboarding_Batch_2_8_5").asString()));
                        // These show times bypass the registry's put methods and go through its
                        // store cast to SharedPreferences, writing a long with putLong; apply
                        // updates memory at once and saves to disk in the background.
                        AppRegistry splashRegistry = PrefsProvider.get();
                        long splashShowTime = remoteConfig.getValue("Splash_Interstitial_Show_Time").asLong();
                        ((SharedPreferences) splashRegistry.store).edit().putLong("Splash_Interstitial_Show_Time", splashShowTime).apply();
                        AppRegistry onBackRegistry = PrefsProvider.get();
                        long onBackShowTime = remoteConfig.getValue("OnBack_Interstitial_Show_Time").asLong();
                        ((SharedPreferences) onBackRegistry.store).edit().putLong("OnBack_Interstitial_Show_Time", onBackShowTime).apply();
                        AppRegistry wtsRegistry = PrefsProvider.get();
                        FirebaseRemoteConfigValue wtsValue = remoteConfig.getValue("WTS_Enabling");
                        // A value from source 0 counts as false; otherwise the text must read as a boolean.
                        boolean wtsEnabled = wtsValue.getSource() != 0 && wtsValue.asBoolean();
                        wtsRegistry.putBoolean("WTS_Enabling", wtsEnabled);
                        ConfigCopier.copy(remoteConfig, "AppOpen_Adm_QR",
                                ConfigCopier.copy(remoteConfig, "Cbanner_Adm_QR",
                                ConfigCopier.copy(remoteConfig, "",
                                ConfigCopier.copy(remoteConfig, "Interstitial_Adm_QR",
                                ConfigCopier.copy(remoteConfig, "",
                                ConfigCopier.copy(remoteConfig, "HCPM1_Banner_2_8_0",
                                ConfigCopier.copy(remoteConfig, "", ConfigCopier.copy(remoteConfig, "Native_Adm_QR", PrefsProvider.get(), "Native_Adm_QR"), ""),
                                "HCPM1_Banner_2_8_0"), ""), "Interstitial_Adm_QR"), ""), "Cbanner_Adm_QR"),
                                "AppOpen_Adm_QR").putString("", remoteConfig.getValue("").asString());
                        Log.i("TAG", "setAdIds: ".concat(remoteConfig.getValue("").asString()));
                        // DICTIONARY_JSON turns on lenient parsing for this Json instance, then
                        // the keyword entry is decoded as a list of strings and replaces the
                        // shared DictionaryKeywords.keywords list; text that does not decode as
                        // such a list throws and is rethrown by the catch.
                        Json dictionaryJson = JsonKt.Json(Json.Default, JsonConfigurer.DICTIONARY_JSON);
                        String keywordsJson = remoteConfig.getString("PTT_Dictionary_keywords_json");
                        List keywords = dictionaryJson.decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), keywordsJson);
                        DictionaryKeywords.keywords = keywords;
                    }
                    // Runs after a failed fetch too, but not when any step above threw, because
                    // the exception leaves the try before reaching it.
                    DisclaimerHelper.loadAdConfig(dashboardActivity);
                    return;
                } catch (Throwable thrown) {
                    // Catches everything from the casts onward and rethrows the same throwable
                    // unchanged; the throw keyword is there for the compiler, since sneakyThrow
                    // itself never returns.
                    throw sneakyThrow(thrown);
                }
            case 1:
                ((IntentCallback) this.first).handle((Intent) this.second);
                return;
            default:
                {
                    // Built by the two-argument constructor, which puts the holder in second and
                    // the config in first, the reverse of its parameter order.
                    DelegatingHolder delegatingHolder = (DelegatingHolder) this.second;
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.first;

                    Intrinsics.checkNotNullParameter(task, "task");
                    if (task.isSuccessful()) {
                        // CoroutineStart.UNDISPATCHED starts the block on the calling thread
                        // before launch returns, so unless loadAndSaveValues suspends, the values
                        // are saved before the preference reads below begin; the completion
                        // handler only logs once the job ends.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                                (scope, continuation) -> {
                                    RemoteConfigLoaderKt.loadAndSaveValues(delegatingHolder, remoteConfig);
                                    return kotlin.Unit.INSTANCE;
                                }
                        ).invokeOnCompletion(cause -> {
                            Log.d("setAdIds", "remote values stored");
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                    // Everything from here runs whether or not the fetch succeeded, reading
                    // whatever the preferences hold at this point.
                    Log.e("TESTING", "LOADED:$ ");
                    try {
                        AdData target = Settings.adConfig;
                        // Locking the shared Settings.adConfig object keeps code that locks the
                        // same object from seeing it half-updated while its fields are reassigned
                        // one by one.
                        synchronized (target) {
                            SharedPreferences pref = (SharedPreferences) delegatingHolder.primary;
                            // AdPlaceConfig reads its own settings from the same preferences
                            // before the premium capping and ad fields are set.
                            AdPlaceConfig.loadFromPreferences(pref);
                            LocalizationActivity localizationActivity = PremiumState.activity;
                            // Both the index and the count come from PTT_Premium_Banner_Capping,
                            // with 3 when the key is absent.
                            PremiumState.tierIndex = pref.getInt("PTT_Premium_Banner_Capping", 3);
                            PremiumState.tierCount = pref.getInt("PTT_Premium_Banner_Capping", 3);
                            Log.d("premiumBannerTracking", "PREMIUM_BANNER_CAPPING => PTT_Premium_Banner_Capping :  PREMIUM_BANNER_CAPPING => PTT_Premium_Banner_Capping");

                            // getLong and getInt return the given default only when the key is
                            // absent; a key stored under another type makes them throw
                            // ClassCastException, which the catch below prints, leaving later
                            // fields unchanged.
                            target.nativeAdRefreshTimer = pref.getLong("PTT_resfresh_Native", 20000);
                            target.bannerAdRefreshTimer = pref.getLong("PTT_resfresh_Banner", 20000);

                            // interstitial counter
                            target.maxCounter = pref.getInt("inter_show_counter", 3);
                            target.maxTimeInMillis = pref.getInt("inter_show_timer", 20000);
                            target.isCounterEnabled = pref.getBoolean("inter_counter_enabled", true);
                            target.isTimeEnabled = pref.getBoolean("inter_timer_enabled", true);

                            // interstitial request
                            target.requestBeforeCounter = pref.getInt("inter_request_counter", 1);
                            target.requestBeforeTimer = pref.getInt("inter_request_timer", 20000);

                            ((SharedPreferences) delegatingHolder.primary).getInt("SCREEN_HEIGHT", 1);

                            String bannerReload = pref.getString("BannerAd_Reload_Counter", "2");
                            // Integer.parseInt throws NumberFormatException on non-numeric text,
                            // which aborts the rest of this block through the catch; with the key
                            // absent the default "2" gives 2.
                            target.bannerReloadCounter = bannerReload != null ? Integer.parseInt(bannerReload) : 2;

                            String nativeReload = pref.getString("NativeAd_Reload_Counter", "2");
                            target.nativeReloadCounter = nativeReload != null ? Integer.parseInt(nativeReload) : 2;

                            String interstitialReload = pref.getString("InterstitialAd_Reload_Counter", "2");
                            target.interstitialReloadCounter = interstitialReload != null ? Integer.parseInt(interstitialReload) : 2;

                            String firstClick = pref.getString("PTT_Fist_Click_Interstitial", "2");
                            target.firstClickCapping = firstClick != null ? Integer.parseInt(firstClick) : 2;

                            String bannerDelay = pref.getString("BannerAd_Request_Delay", "2");
                            // The request delays are kept as text with no parsing, so any stored
                            // string is passed straight through.
                            target.bannerRequestDelay = bannerDelay != null ? bannerDelay : "2";

                            String nativeDelay = pref.getString("NativeAd_Request_Delay", "2");
                            target.nativeRequestDelay = nativeDelay != null ? nativeDelay : "2";

                            String interstitialDelay = pref.getString("InterstitialAd_Request_Delay", "2");
                            target.interstitialRequestDelay = interstitialDelay != null ? interstitialDelay : "2";

                            String appOpenDelay = pref.getString("AppOpenAd_Request_Delay", "2");
                            target.appOpenRequestDelay = appOpenDelay != null ? appOpenDelay : "2";

                            String shimmerRemoval = pref.getString("Shimmer_Removal_Time", "15");
                            // Stored seconds become milliseconds: a stored "15" or a missing key
                            // gives 15000, and "8" gives 8000; non-numeric text throws and is
                            // caught below.
                            target.shimmerRemovalTime = shimmerRemoval != null ? Long.parseLong(shimmerRemoval) * 1000L : 15000L;

                            String interstitialShowTimer = pref.getString("Interstitial_Show_Timer_PTM", "15");
                            // The interstitial show timer uses the same seconds-to-milliseconds
                            // conversion, ending in interstitialReloadTimer.
                            target.interstitialReloadTimer = interstitialShowTimer != null ? Long.parseLong(interstitialShowTimer) * 1000L : 15000L;

                            String appUpdateDialog = pref.getString("App_Update_Dialog", "on");
                            target.isInAppUpdateOn = appUpdateDialog != null ? appUpdateDialog : "on";

                            // Reads NativeAd_Reload_Counter a second time, now as text with
                            // default "1", whereas the earlier read of the same key defaults to
                            // "2" and is parsed to an int.
                            String nativeAdReload = pref.getString("NativeAd_Reload_Counter", "1");
                            target.nativeAdReload = nativeAdReload != null ? nativeAdReload : "1";

                            String nativeParameterJson = pref.getString("NativeAd_Parameter_JSON", "");
                            target.nativeAdParameter = nativeParameterJson != null ? nativeParameterJson : "";

                            String splashInterstitial = pref.getString("Splash_InterstitialAd", "on");
                            target.splashInterstitialAd = splashInterstitial != null ? splashInterstitial : "on";

                            // MutableLiveData.setValue throws if called off the main thread and
                            // notifies active observers at once, here with the splash native
                            // setting or "on" when absent.
                            androidx.lifecycle.MutableLiveData liveData = target.splashNativeAd;
                            String splashNative = pref.getString("Splash_Native_Ad", "on");

                            liveData.setValue(splashNative != null ? splashNative : "on");

                            // Both app-open switches default to true when their keys are absent
                            // and are published through LiveData like the splash native value.
                            target.isOverallAppOpenAdEnabled.setValue(pref.getBoolean("PT_AppOpen_AD", true));
                            target.isSplashAppOpenAdEnabled.setValue(pref.getBoolean("PTT_Splash_AppOpen_AD_V1_4_3", true));
                        }
                    } catch (Exception e) {
                        // A failure only prints its stack trace: fields assigned before it keep
                        // their new values, later ones keep their old ones, and the lock is
                        // released as the synchronized block exits.
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind at 2, so onComplete takes its default branch.
     */
    public RemoteConfigFetchListener(DelegatingHolder delegatingHolder, FirebaseRemoteConfig remoteConfig) {
        this.kind = 2;
        this.second = delegatingHolder;
        this.first = remoteConfig;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, and at
        // the call site T is inferred as an unchecked type.
        throw (T) thrown;
    }
}
