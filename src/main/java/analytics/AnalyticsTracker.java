package analytics;

/** Hears that a watched text changed (TranslationTextWatcher kind 0 reports "text_changed"). */
public interface AnalyticsTracker {
    void track(Object value, String name);
}
