/*
 * Platform kinds, each carrying a fixed code from 0 to 3 that getNumber returns.
 */
package app.messaging.model;

public enum PlatformType implements J5.c_2 {
    UNKNOWN_OS(0), ANDROID(1), IOS(2), WEB(3);
    public final int number;

    PlatformType(int value) {
        this.number = value;
    }


    @Override
    public final int getNumber() {
        return number;
    }
}
