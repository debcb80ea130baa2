/*
 * Declares no members of its own beyond those AdHolder provides.
 */
package component;

public abstract class AbstractComponent extends AdHolder {
}
