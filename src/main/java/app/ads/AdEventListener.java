/*
 * Routes ad callbacks for several ad formats through one listener, with behaviour chosen by the
 * kind fixed at construction. Kind 0 shows a loaded fallback banner, 1 handles a native ad
 * request, 2 handles a rectangle banner, and 3 forwards events to a mediation listener. The target
 * and listener fields hold different object types for each kind, and every handler casts them to
 * match. Native-ad paths share state through the AdState flags, NativeAdManager's placement data
 * and SessionTracker's flows, while click and impression paths report analytics events through
 * AdManager.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgx;

import java.util.concurrent.atomic.AtomicBoolean;

import app.nativead.AdState;
import app.nativead.ImpressionTrackingCoroutine;
import app.nativead.NativeAdManager;
import app.returncheck.ReturnCheckPrefs;
import app.session.SessionTracker;
import app.placement.AdPlacement;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import flags.AdFlags;
import kotlin.jvm.functions.Function1;
import util.StringUtils;

public final class AdEventListener extends AdListener implements zzi, zzg, zzf {
    // 0: last fallback banner, 1: native ad, 2: rectangle banner, 3: mediation adapter
    public final int kind;
    /**
     * Holds a FrameLayout for kind 0, a Context for kinds 1 and 2, and an AbstractAdViewAdapter
     * for kind 3; each handler casts it to the type for its kind.
     */
    public final Object target;
    /**
     * Holds the AdView to show for kind 0, a Function1 taking the load result for kind 1, the
     * placement name String for kind 2, and the MediationNativeListener for kind 3.
     */
    public final Object listener;

    /**
     * The caller must pair kind with target and listener objects of the types the handlers cast
     * to. The fallback banner chain, for example, passes 0, its FrameLayout and the new AdView; a
     * mismatched pair fails with ClassCastException at the first callback.
     */
    public AdEventListener(int kind, Object target, Object listener) {
        super();
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    private final void doNothing() {}

    @Override
    public void onAdOpened() {
        // Only the mediation kind reports opens; every other kind just runs the base
        // implementation.
        switch (kind) {
            case 3: {
                ((MediationNativeListener) listener).onAdOpened((AbstractAdViewAdapter) target);
                return;
            }
            default: {
                super.onAdOpened();
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
        // For a native ad, a close is only logged; the AdState flags are left unchanged.
        switch (kind) {
            case 1: {
                AtomicBoolean atomicBoolean = app.nativead.AdState.adRequestAllowed;
                Log.i("NativeAdRequestManager", "Ad closed by user");
                return;
            }
            case 3: {
                ((MediationNativeListener) listener).onAdClosed((AbstractAdViewAdapter) target);
                return;
            }
            default: {
                super.onAdClosed();
                return;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        Object object = listener;
        switch (this.kind) {
            // The threshold is raised before checkInterstitialCounter runs, so the check sees the
            // count that includes this click.
            case 0: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                AdManager.checkInterstitialCounter();
                AdManager.sendAdEvents("Ad_Clicked");
                AdManager.sendAdEvents("Admob_Banner_Clicked");
                break;
            }
            case 1: {
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("All_Native_Clicked");
                AdManager.sendAdEvents(StringUtils.buildEventName("N_", NativeAdManager.INSTANCE.getCallingPlaceName(), "_click"));
                // bannerThreshold is raised before checkDeferredRequestCounter, so the check
                // counts this click.
                Settings.bannerThreshold++;
                AtomicBoolean atomicBoolean = app.nativead.AdState.adRequestAllowed;
                Log.i("NativeAdRequestManager", "Ad clicked " + Settings.bannerThreshold + " times");
                AdManager.checkDeferredRequestCounter();
                SessionTracker session = AdGlobals.sessionTracker;
                String name = NativeAdManager.INSTANCE.getCallingPlaceName();
                // A missing place name becomes the empty string, so the emitted Pair never holds
                // null.
                String screen = name != null ? name : "";
                AdPlacement place = NativeAdManager.INSTANCE.getPlacement();
                // Any placement other than TOP, including null, is reported as bottom.
                String placeName = place == AdPlacement.TOP ? "top" : "bottom";
                CoroutineContext coroutineContext = Dispatchers.getIO();
                // emit is a suspend call, so it runs in a coroutine launched in a new scope on the
                // IO dispatcher, and the click callback returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> session.clicks.emit(new Pair(screen, placeName), c));
                break;
            }
            case 2: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                ReturnCheckPrefs rcPrefs = AdGlobals.returnCheckPrefs;
                // When returnCheckPrefs is null, no last-ad record is saved, but the click events
                // below are still sent.
                if (rcPrefs != null) {
                    rcPrefs.saveLastAdShown("Ban_click");
                }
                // The event name is built from the Rect_Banner_ prefix, the placement name held in
                // listener, and a _click suffix.
                AdManager.sendAdEvents(StringUtils.buildString(new StringBuilder("Rect_Banner_"), (String) object, "_click"));
                AdManager.sendAdEvents("All_Rect_Banner_Clicked");
                break;
            }
            // This default branch covers kind 3 and any unlisted value, and the cast only succeeds
            // for the mediation kind.
            default: {
                ((MediationNativeListener) object).onAdClicked((AbstractAdViewAdapter) target);
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Object object = target;
        Object object2 = listener;
        switch (this.kind) {
            case 1: {
                AtomicBoolean atomicBoolean = app.nativead.AdState.adRequestAllowed;
                Log.i("NativeAdRequestManager", "Ad failed to load: " + p0.getMessage());
                Log.e("NativeAdRequestManager", "Error Code: " + p0.getCode());
                Log.e("NativeAdRequestManager", "Error Message: " + p0.getMessage());
                Log.e("NativeAdRequestManager", "Cause: " + p0.getCause());
                Log.e("NativeAdRequestManager", "Response Info: " + p0.getResponseInfo());
                ((Function1) object2).invoke(false);
                // On failure both flags are reset: in-progress is cleared and requests are allowed
                // again. onAdLoaded clears only adRequestInProgress and leaves adRequestAllowed as
                // it is.
                app.nativead.AdState.adRequestInProgress.set(false);
                app.nativead.AdState.adRequestAllowed.set(true);
                Log.i("ad_strategy", "onAdFailedToLoad");
                String name = NativeAdManager.INSTANCE.getCallingPlaceName();
                String screen = name != null ? name : "";
                // Saves the screen name, or the empty string when none is set, using the Context
                // held in target.
                AdFlags.saveLastAdShown((Context) object, screen);
                break;
            }
            case 2: {
                // A rectangle banner failure sets rectBannerActive to true; onAdLoaded sets it to
                // false and onAdImpression sets it back to true.
                AdFlags.rectBannerActive = true;
                app.nativead.AdState.adRequestInProgress.set(false);
                String str = "Ad failed to load with error code: " + p0.getCode();
                System.out.println((Object) str);
                String str2 = "Ad failed to load message => " + p0.getMessage();
                System.out.println((Object) str2);
                String str3 = "Ad failed to load with Cause => " + p0.getCause();
                System.out.println((Object) str3);
                String str4 = "Ad failed to load with Domain =>  " + p0.getDomain();
                System.out.println((Object) str4);
                String str5 = "Ad failed to load with responseInfo =>  " + p0.getResponseInfo();
                System.out.println((Object) str5);
                break;
            }
            case 3: {
                ((MediationNativeListener) object2).onAdFailedToLoad((AbstractAdViewAdapter) object, p0);
                break;
            }
            // Kind 0 does nothing beyond the base call on failure. It is the last step of
            // BannerAdListener's fallback chain, so a failure here ends that chain.
            default: {
                super.onAdFailedToLoad(p0);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        Object object = listener;
        Object object2 = target;
        switch (this.kind) {
            case 0: {
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("Ad_Impression");
                AdManager.sendAdEvents("Admob_Banner_Impression");
                break;
            }
            case 1: {
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("All_Native_Impression");
                AdManager.sendAdEvents(StringUtils.buildEventName("N_", NativeAdManager.INSTANCE.getCallingPlaceName(), "_imp"));
                Context context = (Context) object2;
                CoroutineContext coroutineContext = Dispatchers.getIO();
                // Starts impression tracking on the IO dispatcher with the Context from target, in
                // its own scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ImpressionTrackingCoroutine(context).run(c));
                AtomicBoolean atomicBoolean = app.nativead.AdState.adRequestAllowed;
                Log.i("NativeAdRequestManager", "Ad impression registered");
                Log.d("ad_strategy", "onAdImpression");
                SessionTracker session = AdGlobals.sessionTracker;
                String name = NativeAdManager.INSTANCE.getCallingPlaceName();
                String screen = name != null ? name : "";
                AdPlacement place = NativeAdManager.INSTANCE.getPlacement();
                String placeName = place == AdPlacement.TOP ? "top" : "bottom";
                // Reuses the IO context from the tracking launch and emits the screen and
                // placement pair on SessionTracker's impressions flow.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> session.impressions.emit(new Pair(screen, placeName), c));
                Boolean reset = Boolean.FALSE;
                // setValue runs on the callback thread and is not ordered against the two
                // coroutines launched above.
                session.searchController.setValue(reset);
                break;
            }
            case 2: {
                super.onAdImpression();
                AdFlags.rectBannerActive = true;
                // This branch passes its per-placement event to sendAdEvents as a one-element
                // array, while the other calls pass single strings.
                String[] strArr = new String[1];
                String string = (String) object;
                Context context = (Context) object2;
                // Records the placement name held in listener as the last ad shown.
                AdFlags.saveLastAdShown(context, string);
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("All_Rect_Banner_Impression");
                strArr[0] = StringUtils.buildEventName("Rect_Banner_", string, "_Imp");
                AdManager.sendAdEvents(strArr);
                // Toast duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "Adp Banner Ad Impression", 1).show();
                break;
            }
            default: {
                ((MediationNativeListener) object).onAdImpression((AbstractAdViewAdapter) object2);
                break;
            }
        }
    }

    @Override
    public void zza(UnifiedNativeAd p0) {
        UnifiedNativeAdMapper unifiedNativeAdMapper = new com.google.ads.mediation.a_2();
        unifiedNativeAdMapper.setHeadline(p0.zzh());
        unifiedNativeAdMapper.setImages(p0.zzk());
        unifiedNativeAdMapper.setBody(p0.zzf());
        unifiedNativeAdMapper.setIcon(p0.zzb());
        unifiedNativeAdMapper.setCallToAction(p0.zzg());
        unifiedNativeAdMapper.setAdvertiser(p0.zze());
        unifiedNativeAdMapper.setStarRating(p0.zzc());
        unifiedNativeAdMapper.setStore(p0.zzj());
        unifiedNativeAdMapper.setPrice(p0.zzi());
        unifiedNativeAdMapper.zzd(p0.zzd());
        unifiedNativeAdMapper.setOverrideImpressionRecording(true);
        unifiedNativeAdMapper.setOverrideClickHandling(true);
        unifiedNativeAdMapper.zze(p0.zza());
        ((MediationNativeListener) listener).onAdLoaded((AbstractAdViewAdapter) target, unifiedNativeAdMapper);
    }

    @Override
    public void zzb(zzbgx p0, String p1) {
        ((MediationNativeListener) listener).zze((AbstractAdViewAdapter) target, p0, p1);
    }

    @Override
    public void zzc(zzbgx p0) {
        ((MediationNativeListener) listener).zzd((AbstractAdViewAdapter) target, p0);
    }

    @Override
    public final void onAdLoaded() {
        Object object = target;
        Object object2 = listener;
        switch (this.kind) {
            case 0: {
                super.onAdLoaded();
                FrameLayout frameLayout = (FrameLayout) object;
                // The container is cleared first, so only the newest banner is shown. addView
                // would throw if the AdView already had a parent.
                frameLayout.removeAllViews();
                frameLayout.addView((AdView) object2);
                frameLayout.setVisibility(0);
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("BannerAd_Filled");
                break;
            }
            case 1: {
                AtomicBoolean atomicBoolean = app.nativead.AdState.adRequestAllowed;
                Log.i("NativeAdRequestManager", "Ad loaded successfully");
                ((Function1) object2).invoke(true);
                app.nativead.AdState.adRequestInProgress.set(false);
                Log.i("ad_strategy", "onAdLoaded");
                break;
            }
            case 2: {
                Toast.makeText((Context) object, "Banner Ad loaded successfully ", 1).show();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("All_Rect_Banner_Filled");
                AdManager.sendAdEvents(StringUtils.buildString(new StringBuilder("Rect_Banner_"), (String) object2, "_loaded"));
                AdFlags.rectBannerActive = false;
                System.out.println((Object) "Ad loaded successfully.");
                break;
            }
            // Kind 3 gets its load result through zza instead, so nothing happens here for
            // mediation.
            default: {
                break;
            }
        }
    }

    /**
     * Mediation constructor: fixes kind 3 with the adapter as target and the
     * MediationNativeListener as listener.
     */
    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        super();
        this.kind = 3;
        this.target = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    /**
     * Native-request constructor: fixes kind 1, with the Context as target and the load-result
     * callback as listener.
     */
    public AdEventListener(Context context, Function1 callback) {
        super();
        this.kind = 1;
        this.target = context;
        this.listener = callback;
    }
}
