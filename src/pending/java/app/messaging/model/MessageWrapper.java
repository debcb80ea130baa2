/*
 * Immutable holder for a single MessageData payload, set at construction.
 */
package app.messaging.model;

public final class MessageWrapper {
    public final MessageData payload;

    public MessageWrapper(MessageData payload) {
        this.payload = payload;
    }
}
