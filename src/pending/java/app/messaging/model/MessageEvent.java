/*
 * Message event kinds, each carrying a fixed code from 0 to 2 that getNumber returns.
 */
package app.messaging.model;

public enum MessageEvent implements J5.c_2 {
    UNKNOWN_EVENT(0), MESSAGE_DELIVERED(1), MESSAGE_OPEN(2);

    public final int number;

    MessageEvent(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
