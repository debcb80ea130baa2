package gesture;

/**
 * Empty element.
 */
public final class EmptyElement extends Element {
    // Nothing specific to an empty element
}
