/*
 * Base for boxes constructed without a header, passing null up.
 */
package gesture;

public abstract class PlaceholderBox extends Box2 {
    protected PlaceholderBox() {
        super(null);
    }
}
