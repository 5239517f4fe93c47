/*
 * Callback contract that receives a Payload.
 */
package app;

public interface PayloadConsumer {
    /**
     * Called with each payload that is handed to the consumer.
     */
    void accept(Payload payload);
}
