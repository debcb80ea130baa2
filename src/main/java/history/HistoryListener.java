package history;

/** Receives the text-history row the user taps, to open it again. */
public interface HistoryListener {
    void onItemSelected(int id, String tarText, String srcText, String srcLang, String tarLang);
}
