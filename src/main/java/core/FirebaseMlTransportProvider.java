package core;

public final class FirebaseMlTransportProvider implements ValueProvider {
    public final EventTransportFactory transportFactory;

    public FirebaseMlTransportProvider(EventTransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // core.ValueProvider
    public final Object get() {
        // Each call creates a new transport named FIREBASE_ML_SDK that carries raw byte arrays in
        // proto encoding.
        return this.transportFactory.createTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("proto"), new ByteArrayTransformer());
    }
}
