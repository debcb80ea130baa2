package app.textfield;

import android.widget.EditText;

/** End icon of a text field that clears it (ClickDispatcher kind 14). */
public abstract class ClearTextDelegate {
    public EditText editText;

    /** Shows or hides the icon for the field's current text. */
    public abstract void refreshIconState();
}
