/*
 * Mutable pair of a zoom flag and a counter with value equality; ZoomTouchListener updates both
 * fields while handling touches.
 */
package app.zoom;

public final class ImageLoader {
    public boolean zoomState;
    public int counter;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageLoader)) {
            return false;
        }
        ImageLoader other = (ImageLoader) o;
        if (this.zoomState != other.zoomState) {
            return false;
        }
        return this.counter == other.counter;
    }

    @Override
    public final int hashCode() {
        // Example: zoomState true with counter 2 gives 2 + 31 = 33, while false with counter 2
        // gives 2.
        return Integer.hashCode(this.counter) + ((this.zoomState ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "Zoom(zoomState=" + this.zoomState + ", counter=" + this.counter + ")";
    }
}
