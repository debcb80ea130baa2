/*
 * A two-method source of the current language code and time-zone ID; DefaultLocaleInfoProvider
 * reads both from the JVM defaults.
 */
package app.locale;

public interface LocaleInfoProvider {
    String getLanguage();

    String getTimeZoneId();
}
