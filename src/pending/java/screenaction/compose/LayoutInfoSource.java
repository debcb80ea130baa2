/*
 * Base for sources that each hand out one Sa.j node through getNode.
 */
package screenaction.compose;

public abstract class LayoutInfoSource {
    public abstract Sa.j getNode();
}
