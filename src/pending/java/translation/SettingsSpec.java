/*
 * Groups ten interface implementations around one final value field, which only construct reads: 1
 * builds a TreeMap, anything else a LinkedHashSet. parse turns a settings JSON object into
 * Settings, filling gaps with the fallbacks CompatHelper.defaultSettings uses, and createDefault
 * maps weight and style to a system typeface. The static binarySearchSuffix looks up a dotted name
 * in a sorted, newline-separated byte table. The static startUpdateFlow logs an event and launches
 * an in-app update intent once per UpdateInfo. The remaining overrides are a wall-clock time
 * source, ML Kit symbol conversion, a list-preference summary and empty callbacks.
 */
package translation;

import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.work.n_2;

import app.support.MultiFactory;
import app.translate.ConfigStore;
import app.translate.flow.AdCallback;
import app.translate.flow.EventListener;
import app.util.AppUtils;
import app.util.UpdateInfo;
import app.util.UpdateOptions;
import checks.NullChecks;
import events.EventHandler;
import flags.FeatureFlags;
import fonts.FontFamilyName;
import fonts.FontStyles;
import fonts.TypefaceFactory;
import fonts.WeightSpec;
import listeners.CompletionListener;
import objects.ResultSupplier;
import prefs.PreferenceSummary;
import recognition.RecognizedSymbol;
import settings.Settings;
import settings.SettingsParser;
import timing.TimeSource;
import update.UpdateManagerHolder;
import util.ByteArrays;
import values.ValueSink;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsSpec implements ResultSupplier, ValueSink, TimeSource, SettingsParser, AdCallback, TypefaceFactory, CompletionListener, zzu, EventHandler, PreferenceSummary {
    public static SettingsSpec instance;
    /**
     * The two-argument constructor stores its value unchanged, so ItemAdapter.EMPTY holds 0 and
     * its construct builds a LinkedHashSet.
     */
    public final int value;
    /**
     * Built through the int constructor, so its value is 6, not 255, and construct returns a
     * LinkedHashSet.
     */
    public static final SettingsSpec defaultInstance = new SettingsSpec(255);

    public SettingsSpec(byte marker, int value) {
        this.value = value;
    }

    // The argument is not stored; instances built this way always use kind 6.
    public SettingsSpec(int kind) {
        this.value = 6;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause, and the original object propagates unwrapped. The RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final void onAdDismissed() {
        return;
    }

    @Override
    public final void onAdImpression() {
        return;
    }

    @Override
    public final void onComplete() {
        return;
    }

    // Binary search over newline-separated entries for the entry equal to the given labels joined by dots.
    public static final String binarySearchSuffix(byte[] bytes, byte[][] bytesArray, int labelIndex) {
        byte[] label = PublicSuffixDatabase.e;
        // Searches the half-open byte range [low, high). The table must hold entries sorted by
        // unsigned bytes, each ending in a newline (byte 10), the last one included.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Steps mid back to the previous newline, or to -1 at the start of the table, so
            // lineStart is the first byte of the entry that contains mid.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {
            }
            int lineStart = mid + 1;
            // Starting at offset 1 assumes entries are at least one byte long. The scan stops on
            // the entry's newline, which lineEnd then indexes.
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelOffset = 0;
            int lineOffset = 0;
            int compareResult;
            // Compares the key, the labels from labelIndex on joined by '.' (byte 46), with the
            // entry one unsigned byte at a time. It stops at the first difference, at the end of
            // the entry, or after the last label's last byte.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte b = bytesArray[currentLabel][labelOffset];
                    byte[] emptyBytes = ByteArrays.EMPTY_BYTES;
                    labelByte = b & 0xff;
                }
                byte b = bytes[lineStart + lineOffset];
                byte[] emptyBytes = ByteArrays.EMPTY_BYTES;
                compareResult = labelByte - (b & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineOffset++;
                labelOffset++;
                if (lineOffset == lineLength) {
                    break;
                }
                if (bytesArray[currentLabel].length != labelOffset) {
                    continue;
                }
                if (currentLabel == bytesArray.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the dot comparison that follows raises labelOffset to 0 before
                // the next label is read.
                labelOffset = -1;
            }
            // A positive difference means the key sorts after this entry, so the search continues
            // above it; a negative one moves high down to mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // With no differing byte, the leftover lengths decide, dots not counted. Leftover
                // key bytes move the search above, leftover entry bytes move it below, and equal
                // leftovers mean a match. For labels a and b from index 0, the entry a.b leaves 0
                // and 0 and is returned.
                int lineRemaining = lineLength - lineOffset;
                int labelRemaining = bytesArray[currentLabel].length - labelOffset;
                int labelCount = bytesArray.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelRemaining += bytesArray[next].length;
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        NullChecks.checkExpression(charset, "UTF_8");
                        // The matched entry comes back as a UTF-8 string; the null below means no
                        // entry equals the key.
                        return new String(bytes, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    @Override
    public final Object construct() {
        switch (this.value) {
            case 1:
                return new TreeMap();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final Settings parse(MultiFactory firebaseApp, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        // cache_duration is in seconds and matters only when expires_at is absent. The default
        // 3600 gives an expiry of now plus 3,600,000 ms, and the 1000L factor keeps the
        // multiplication in long arithmetic.
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object the count is read from an empty JSONObject, so the fallback is
        // 8.
        n_2 sessionConfigs = jSONObject.has("session") ? new n_2(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new n_2(new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike session, features is read without a has check, so a missing features object makes
        // getJSONObject throw JSONException.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        boolean optBoolean = jSONObject2.optBoolean("collect_reports", true);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_anrs", false);
        boolean optBoolean3 = jSONObject2.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlagData = new FeatureFlags(optBoolean, optBoolean2, optBoolean3);
        // expires_at is used as an absolute timestamp in milliseconds.
        long currentTimeMillis = jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : System.currentTimeMillis() + (optInt * 1000L);
        return new Settings(currentTimeMillis, sessionConfigs, featureFlagData, optDouble, optDouble2, optInt2);
    }

    @Override
    public final Typeface createNamed(FontFamilyName name, WeightSpec fontWeight, int style) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(fontWeight, "fontWeight");
        name.getClass();
        int weightClass = fontWeight.weight / 100;
        if (0 <= weightClass) {
            if (weightClass < 2) {
                throw null;
            }
        }
        if (2 <= weightClass) {
            if (weightClass < 4) {
                throw null;
            }
        }
        if (weightClass != 4) {
            if (weightClass != 5) {
                if (6 <= weightClass) {
                    if (weightClass < 8) {
                        throw null;
                    }
                }
                if (8 <= weightClass) {
                    if (weightClass < 11) {
                        throw null;
                    }
                }
            }
        }
        throw null;
    }

    @Override
    public final Typeface createDefault(WeightSpec fontWeight, int style) {
        NullChecks.checkParameter(fontWeight, "fontWeight");
        // Style 0 at the default weight returns the shared Typeface.DEFAULT. Any other pair is
        // turned by AppUtils.toFontWeightStyle into a style for Typeface.defaultFromStyle, so the
        // result is one of the system default faces.
        if (FontStyles.matches(style, 0) && NullChecks.areEqual(fontWeight, WeightSpec.DEFAULT)) {
            Typeface typeface = Typeface.DEFAULT;
            NullChecks.checkExpression(typeface, "DEFAULT");
            return typeface;
        }
        Typeface typefaceDefaultFromStyle = Typeface.defaultFromStyle(AppUtils.toFontWeightStyle(fontWeight, style));
        NullChecks.checkExpression(typefaceDefaultFromStyle, "{\n            Typeface.d\u2026le(targetStyle)\n        }");
        return typefaceDefaultFromStyle;
    }

    public static final void startUpdateFlow(DashboardActivity activity, UpdateInfo listener, int updateType) {
        // The whole body is wrapped so that checked exceptions, such as
        // IntentSender.SendIntentException from startIntentSenderForResult, leave unchanged
        // through rethrow.
        try {
            Object eventListener = ConfigStore.cachedInstance;
            // Both the cached event listener and the update manager must be set before this runs;
            // otherwise NullChecks.throwUninitialized is called with the missing name.
            if (eventListener == null) {
                NullChecks.throwUninitialized("eventListener");
                throw null;
            }
            ((EventListener) eventListener).logEvent("InApp_Update_show");
            if (UpdateManagerHolder.appUpdateManager == null) {
                NullChecks.throwUninitialized("appUpdateManager");
                throw null;
            }
            NullChecks.checkNotNull(listener);
            UpdateOptions options = UpdateOptions.of(updateType);
            // consumed is set before launching, so one UpdateInfo starts the intent at most once,
            // and a null intent for the chosen update type leaves it unconsumed. The result
            // arrives in the activity with request code 100.
            if (listener.selectIntent(options) != null && !listener.consumed) {
                listener.consumed = true;
                activity.startIntentSenderForResult(listener.selectIntent(options).getIntentSender(), 100, null, 0, 0, 0, null);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object zza(Object obj) {
        // Builds the symbol from zzd, zzc and zze, with an empty string as the fourth argument.
        zzsk source = (zzsk) obj;
        RecognizedSymbol symbol = new RecognizedSymbol(source.zzd(), source.zzc(), source.zze(), "");
        source.zzb();
        source.zza();
        return symbol;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // A null or empty entry shows a fixed string resource fetched through the preference's b
        // field, the same as CompatHelper's EditTextPreference summary.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.b.getString(2132017647);
        }
        return listPreference.getEntry();
    }
}
