/*
 * Sends encoded events through the transport runtime, choosing a JSON or protobuf transport from
 * the module descriptor's type. The constructor initializes the runtime and wraps one supplier per
 * encoding in a SingleProvider, so transports are obtained through get at send time.
 */
package o;

import android.content.Context;

public final class EventSinkImpl implements EventSink {
    private final ModuleDescriptor description;
    private ProviderSupplier jsonProvider;
    private final ProviderSupplier protoProvider;

    public EventSinkImpl(Context context, ModuleDescriptor description) {
        this.description = description;
        SupportedEncodings encodings = SupportedEncodings.DEFAULT;
        // The runtime must be initialized with the context before getInstance is called.
        TransportRuntime.initialize(context);
        TransportFactory transportFactory =
                TransportRuntime.getInstance().newFactory(encodings);
        if (encodings.supported().contains(Encoding.of("json"))) {
            jsonProvider = new SingleProvider<>(new JsonTransportSupplier(transportFactory));
        }
        protoProvider = new SingleProvider<>(new ProtoTransportSupplier(transportFactory));
    }

    static EncodedEvent encodeEvent(ModuleDescriptor description, EventEncoder eventEncoder) {
        return EncodedEvent.of(eventEncoder.encode(description.getType(), false));
    }

    @Override
    public final void send(EventEncoder eventEncoder) {
        // Type 0 goes to JSON; if JSON was not among the supported encodings the provider is null
        // and the event is dropped without error.
        if (description.getType() == 0) {
            ProviderSupplier provider = jsonProvider;
            if (provider != null) {
                ((Transport) provider.get()).send(encodeEvent(description, eventEncoder));
            }
        } else {
            ((Transport) protoProvider.get()).send(encodeEvent(description, eventEncoder));
        }
    }
}
