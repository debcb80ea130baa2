/*
 * Contract for testing a character range against a mapper and for creating per-match state.
 */
package translation;

public interface EmojiMatcher {
    boolean matches(CharSequence charSequence, int start, int end, ScannableViewMapper viewHolderMapper);

    Object newState();
}
