/*
 * One click listener class serves many unrelated buttons. The constructor stores a case number and
 * up to two objects, and onClick switches on that number, casts the objects to the types that case
 * expects and runs its action. The actions include dismissing dialogs, opening the overlay
 * permission screen, picking a language, forwarding item clicks to adapter callbacks, rotating a
 * crop, advancing a walkthrough pager, and ad-aware clicks that log events or show an interstitial
 * first. The objects must match the case, or the casts throw ClassCastException at click time.
 */
package app.dispatch;

import app.translate.ui2.ChatAdapter;
import app.translate.ui2.HomeAdapter;
import app.translate.ui2.LanguageHolder;
import app.translate.ui2.TranslationAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ads.AdManager;
import app.ads.NavigationTarget;
import app.ads.Settings;
import veltelix.app.models.AdData;
import app.analytics2.CameraLogger;
import app.crop.RotateCropBitmapKt;
import kotlin.jvm.functions.Function2;
import app.helper.AppUtils;
import app.metadata.ResultCallback;
import model.BitmapHolder;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.Home;
import app.language.LanguageItem;
import kotlin.jvm.internal.Intrinsics;
import snackbar.SnackbarManager;
import app.speech2.SpeechHelper;
import app.translation.listeners.LanguageUiLambda;

import com.inmobi.media.X6;
import com.inmobi.media.y7_2;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.crop.CropFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 through 10 reaches the default branch,
     * which expects a Context that is an Activity and a Dialog.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Hands both stored objects and the clicked view straight to y7_2.a.
                y7_2.a((y7_2) this.first, (X6) this.second, view);
                return;
            case 1:
                Dialog dialog = (Dialog) this.first;
                SoundActivity activity = (SoundActivity) this.second;
                // Both checks throw before anything happens if either stored object is null.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // The dialog closes first, then the system screen for drawing over other apps
                // opens for this package only, through a package: URI. Request code 0 comes back
                // to the activity's onActivityResult.
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 0);
                return;
            case 2:
                LanguageItem item = (LanguageItem) this.first;
                ChatAdapter chatAdapter = (ChatAdapter) this.second;
                Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                // Clicking an item that is already selected does nothing, so the listener never
                // fires twice for the same choice. Otherwise every entry is cleared before this
                // one is set, so only it stays selected, and the list redraws before the listener
                // gets the item.
                if (!item.selected) {
                    Iterator it = ((ArrayList) chatAdapter.items).iterator();
                    while (it.hasNext()) {
                        ((LanguageItem) it.next()).selected = false;
                    }
                    item.selected = true;
                    chatAdapter.notifyDataSetChanged();
                    ((Function1) chatAdapter.listener).invoke(item);
                    return;
                }
                return;
            case 3:
                HomeAdapter homeAdapter = (HomeAdapter) this.first;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                Home item2 = (Home) this.second;
                homeAdapter.listener.invoke(item2);
                return;
            case 4:
                TranslationAdapter translationAdapter = (TranslationAdapter) this.first;
                Intrinsics.checkNotNullParameter(translationAdapter, "this$0");
                RecyclerView.ViewHolder holder = (LanguageHolder) this.second;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The position is read at click time rather than at bind time, so it follows
                // moves. It can be RecyclerView.NO_POSITION (-1) while the holder is unbound.
                Integer num = holder.getAdapterPosition();
                ((LanguageUiLambda) translationAdapter.listener).invoke(num);
                return;
            case 5:
                CropFragment cropFragment = (CropFragment) this.first;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                // Each click adds 90 degrees with no wrap here, so 270 becomes 360. The bitmap
                // work then runs on the IO dispatcher in the fragment's lifecycle scope, which
                // cancels it when that lifecycle is destroyed.
                cropFragment.setRotationAngle(cropFragment.getRotationAngle() + 90.0f);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cropFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> RotateCropBitmapKt.rotateCropBitmap((BitmapHolder) this.second, cropFragment, (kotlin.coroutines.Continuation<? super kotlin.Unit>) cont));
                return;
            case 6:
                Function0 function0 = (Function0) this.first;
                FragmentActivity hostActivity = (FragmentActivity) this.second;
                // A view whose id is named btn_go yields "btn_go". A view with no id makes
                // getResourceEntryName throw Resources.NotFoundException.
                String viewIdName = view.getResources().getResourceEntryName(view.getId());
                AdData adData = Settings.adConfig;
                // When the config's "show_all" entry is the string "true", every click sends the
                // view's own id name as its event. Otherwise only views listed in eventsOnClick
                // send their mapped name.
                if (Intrinsics.areEqual(adData.eventsOnClick.get("show_all"), "true")) {
                    Intrinsics.checkNotNullExpressionValue(viewIdName, "viewIdName");
                    AdManager.sendAdEvents(viewIdName);
                } else if (adData.eventsOnClick.containsKey(viewIdName)) {
                    String str = (String) adData.eventsOnClick.get(viewIdName);
                    if (str != null) {
                        Log.i("EVENT_TAG", "AdEvent: calling custom  ".concat(str));
                        AdManager.sendAdEvents(str);
                    }
                }
                // An interstitial mapping takes over the click: function0 is passed on to run
                // later instead of being called here. If the key maps to null, the click does
                // nothing more.
                if (adData.interstitialAdsOnClick.containsKey(viewIdName)) {
                    String str2 = (String) adData.interstitialAdsOnClick.get(viewIdName);
                    if (str2 != null) {
                        Log.e("TAG", "setOnCustomClickListenerWithInterstitial: 2");
                        NavigationTarget.showInterstitial$default(hostActivity, str2, true, function0, null, 88);
                        return;
                    }
                    return;
                }
                // Only views with no interstitial mapping run the action at once.
                function0.invoke();
                return;
            case 7:
                WalkThroughFragment walkThroughFragment = (WalkThroughFragment) this.first;
                Intrinsics.checkNotNullParameter(walkThroughFragment, "this$0");
                List onClicklist = (List) this.second;
                // Only pages 0 through 4 log an event and advance, and a click at page 5 or later
                // is ignored. If the list holds "3" at index 2, a click on page 2 logs "OB_03".
                // The list needs an entry for every page index reached.
                if (walkThroughFragment.getBinding().viewPager.getCurrentItem() < 5) {
                    CameraLogger.logEvent("OB_0" + onClicklist.get(walkThroughFragment.getBinding().viewPager.getCurrentItem()));
                    walkThroughFragment.getBinding().viewPager.setCurrentItem(walkThroughFragment.getBinding().viewPager.getCurrentItem() + 1);
                    return;
                }
                return;
            case 8:
                SnackbarManager bar = (SnackbarManager) this.first;
                // Throws NullPointerException before the wrapped listener runs if the manager is
                // null.
                bar.getClass();
                ((View.OnClickListener) this.second).onClick(view);
                bar.dispatchDismiss(1);
                return;
            case 9:
                Context context = (Context) this.first;
                Dialog exitDialog = (Dialog) this.second;
                CameraLogger.logEvent("Trans_Back_Click");
                // The context must be an Activity. The exit dialog is not closed directly; it
                // closes only when the ad flow invokes the callback passed here.
                NavigationTarget.showInterstitial$default((Activity) context, "trans_lang_back", true, () -> { exitDialog.dismiss(); return kotlin.Unit.INSTANCE; }, null, 88);
                return;
            case 10:
                Function2 onResult = (Function2) this.first;
                Dialog bottomSheetDialog = (Dialog) this.second;
                AppUtils.logEvent("FB_Report_Maybe_Later");
                // Reports a decline to the caller, false with an empty message, before the sheet
                // closes.
                onResult.invoke(Boolean.FALSE, "");
                bottomSheetDialog.dismiss();
                return;
            default:
                Context context2 = (Context) this.first;
                Dialog bottomSheetDialog2 = (Dialog) this.second;
                // The context must be an Activity. This branch does not close the bottom sheet
                // itself; the sheet is handed to the ResultCallback given to showPremium.
                SpeechHelper.showPremium((Activity) context2, false, false, null, new ResultCallback(bottomSheetDialog2, 15), 14);
                return;
        }
    }

    /**
     * Fixes the case at 6, the ad-aware click. Its action runs either at once or through the
     * interstitial flow.
     */
    public MultiClickListener(Function0 function0, FragmentActivity hostActivity) {
        this.caseId = 6;
        this.first = function0;
        this.second = hostActivity;
    }
}
