/*
 * Describes one send request: the delivery context, URL, chosen encoding, outgoing message and
 * converter, which EncodingAdapter fills in through the builder. No body is stored; getBody
 * produces it when asked.
 */
package o;

abstract class RequestBase {
    abstract PayloadConverter<?, byte[]> getConverter();

    abstract OutgoingMessage<?> getEncoder();

    public abstract PayloadEncoding getSelection();

    public abstract DeliveryContext getTransformer();

    public abstract String getUrl();

    public static Builder builder() {
        return new RequestBaseImpl.Builder();
    }

    /**
     * Runs the converter on the message content every time it is called, so repeated calls repeat
     * the conversion. The raw casts let the two wildcard types meet, which the compiler cannot
     * match on its own.
     */
    public byte[] getBody() {
        return (byte[]) ((PayloadConverter) getConverter()).convert(getEncoder().getContent());
    }

    public static abstract class Builder {
        public abstract RequestBase build();

        abstract Builder setSelection(PayloadEncoding selection);

        public abstract Builder setTransformer(DeliveryContext transformer);

        public abstract Builder setUrl(String url);

        abstract Builder setConverter(PayloadConverter<?, byte[]> converter);

        abstract Builder setEncoder(OutgoingMessage<?> encoder);
    }

    RequestBase() {
    }

    <T> RequestBase(java.util.List<? extends accessgetCreatedWithFragmentManagerp<T>> sources) {
        super();
    }
}
