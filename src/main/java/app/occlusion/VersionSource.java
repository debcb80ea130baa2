/*
 * Gives a version string for a given Android context on each call.
 */
package app.occlusion;

import android.content.Context;

public interface VersionSource {
    public String getVersion(Context context);
}
