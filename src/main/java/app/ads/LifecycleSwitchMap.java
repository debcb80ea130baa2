package app.ads;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case numbers used when switching over them.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Only ON_RESUME maps to case 1; every other event stays 0. If the constant is missing,
        // NoSuchFieldError is caught and the table stays all zeros.
        int[] cases = new int[Lifecycle.Event.values().length];
        try {
            cases[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = cases;
    }
}
