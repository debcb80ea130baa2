/*
 * Contract for turning an array of stack trace elements into a filtered array.
 */
package util.trace;

public interface CallbackSource {
    StackTraceElement[] filter(StackTraceElement[] elements);
}
