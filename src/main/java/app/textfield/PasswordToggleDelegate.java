package app.textfield;

import android.widget.EditText;

/** End icon of a password field that shows or hides the text (ClickDispatcher's last kind). */
public abstract class PasswordToggleDelegate {
    public EditText textView;

    /** Updates the icon for the field's current state. */
    public abstract void refreshIconState();
}
