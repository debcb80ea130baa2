/*
 * Value holder for the gallery screen's single "Destination" argument, kept in a map so that
 * whether the key is present and what it holds are tracked separately. equals compares both, while
 * hashCode and toString read through getDestination.
 */
package app.camera;

import java.util.HashMap;

public final class GalleryArgs {
    public final HashMap arguments;

    public GalleryArgs() {
        this.arguments = new HashMap();
    }

    public final String getDestination() {
        // Returns null both when the key is absent and when it maps to null; the cast throws if a
        // non-String was stored.
        return (String)this.arguments.get("Destination");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GalleryArgs that = (GalleryArgs)other;
            // An absent key and a key mapped to null compare unequal, even though getDestination
            // returns null for both.
            if (this.arguments.containsKey("Destination") != that.arguments.containsKey("Destination")) {
                return false;
            } else if (this.getDestination() != null) {
                return this.getDestination().equals(that.getDestination());
            } else {
                return that.getDestination() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 31 and adds the destination's hash, so an absent or null destination hashes to
        // 31; objects that are equal share a destination and so a hash.
        int result = 31;
        int destinationHash;
        if (this.getDestination() != null) {
            destinationHash = this.getDestination().hashCode();
        } else {
            destinationHash = 0;
        }

        result = result + destinationHash;
        return result;
    }

    @Override
    public final String toString() {
        return "GalleryFragmentArgs{Destination=" + this.getDestination() + "}";
    }
}
