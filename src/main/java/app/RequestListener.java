package app;

/**
 * Callback that receives a RequestPayload through onRequest.
 */
public interface RequestListener {
    void onRequest(RequestPayload request);
}
