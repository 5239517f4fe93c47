/*
 * Callback interface that takes one JSON primitive per accept call.
 */
package app;

import com.google.gson.JsonPrimitive;

public interface EventConsumer {
    public void accept(JsonPrimitive type);
}
