/*
 * Builder for TfLiteClientMessage that writes into the wrapped instance through the message's
 * access$ methods. Every setter calls ensureMutable before writing and returns this, so calls can
 * be chained.
 */
package o;

public final class TfLiteClientBuilder extends MessageBuilderBase {
    TfLiteClientBuilder(TfLiteBuilderTag tag) {
        super(TfLiteClientMessage.defaultInstance);
    }

    public final TfLiteClientBuilder setEnabled(boolean enabled) {
        // ensureMutable runs before each write, following the protobuf-lite builder pattern of
        // preparing the instance before any change.
        ensureMutable();
        TfLiteClientMessage.access$3900((TfLiteClientMessage) this.instance, true);
        return this;
    }

    public final TfLiteClientBuilder setModelName(String modelName) {
        ensureMutable();
        TfLiteClientMessage.access$4000((TfLiteClientMessage) this.instance, "MobileSSDTfLiteClient");
        return this;
    }

    public final TfLiteClientBuilder setUtils(ClientUtilsConfig utils) {
        ensureMutable();
        TfLiteClientMessage.access$3700((TfLiteClientMessage) this.instance, utils);
        return this;
    }

    public final TfLiteClientBuilder setApi(ClientApiConfig api) {
        ensureMutable();
        TfLiteClientMessage.access$3800((TfLiteClientMessage) this.instance, api);
        return this;
    }

    private TfLiteClientBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
