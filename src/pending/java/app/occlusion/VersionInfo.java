/*
 * Produces a space-separated list of name/version entries. A fixed part is built once from the
 * constructor's set, and each describe call appends whatever the registry's shared HashSet holds
 * at that moment.
 */
package app.occlusion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final String prefix;
    public final MultiRoleHolder registry;

    public VersionInfo(Set set, MultiRoleHolder multiRoleHolder) {
        this.prefix = VersionInfo.joinVersions(set);
        this.registry = multiRoleHolder;
    }

    /**
     * Joins entries as name/version with single spaces between them and none at the end, in the
     * set's iteration order; entries (a, 1) and (b, 2) give "a/1 b/2", and an empty set gives "".
     */
    public static String joinVersions(Set set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (!iterator.hasNext()) continue;
            stringBuilder.append(' ');
        }
        return stringBuilder.toString();
    }

    public final String describe() {
        MultiRoleHolder multiRoleHolder = this.registry;
        Set registered;
        synchronized ((HashSet)multiRoleHolder.target) {
            registered = Collections.unmodifiableSet((HashSet)multiRoleHolder.target);
        }
        boolean empty = registered.isEmpty();
        String prefix = this.prefix;
        // With nothing registered, the fixed part is returned alone, so no trailing space is
        // added.
        if (empty) {
            return prefix;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(' ');
        Set registeredAgain;
        // The set is locked again before joining, so entries added after the first check still
        // appear in the output.
        synchronized ((HashSet)multiRoleHolder.target) {
            registeredAgain = Collections.unmodifiableSet((HashSet)multiRoleHolder.target);
        }
        stringBuilder.append(VersionInfo.joinVersions(registeredAgain));
        return stringBuilder.toString();
    }
}
