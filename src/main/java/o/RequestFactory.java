/*
 * Creates message senders only for encodings in its supported set. Every sender it makes shares
 * the same delivery context and request handler.
 */
package o;

import java.util.Set;

final class RequestFactory implements SenderFactory {
    private final RequestHandler handler;
    private final Set<PayloadEncoding> selections;
    private final DeliveryContext transformer;

    RequestFactory(Set<PayloadEncoding> selections, DeliveryContext transformer, RequestHandler handler) {
        this.selections = selections;
        this.transformer = transformer;
        this.handler = handler;
    }

    @Override // o.SenderFactory
    public <T> MessageSender<T> createSender(String str, Class<T> cls, PayloadEncoding selection, PayloadConverter<T, byte[]> converter) {
        // An encoding outside the set given at construction gets no sender; it is rejected with an
        // IllegalArgumentException naming that encoding and the supported set.
        if (this.selections.contains(selection)) {
            return new EncodingAdapter<>(this.transformer, str, selection, converter, this.handler);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", selection, this.selections));
    }
}
