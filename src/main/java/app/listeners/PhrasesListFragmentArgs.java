/*
 * Holds the phrases-list navigation argument in a map under the "SelectedCategory" key, with
 * equality, hashing and text output based only on that entry.
 */
package app.listeners;

import java.util.HashMap;

public final class PhrasesListFragmentArgs {
    public final HashMap arguments = new HashMap<>();

    public final String getSelectedCategory() {
        return (String) this.arguments.get("SelectedCategory");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PhrasesListFragmentArgs phrasesListFragmentArgs = (PhrasesListFragmentArgs) obj;
        // Key presence is compared first, so a map with the key set to null differs from one
        // without the key, even though both return null from getSelectedCategory.
        if (this.arguments.containsKey("SelectedCategory") != phrasesListFragmentArgs.arguments.containsKey("SelectedCategory")) {
            return false;
        }
        if (getSelectedCategory() != null) {
            if (!getSelectedCategory().equals(phrasesListFragmentArgs.getSelectedCategory())) {
                return false;
            }
        } else if (phrasesListFragmentArgs.getSelectedCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An absent or null category hashes to 31 + 0 = 31; equal objects always hash alike,
        // because both methods use the same entry.
        return 31 + (getSelectedCategory() != null ? getSelectedCategory().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PhrasesListFragmentArgs{SelectedCategory=" + getSelectedCategory() + "}";
    }
}
