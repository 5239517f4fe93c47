/*
 * Builder for RequestMessage. Each setter calls ensureMutable before writing into the wrapped
 * message through RequestMessage's static accessors, then returns this so calls can be chained.
 */
package domain;

public final class RequestMessageBuilder extends LiteMessageBuilder {

    /**
     * This constructor always throws a NullPointerException, so usable builders come only from the
     * package-private constructor below.
     */
    private RequestMessageBuilder() {
        super(null);
        throw null;
    }

    public final RequestMessageBuilder setValue(int value) {
        ensureMutable();
        RequestMessage.access$3900((RequestMessage) builder, value);
        return this;
    }

    public final ValueMessage getResult() {
        return ((RequestMessage) builder).getResult();
    }

    public final RequestMessageBuilder setSupplier(ValueMessageBuilder value) {
        ensureMutable();
        // Builds the supplied builder first and stores the finished message, not the builder.
        RequestMessage.access$3800((RequestMessage) builder, (ValueMessage) value.build());
        return this;
    }

    public final RequestMessageBuilder addAll(Iterable values) {
        ensureMutable();
        RequestMessage.access$3700((RequestMessage) builder, values);
        return this;
    }

    RequestMessageBuilder(BuilderMarker marker) {
        // Starts from the shared default instance; the marker argument is not used.
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
