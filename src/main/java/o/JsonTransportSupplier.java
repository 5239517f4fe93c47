package o;

public final class JsonTransportSupplier implements ProviderSupplier {
    public final TransportFactory transportFactory;

    public JsonTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    /**
     * Byte arrays pass through unchanged, since encode() has already produced UTF-8 JSON.
     */
    @Override
    public final Object get() {
        return transportFactory.getTransport(
                "FIREBASE_ML_SDK",
                byte[].class,
                Encoding.of("json"),
                ByteArrayIdentity.INSTANCE
        );
    }
}
