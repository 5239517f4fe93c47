package app;

public final class TransportSupplier implements LazyValue {
    public final TransportSource transport;

    @Override
    public final Object get() {
        TransportSource source = this.transport;
        return source.getTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("proto"), PayloadTransformer.DEFAULT);
    }

    public TransportSupplier(TransportSource transport) {
        this.transport = transport;
    }
}
