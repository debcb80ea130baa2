/*
 * Picks two integer codes once, at class load, depending on whether the default settings report
 * enabled.
 */
package app.codes;

import app.translate.ConfigStore;

public abstract class CodeFlags {
    public static int PRIMARY_CODE = ConfigStore.createDefaultSettings().isEnabled() ? 11 : 12;
    public static int SECONDARY_CODE = ConfigStore.createDefaultSettings().isEnabled() ? 13 : 14;
}
