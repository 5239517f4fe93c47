package app;

/**
 * Callback that receives one JsonPrimitive per call.
 */
public interface EventConsumer {
    public void accept(JsonPrimitive type);
}
