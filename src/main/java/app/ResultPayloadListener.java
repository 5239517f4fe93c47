/*
 * Callback invoked with a single ResultPayload result.
 */
package app;

public interface ResultPayloadListener {
    void onResult(ResultPayload result);
}
