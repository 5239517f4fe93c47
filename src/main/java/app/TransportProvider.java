package app;

public final class TransportProvider implements ValueProvider {

    public final TransportCreator factory;

    @Override
    public final Object get() {
        return this.factory.create("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("json"), PayloadTransformer.DEFAULT);
    }

    public TransportProvider(TransportCreator factory) {
        this.factory = factory;
    }
}
