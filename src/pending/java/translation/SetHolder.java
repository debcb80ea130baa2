/*
 * Static accessor that returns the set from AdPolicy.defaultSet().
 */
package translation;

import androidx.annotation.NonNull;

import java.util.Set;

import policy.AdPolicy;

public abstract class SetHolder {
    @NonNull
    public static Set<int[]> getSet() {
        return AdPolicy.defaultSet();
    }
}
