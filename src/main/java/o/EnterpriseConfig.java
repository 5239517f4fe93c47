package o;

public final class EnterpriseConfig implements ValueProvider {
    public final EventTransportFactory client;

    public EnterpriseConfig(EventTransportFactory transportFactory) {
        this.client = transportFactory;
    }

    @Override
    public final Object get() {
        EventTransportFactory transportFactory = this.client;
        return transportFactory.createTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("json"), PayloadTransformers.defaultTransformer);
    }
}
