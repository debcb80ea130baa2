/*
 * Base for container boxes constructed without a header, passing null up.
 */
package gesture;

public abstract class PlaceholderContainerBox extends ContainerBox {
    protected PlaceholderContainerBox() {
        super(null);
    }
}
