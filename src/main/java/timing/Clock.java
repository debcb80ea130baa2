/*
 * Returns a current time reading as a long; the implementation decides its unit.
 */
package timing;

public interface Clock {
    public long now();
}
