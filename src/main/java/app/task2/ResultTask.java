/*
 * Contract for a unit of work whose execute call yields one untyped result.
 */
package app.task2;

public interface ResultTask {
    Object execute();
}
