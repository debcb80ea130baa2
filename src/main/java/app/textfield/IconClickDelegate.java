package app.textfield;

/** End icon of a text field with its own click action (ClickDispatcher kind 15). */
public interface IconClickDelegate {
    void handleClick();
}
