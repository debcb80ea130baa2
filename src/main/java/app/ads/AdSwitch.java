package app.ads;

/** The remote on/off switch of the ads: the banner fallback chain goes on only while it is on. */
public final class AdSwitch {
    private AdSwitch() {}

    public static boolean isEnabled() {
        return !"off".equalsIgnoreCase(Settings.adConfig.isOn);
    }
}
