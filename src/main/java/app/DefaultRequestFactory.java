/*
 * Creates a ConfiguredRequest from a builder filled with the given name, service and payload, plus
 * a PayloadHandler built from that same name and payload.
 */
package app;

public final class DefaultRequestFactory implements RequestFactory {
    @Override // app.RequestFactory
    public PendingRequest<RequestResult> createRequest(String name, RequestPayload payload, ServiceConfig service) {
        ConfiguredRequest.Builder builder = new ConfiguredRequest.Builder();
        builder.setName(name);
        builder.setService(service);
        builder.setPayload(payload);
        builder.setHandler(new PayloadHandler(name, payload));
        return new ConfiguredRequest<>(builder);
    }
}
