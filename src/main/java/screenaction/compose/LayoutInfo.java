/*
 * Empty common base type for the layout entries in this package, with no state.
 */
package screenaction.compose;

public abstract class LayoutInfo {
}
