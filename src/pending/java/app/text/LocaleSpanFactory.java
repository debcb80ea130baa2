/*
 * Turns a locale list wrapper into platform Locale objects, then either wraps them in a LocaleSpan
 * or sets them on a text paint. Both methods run the same steps: pass the arguments to
 * Intrinsics.f, cast each entry's a.b to Locale, collect the results into an array and build a
 * LocaleList from it.
 */
package app.text;

import D9.Intrinsics;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import q0.b_2;

import q9.p_2;

public final class LocaleSpanFactory {

    /**
     * The class holds no state, so this one instance can serve every call.
     */
    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    /* Builds a LocaleSpan for the given locale list. */
    public final Object createLocaleSpan(b_2 localeList) {
        Intrinsics.f(localeList, "localeList");
        ArrayList list = new ArrayList<>(p_2.o0(localeList, 10));
        for (q0.a_2 locale : (List<q0.a_2>) localeList.b) {
            Intrinsics.f(locale, "<this>");
            // An a.b that isn't a Locale throws ClassCastException here.
            list.add((Locale) locale.a.b);
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        Locale[] locales1 = Arrays.copyOf(locales, locales.length);
        // Duplicate locales make this constructor throw IllegalArgumentException, and an empty
        // list yields an empty LocaleList.
        LocaleList asLegacyLocaleList = new LocaleList(locales1);
        return new LocaleSpan(asLegacyLocaleList);
    }

    /* Sets the locale list on the passed in text paint. */
    public final void applyTextLocales(r0.a_2 textPaint, b_2 localeList) {
        Intrinsics.f(textPaint, "textPaint");
        Intrinsics.f(localeList, "localeList");
        ArrayList list = new ArrayList<>(p_2.o0(localeList, 10));
        for (q0.a_2 locale : (List<q0.a_2>) localeList.b) {
            Intrinsics.f(locale, "<this>");
            list.add((Locale) locale.a.b);
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        Locale[] locales1 = Arrays.copyOf(locales, locales.length);
        textPaint.setTextLocales(new LocaleList(locales1));
    }
}
