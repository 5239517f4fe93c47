/*
 * Binds one delivery context, URL, encoding and converter to a sender, and turns each outgoing
 * message into a request handed to the shared request handler along with a callback.
 */
package o;

final class EncodingAdapter<T> implements MessageSender<T> {
    private final PayloadConverter<T, byte[]> converter;
    private final RequestHandler handler;
    private final PayloadEncoding selection;
    private final DeliveryContext transformer;
    private final String url;

    EncodingAdapter(DeliveryContext transformer, String url, PayloadEncoding selection, PayloadConverter<T, byte[]> converter, RequestHandler handler) {
        this.transformer = transformer;
        this.url = url;
        this.selection = selection;
        this.converter = converter;
        this.handler = handler;
    }

    @Override // o.MessageSender
    public void send(OutgoingMessage<T> message) {
        // Sending without a listener reuses schedule with a callback that ignores the outcome.
        schedule(message, new NoOpErrorListener());
    }

    @Override // o.MessageSender
    public void schedule(OutgoingMessage<T> message, ScheduleCallback listener) {
        // A new request is built per message; the converter is not applied here but when
        // RequestBase.getBody is called.
        this.handler.handle(RequestBase.builder().setTransformer(this.transformer).setEncoder(message).setUrl(this.url).setConverter(this.converter).setSelection(this.selection).build(), listener);
    }

    /**
     * Package-visible so TransportRegistrar can derive a prioritized context from this sender.
     */
    DeliveryContext getTransformer() {
        return this.transformer;
    }
}
