/*
 * Reacts to LiveData changes for several screens; $kind picks both the expected value type and
 * what $sourceContent holds. Kinds 0 and 1 act when an interstitial dismissal flag turns true. On
 * the home screen that means requesting notification permission or showing a notification; on the
 * camera screen it means checking camera permission. Kind 2 copies each emitted list into a shared
 * Ref holder, and any other kind handles a back-press flag for the walkthrough pager.
 */
package app.home;

import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment;

import java.util.ArrayList;

import app.helper.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import flags.BuildFlags;
import app.prefs.AdPolicy;
import androidx.lifecycle.ViewModelProvider;
import viewmodel.LanguageViewModel;

public final class DispatchingObserver implements Observer {
    public final int $kind;
    public final Object $sourceContent;

    public DispatchingObserver(Object obj, int i) {
        this.$kind = i;
        this.$sourceContent = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch ($kind) {
            case 0:
                Boolean isDismiss = (Boolean) obj;
                HomeFragment fragment = (HomeFragment) $sourceContent;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isDismiss, "isDismiss");

                // Nothing happens once notifications are recorded as granted. On API 33 and later
                // a runtime permission is needed, so the launcher asks for it and the loading
                // state is raised meanwhile; if the permission is already held, this branch does
                // nothing. Below API 33 there is no prompt, so the notification is shown directly
                // unless it has already been shown.
                if (isDismiss.booleanValue() && !BuildFlags.notificationGranted) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!AdPolicy.hasNotificationPermission(fragment.requireActivity())) {
                            fragment.getLoadingState().setValue(Boolean.TRUE);
                            fragment.requireActivity();
                            ActivityResultLauncher activityResultLauncher = fragment.resultLauncher;
                            Intrinsics.checkNotNullParameter(activityResultLauncher, "permission");
                            activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    } else if (!BuildFlags.notificationShown) {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                        AppUtils.showTranslatorNotification(hostActivity);
                    }
                }
                return;
            case 1:
                Boolean isDismiss2 = (Boolean) obj;
                CameraFragment cameraFragment = (CameraFragment) $sourceContent;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isDismiss2, "isDismiss");
                if (isDismiss2) {
                    Log.d("cameraPerTracking", "onCreateView: isInterstitialDismissed");
                    cameraFragment.checkCameraPermission();
                }
                return;
            case 2:
                ArrayList list = (ArrayList) obj;
                Ref.ObjectRef sourceContent = (Ref.ObjectRef) $sourceContent;
                Intrinsics.checkNotNullParameter(sourceContent, "$sourceContent");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The Ref is shared with whoever created this observer, so reading element later
                // yields the latest list; each emission replaces the previous list rather than
                // merging with it.
                sourceContent.element = list;
                return;
            default:
                Boolean it = (Boolean) obj;
                Log.d("backPress", "backPress value => " + it);
                Intrinsics.checkNotNullExpressionValue(it, "backPress");
                if (it) {
                    Log.d("backPress", "backPress value => " + it);
                    WalkThroughFragment this_$iv = (WalkThroughFragment) $sourceContent;
                    // Moves to the second-to-last page: with five pages, size 5 gives item 3.
                    this_$iv.getBinding().viewPager.setCurrentItem(this_$iv.getIndexList().size() - 2);
                    LanguageViewModel walkthroughViewModel = new ViewModelProvider(this_$iv.requireActivity()).get(LanguageViewModel.class);
                    // Clears the flag in the activity-scoped LanguageViewModel so the same back
                    // press is not handled twice; a later true value triggers this branch anew.
                    walkthroughViewModel.setBackPressed(false);
                }
                return;
        }
    }
}
