/*
 * Implements ten unrelated callback and factory interfaces on one class whose only instance state
 * is the final kind field, which construct switches on to choose a collection type. Typeface
 * requests from createNamed and createDefault both go through the static createTypeface. parse
 * ignores its JSON and returns the fixed values from defaultSettings. Among the static helpers,
 * toProtocolStrings filters protocol names and encodeProtocols length-prefixes them; others open a
 * URL as an HTTP GET or compare the VM name with Dalvik. filter trims repeated cycles from stack
 * traces, and computeErasedType chooses a projection for an erased type parameter.
 */
package translation;

import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.work.n_2;

import app.premium.PurchaseCallbacks;
import app.support.MultiFactory;
import bytes.ByteAccumulator;
import checks.NullChecks;
import collections.CollectionHelpers;
import descriptors.TypeParameter;
import enums.Ordinals;
import erasure.ViewModeMapper;
import flags.FeatureFlags;
import fonts.FontFamilyName;
import fonts.FontStyles;
import fonts.TypefaceFactory;
import fonts.WeightSpec;
import http.HttpResponse;
import listeners.Stoppable;
import net.PhraseViewHolder;
import objects.ResultSupplier;
import prefs.PreferenceSummary;
import recognition.RecognizedText;
import resolve.DescriptorHelpers;
import settings.Settings;
import settings.SettingsParser;
import sources.AbstractSource;
import tracking.OcclusionTracker;
import types.SimpleTypeArgument;
import types.TypeArgument;
import types.TypeArguments;
import types.TypeRef;
import util.trace.CallbackSource;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public final class CompatHelper implements ResultSupplier, PurchaseCallbacks, SettingsParser, CallbackSource, TypefaceFactory, Stoppable, RewardItem, zzu, PreferenceSummary, AbstractSource {
    public static CompatHelper instanceC;
    public static CompatHelper instanceB;
    public static CompatHelper instanceA;
    /**
     * A kind of 1 makes construct return a ConcurrentHashMap and 2 a TreeSet; every other value,
     * including 0, gives a ConcurrentSkipListMap.
     */
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBillingFailed() {
        int currentKind = this.kind;
    }

    @Override
    public final void onPurchasesUpdated() {
        int currentKind = this.kind;
    }

    /**
     * The reward values are fixed whatever kind is: an empty type string and an amount of 1.
     */
    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final int getAmount() {
        return 1;
    }

    private void emptyHook() {
        return;
    }

    private void emptyCallback() {
        return;
    }

    private void emptyHandler() {
        return;
    }

    private void emptyAction() {
        return;
    }

    /**
     * Writes each name as one length byte followed by its UTF-8 bytes, in list order, after
     * toProtocolStrings drops HTTP_1_0. For names "ab" and "xyz" the result is 2, 'a', 'b', 3,
     * 'x', 'y', 'z'.
     */
    public static byte[] encodeProtocols(List list) {
        NullChecks.checkParameter(list, "protocols");
        ByteAccumulator buffer = new ByteAccumulator();
        for (String str : (ArrayList<String>) toProtocolStrings(list)) {
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Two passes keep input order. The first drops every element that is the same reference as
     * PhraseViewHolder.HTTP_1_0, and the second maps the rest to their value strings.
     */
    public static ArrayList toProtocolStrings(List list) {
        NullChecks.checkParameter(list, "protocols");
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((PhraseViewHolder) obj) != PhraseViewHolder.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionHelpers.sizeOrDefault(arrayList, 10));
        for (PhraseViewHolder phraseViewHolder : (ArrayList<PhraseViewHolder>) arrayList) {
            arrayList2.add(phraseViewHolder.value);
        }
        return arrayList2;
    }

    public static Typeface createTypeface(String str, WeightSpec fontWeight, int style) {
        // The shared Typeface.DEFAULT is returned only for style 0, the default weight and a null
        // or empty family; any other combination builds a new typeface.
        if (FontStyles.matches(style, 0) && NullChecks.areEqual(fontWeight, WeightSpec.DEFAULT) && (str == null || str.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            NullChecks.checkExpression(typeface, "DEFAULT");
            return typeface;
        }
        // A null family starts from Typeface.DEFAULT. The three-argument create applies the exact
        // numeric weight, turns italic on when style matches 1, and needs API level 28.
        Typeface typeface2 = Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontWeight.weight, FontStyles.matches(style, 1));
        NullChecks.checkExpression(typeface2, "create(\n            fami\u2026ontStyle.Italic\n        )");
        return typeface2;
    }

    /**
     * Fallback settings with no server data: expiry one hour ahead (3,600,000 ms), 8 custom
     * exception events, report collection on, ANR and build-id collection off, upload rate 10.0,
     * backoff base 1.2 and step 60. These equal the defaults SettingsSpec.parse applies when every
     * optional key is missing.
     */
    public static Settings defaultSettings(MultiFactory firebaseApp) {
        n_2 sessionConfigs = new n_2(8);
        FeatureFlags featureFlagData = new FeatureFlags(true, false, false);
        long currentTimeMillis = System.currentTimeMillis() + 3600000;
        return new Settings(currentTimeMillis, sessionConfigs, featureFlagData, 10.0d, 1.2d, 60);
    }

    @Override
    public final Settings parse(MultiFactory firebaseApp, JSONObject jSONObject) {
        return defaultSettings(firebaseApp);
    }

    @Override
    public final Typeface createNamed(FontFamilyName name, WeightSpec fontWeight, int style) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(fontWeight, "fontWeight");
        name.getClass();
        // The typeface comes from the named family (serif, monospace and the like).
        return createTypeface(name.getName(), fontWeight, style);
    }

    @Override
    public final Typeface createDefault(WeightSpec fontWeight, int style) {
        // With a null family, createTypeface decides on style and weight alone and returns
        // Typeface.DEFAULT for style 0 at the default weight.
        NullChecks.checkParameter(fontWeight, "fontWeight");
        return createTypeface(null, fontWeight, style);
    }

    // Picks the projection used when a type parameter is erased to its upper bound.
    public static TypeArgument computeErasedType(TypeParameter typeParameter, ViewModeMapper viewModeMapper, OcclusionTracker occlusionTracker, TypeRef erasedUpperBound) {
        NullChecks.checkParameter(viewModeMapper, "typeAttr");
        NullChecks.checkParameter(occlusionTracker, "typeParameterUpperBoundEraser");
        NullChecks.checkParameter(erasedUpperBound, "erasedUpperBound");
        if (!viewModeMapper.resolved) {
            viewModeMapper = viewModeMapper.withMode(1);
        }
        int mode = Ordinals.of(viewModeMapper.mode);
        TypeArgument argument;
        // Ordinal 2 wraps the erased bound with projection kind 1, and ordinals 0 and 1 decide by
        // the parameter's variance. Any other ordinal throws NoWhenBranchMatchedException.
        if (mode != 0 && mode != 1) {
            if (mode != 2) {
                throw new NoWhenBranchMatchedException();
            }
            argument = new SimpleTypeArgument(1, erasedUpperBound);
        } else {
            // Variance 2 clears useUpperBound and selects the built-ins' default type, while
            // variances 1 and 3 keep the erased bound. Any other variance throws.
            int varianceKind = typeParameter.getVarianceKind();
            int useUpperBound = 1;
            if (varianceKind != 1) {
                if (varianceKind != 2) {
                    if (varianceKind != 3) {
                        throw null;
                    }
                } else {
                    useUpperBound = 0;
                }
            }
            if (useUpperBound == 0) {
                argument = new SimpleTypeArgument(1, DescriptorHelpers.builtInsFor(typeParameter).defaultType());
            } else {
                List list = erasedUpperBound.getConstructor().getParameters();
                NullChecks.checkExpression(list, "erasedUpperBound.constructor.parameters");
                // A bound whose constructor has type parameters is wrapped with projection kind 3;
                // a constructor with none defers to TypeArguments.forParameter with the adjusted
                // attribute.
                argument = !((Collection) list).isEmpty() ? new SimpleTypeArgument(3, erasedUpperBound) : TypeArguments.forParameter(typeParameter, viewModeMapper);
            }
        }
        return argument;
    }

    // Collapses recurring frame sequences, keeping only a limited number of repetitions.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // Maps each frame to the index where it was last recorded. When a frame comes back, the
        // distance between the two indices is the length of the candidate cycle.
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[stackTraceElementArr.length];
        int repeatCount = 1;
        int outIndex = 0;
        int lastIndex;
        for (int index = 0; index < stackTraceElementArr.length; index = lastIndex + 1) {
            StackTraceElement stackTraceElement = stackTraceElementArr[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            copy: {
                if (num != null) {
                    int previousIndex = num;
                    int cycleLength = index - previousIndex;
                    // The bounds check keeps the comparison below from reading past the end. A
                    // cycle that would run off the end is copied frame by frame instead.
                    if (index + cycleLength <= stackTraceElementArr.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                int copied = index - num.intValue();
                                // repeatCount resets to 1 whenever a single frame is copied, so a
                                // cycle is emitted at most ten times, counting its first
                                // frame-by-frame appearance. Later repeats are not copied, but the
                                // index still skips past the whole cycle.
                                if (repeatCount < 10) {
                                    System.arraycopy(stackTraceElementArr, index, stackTraceElementArr2, outIndex, copied);
                                    outIndex += copied;
                                    repeatCount++;
                                }
                                copied--;
                                // lastIndex points at the cycle's last frame, and the loop's +1
                                // lands on the first frame after it. For A B A B A B, index 2
                                // finds A at 0 with length 2, matches B, copies A B and resumes at
                                // index 4.
                                lastIndex = copied + index;
                                break copy;
                            }
                            if (!stackTraceElementArr[previousIndex + offset].equals(stackTraceElementArr[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                stackTraceElementArr2[outIndex] = stackTraceElementArr[index];
                outIndex++;
                repeatCount = 1;
                lastIndex = index;
            }
            // Only the frame where this step began is re-recorded, so the other frames inside a
            // skipped cycle keep their older indices.
            hashMap.put(stackTraceElement, index);
        }
        StackTraceElement[] stackTraceElementArr3 = new StackTraceElement[outIndex];
        System.arraycopy(stackTraceElementArr2, 0, stackTraceElementArr3, 0, outIndex);
        // When nothing was dropped the input array itself is returned, not the copy; A B A B A B,
        // for example, keeps all six frames.
        return outIndex < stackTraceElementArr.length ? stackTraceElementArr3 : stackTraceElementArr;
    }

    @Override
    public final Object zza(Object obj) {
        // Adapts an ML Kit internal text result into a RecognizedText.
        zzsa source = (zzsa) obj;
        return new RecognizedText(source);
    }

    public static HttpResponse openGetConnection(String str) throws IOException {
        // Because of the casts to HttpURLConnection, a URL whose scheme does not open an HTTP
        // connection fails with ClassCastException. Connect errors surface as IOException before
        // any HttpResponse is built.
        URLConnection connection = new URL(str).openConnection();
        ((HttpURLConnection) connection).setRequestMethod("GET");
        ((HttpURLConnection) connection).connect();
        return new HttpResponse((HttpURLConnection) connection);
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // A null or empty text shows a fixed string resource fetched through the preference's b
        // field; otherwise the text itself is the summary.
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.b.getString(2132017647);
        }
        return editTextPreference.getText();
    }

    public static boolean isDalvik() {
        // Calling equals on the literal makes a missing java.vm.name property return false rather
        // than throw.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 1:
                return new ConcurrentHashMap();
            case 2:
                return new TreeSet();
            default:
                return new ConcurrentSkipListMap();
        }
    }
}
