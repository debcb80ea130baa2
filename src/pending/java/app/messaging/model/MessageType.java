/*
 * Message kinds, each carrying a fixed code from 0 to 3 that getNumber returns.
 */
package app.messaging.model;

public enum MessageType implements J5.c_2 {
    UNKNOWN(0), DATA_MESSAGE(1), TOPIC(2), DISPLAY_NOTIFICATION(3);

    public final int number;

    MessageType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
