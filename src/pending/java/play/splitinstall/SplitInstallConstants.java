/*
 * Holds a shared logger tagged SplitInstallHelper for the split-install code.
 */
package play.splitinstall;

import playcore.PrefixLogger;

public abstract class SplitInstallConstants {
    public static final PrefixLogger LOGGER = new PrefixLogger("SplitInstallHelper", 0);
}
