/*
 * Implements many unrelated single-method callbacks in one class. The kind chosen at construction
 * decides which branch apply, c, create and f take, and kinds a switch doesn't list reach its
 * default branch. The other methods ignore kind: they handle billing results and product details,
 * upload a queued bitmap as a GL texture, report a device category, decode sRGB values and serve
 * as task continuations. Shared state lives outside the class, in PremiumState's static fields and
 * the objects reached through g_2.y().
 */
package app.bridge;

import N1.s_2;
import N1.t_2;
import N1.u_2;

import O2.g_2;

import W.h_2;

import W5.d_2;

import Z4.j;

import a5.k_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLUtils;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import app.premium.PremiumState;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.SkuDetails;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import kotlin.jvm.internal.Intrinsics;

import h5.C;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;

import z2.e_2;

// Shared implementation of several callback interfaces; `kind` selects the behaviour
// of the methods that serve more than one caller.
public final class KindedCallback
        implements X7.a_2, t_2, Z4.c_2, d_2, Continuation, h_2, SuccessContinuation,
        ConsentInformation.OnConsentInfoUpdateFailureListener, e_2, q.a_2, i5.a_2 {
    public final int kind;

    public KindedCallback(int kind) {
        this.kind = kind;
    }

    // Acts only on a zero result code while an activity is registered.
    public static void onBillingResult(z2.b_2 result) {
        if (result.a == 0 && PremiumState.activity != null) {
            LocalizationActivity activity = PremiumState.activity;
            b5.c_2.t().b();
        }
    }


    /**
     * The input must be a tl or the cast throws ClassCastException. Kinds 16 to 18 each pick a
     * static method on com.applovin.impl.sdk.ad.b_2, and every other kind goes to
     * AppLovinNativeAdImpl.x.
     */
    @Override
    public Object apply(Object in) {
        tl ad = (tl) in;
        switch (kind) {
            case 16:
                return com.applovin.impl.sdk.ad.b_2.G(ad);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.y(ad);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.N(ad);
            default:
                return AppLovinNativeAdImpl.x(ad);
        }
    }

    /**
     * Kind 2 passes value on through receiver.f; any other kind calls receiver.a() and drops
     * value.
     */
    @Override
    public void c(s_2 receiver, u_2 value) {
        switch (kind) {
            case 2:
                receiver.f(value);
                return;
            default:
                receiver.a();
                return;
        }
    }

    /**
     * Kinds 4, 8 and the default cast container to k5.b_2, so a container of any other type throws
     * ClassCastException. Kinds 12 and 13 ignore container.
     */
    @Override
    public final Object create(Z4.b_2 container) {
        switch (kind) {
            case 4:
                return FirebaseInstallationsRegistrar.a((k5.b_2) container);
            case 8:
                return FirebaseMessagingRegistrar.a((k5.b_2) container);
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 13: {
                j executorLazy = ExecutorsRegistrar.a;
                return k_2.INSTANCE;
            }
            default:
                return DatabaseRegistrar.a((k5.b_2) container);
        }
    }

    // Uploads the next queued bitmap (or the fallback one) as an RGB_565 GL texture
    // with an adjusted height; the passed bitmap itself is not used.
    @Override
    public final void d(Bitmap bm) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) g_2.y().c;
        // Checking isEmpty first keeps remove() from throwing on an empty queue. When the queue is
        // empty, the fallback bitmap d is used and left in place.
        Bitmap dequeue = queue.isEmpty() ? null : (Bitmap) queue.remove();
        if (dequeue == null) {
            dequeue = (Bitmap) g_2.y().d;
        }
        int h = Q7.b_2.i(dequeue.getHeight());
        // The copy keeps the source width. If h is larger than the source height, the extra rows
        // stay unpainted; if h is smaller, the bottom of the source is clipped.
        Bitmap createBitmap = Bitmap.createBitmap(dequeue.getWidth(), h, Bitmap.Config.RGB_565);
        new Canvas(createBitmap).drawBitmap(dequeue, 0.0F, 0.0F, null);
        // Uploads to mip level 0 of the bound GL_TEXTURE_2D, so a current GL context is needed on
        // this thread.
        GLUtils.texImage2D(android.opengl.GLES20.GL_TEXTURE_2D, 0, createBitmap, 0);
    }

    /**
     * Each product id is compared with the monthly id. Any other id, including the empty string
     * optString returns when productId is absent, lands in yearlySkuDetails, so with two
     * non-monthly products the later one wins.
     */
    @Override
    public final void e(ArrayList arrayList) {
        Log.e("billing", "queryProductDetails: " + arrayList);
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        for (SkuDetails skuDetails : (ArrayList<SkuDetails>) arrayList) {
            String sku = skuDetails.b.optString("productId");
            if (Intrinsics.a(sku, "pt_1month_subscription_updated")) {
                PremiumState.monthlySkuDetails = skuDetails;
            } else {
                PremiumState.yearlySkuDetails = skuDetails;
            }
            Log.i("MySkus", "querySkuDetails: " + skuDetails.b.optString("productId"));
        }
    }

    /**
     * Kind 21 reads one JSON object into a C holding the filename and the decoded contents; every
     * other kind delegates to i5.b_2.a.
     */
    @Override
    public final Object f(JsonReader s) throws IOException {
        switch (kind) {
            case 21: {
                s.beginObject();
                String str = null;
                byte[] bArr = null;
                while (s.hasNext()) {
                    String nextName = s.nextName();
                    switch (nextName) {
                        case "filename":
                            str = s.nextString();
                            if (str == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        case "contents":
                            // Flag 2 is Base64.NO_WRAP, and malformed Base64 makes decode throw
                            // IllegalArgumentException.
                            bArr = Base64.decode(s.nextString(), 2);
                            if (bArr == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        default:
                            s.skipValue();
                            break;
                    }
                }
                s.endObject();
                StringBuilder p = new StringBuilder();
                if (str == null) {
                    p.append(" filename");
                }
                if (bArr == null) {
                    p.append(" contents");
                }
                // For an object with only a filename, p is " contents" and the exception reads
                // "Missing required properties: contents".
                if (p.toString().isEmpty()) {
                    return new C(str, bArr);
                }
                throw new IllegalStateException("Missing required properties:".concat(p.toString()));
            }
            default:
                return i5.b_2.a(s);
        }
    }

    // Device category from system features; empty when none of them matches.
    @Override
    public String g(Context context) {
        int i = Build.VERSION.SDK_INT;
        // The order of the checks matters: a device reporting both tv and watch gets "tv".
        // Embedded is tested only on API 26 and above.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
    }

    // sRGB electro-optical transfer function, applied to the magnitude and given the input's sign.
    @Override
    public final double h(double d) {
        double abs;
        if (d < 0.0) {
            abs = -d;
        } else {
            abs = d;
        }
        // Example: h(0.5) = ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, h(0.02) = 0.02 / 12.92 ≈ 0.00155,
        // and h(-0.5) ≈ -0.214 through copySign.
        return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                : abs * 0.07739938080495357, d);
    }

    /**
     * Returns the boxed Integer 403 whatever the task's outcome.
     */
    @Override
    public final Object then(Task task) {
        return 403;
    }

    /**
     * The cast throws ClassCastException for any input that is not a Y5.e_2. The result is an
     * already completed Task holding null.
     */
    @Override
    public Task then(Object in) {
        Y5.e_2 result = (Y5.e_2) in;
        return Tasks.forResult(null);
    }

}
