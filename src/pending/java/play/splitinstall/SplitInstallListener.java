/*
 * Marker type that adds no members to StateListener, giving split-install listeners their own
 * type.
 */
package play.splitinstall;

import listeners.StateListener;

public interface SplitInstallListener extends StateListener {
}
