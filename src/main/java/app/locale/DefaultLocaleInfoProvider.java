/*
 * Answers LocaleInfoProvider from the JVM defaults, read fresh on each call, so a change to the
 * default locale or time zone shows up on the next call.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;

public final class DefaultLocaleInfoProvider implements LocaleInfoProvider {
    @Override // app.locale.LocaleInfoProvider
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override // app.locale.LocaleInfoProvider
    public String getTimeZoneId() {
        // The time-zone ID string of the current default zone, for example Europe/Paris.
        String id2 = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id2, "getDefault().id");
        return id2;
    }
}
