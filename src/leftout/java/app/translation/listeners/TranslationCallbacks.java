/*
 * Adapts one target object to more than one callback role, casting it per method. b resolves a
 * descriptor through the target and hands the result to another object. loadModelDownloads uses
 * the target as an event sink while it reads the bundled raw metadata resource, parses it as JSON,
 * looks the model up in the PKG_HIGH and then the PKG_LOW package set, and builds two download
 * entries that share the model's hash. Each failure passes its own zznf code, with
 * zzle.ON_DEVICE_TRANSLATOR_DOWNLOAD, to the target's b and then throws MlKitException with code
 * 13.
 */
package app.translation.listeners;

import app.dispatch.CompletionListener;
import app.translate.flow.AdCallback;
import app.ui2.SoundPreparedListener;
import audio.AudioListener;
import overlay.voice.PlaybackRunnable;
import app.ui3.ScreenLauncher;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.mlkit_translate.zzbr;
import com.google.android.gms.internal.mlkit_translate.zzbt;
import com.google.android.gms.internal.mlkit_translate.zzbv;
import com.google.android.gms.internal.mlkit_translate.zzle;
import com.google.android.gms.internal.mlkit_translate.zznf;
import com.google.mlkit.common.MlKitException;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationCallbacks implements AdCallback, w5.d_2, AudioListener {
    /**
     * Held as Object and cast at each use: to t5.d_2 in b and to p4.f_2 in loadModelDownloads. A
     * target of another type fails with ClassCastException only when that method is called.
     */
    public Object target;

    public TranslationCallbacks(Object obj) {

        this.target = obj;
    }

    @Override
    public Object b(t5.d_2 descriptor, Object obj, Object obj2) {
        B5.o_2 item = (B5.o_2) obj;
        return ((t5.a_2) obj2).d(((t5.d_2) target).i(descriptor), item);
    }

    public ArrayList loadModelDownloads(Context context, r6.b_2 model) throws MlKitException {
        zzbr metadata;
        p4.f_2 eventLogger = (p4.f_2) this.target;
        // Every lookup below uses this key, derived from model.c by s6.e_2.c.
        String modelName = s6.e_2.c(model.c);
        String rawResourceAsString;
        try {
            InputStream stream = context.getResources().openRawResource(R.raw.local_model_metadata);
            try {
                // The \\A delimiter matches only at input start, so next() returns the whole
                // stream as one string. An empty resource makes next() throw
                // NoSuchElementException, which propagates to the caller.
                rawResourceAsString = new Scanner(stream).useDelimiter("\\A").next();
            } catch (Throwable th) {
                // On a read failure the stream is closed first, and any close error is attached as
                // suppressed, so the read error is the one rethrown.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable th2) {
                        try {
                            th.addSuppressed(th2);
                        } catch (Exception unused) {
                        }
                    }
                }
                throw th;
            }
            if (stream != null) {
                stream.close();
            }
        } catch (Resources.NotFoundException | IOException e) {
            // A missing resource or an I/O error is reported and rethrown as MlKitException code
            // 13, with the cause kept.
            eventLogger.b(zznf.METADATA_FILE_UNAVAILABLE, zzle.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new MlKitException("Translate metadata could not be located.", 13, e);
        }
        try {
            metadata = zzbt.zzb(rawResourceAsString).zzb();
        } catch (zzbv e2) {
            eventLogger.b(zznf.METADATA_JSON_INVALID, zzle.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new MlKitException("Translate metadata could not be parsed.", 13, e2);
        }
        zzbr highPackages = metadata.zzc("PKG_HIGH");
        zzbr lowPackages = metadata.zzc("PKG_LOW");
        // The model must be listed in at least one package set. When both list it, PKG_HIGH wins,
        // both here and for the tier chosen below.
        if (highPackages.zzg(modelName) || lowPackages.zzg(modelName)) {
            String hash;
            try {
                // Reads the string under HASH in the model's entry. A missing or non-object entry,
                // or a non-string hash, surfaces as one of the caught runtime exceptions and
                // becomes a hash-not-found failure.
                hash = (highPackages.zzg(modelName) ? highPackages : lowPackages).zza(modelName).zzb().zzd("HASH").zzd();
            } catch (IllegalStateException | NullPointerException | ClassCastException e3) {
                eventLogger.b(zznf.METADATA_HASH_NOT_FOUND, zzle.ON_DEVICE_TRANSLATOR_DOWNLOAD);
                throw new MlKitException("Could not locate model's hash.", 13, e3);
            }
            // Both entries share one id and one hash and differ only by host. For model name X the
            // id is "COM.GOOGLE.BASE_TRANSLATE:X" and the file is "X.zip", under the package set
            // (high or low) that lists it.
            String tier = highPackages.zzg(modelName) ? "high" : "low";
            // Capacity 2, one entry per download host, added in this order.
            ArrayList arrayList = new ArrayList(2);
            int modelConstant = r6.b_2.d;
            String modelId = "COM.GOOGLE.BASE_TRANSLATE:".concat(modelName);
            arrayList.add(new o6.k_2(Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/" + tier + "/r29/" + modelName + ".zip"), modelId, hash));
            String modelId2 = "COM.GOOGLE.BASE_TRANSLATE:".concat(modelName);
            arrayList.add(new o6.k_2(Uri.parse("https://dl.google.com/translate/offline/v5/" + tier + "/r29/" + modelName + ".zip"), modelId2, hash));
            return arrayList;
        }
        // Reached only when neither package set lists the model; this exception carries no cause.
        eventLogger.b(zznf.METADATA_ENTRY_NOT_FOUND, zzle.ON_DEVICE_TRANSLATOR_DOWNLOAD);
        throw new MlKitException("Could not locate the model metadata.", 13);
    }




    public TranslationCallbacks() {
    }
}
