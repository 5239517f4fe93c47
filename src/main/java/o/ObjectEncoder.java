package o;

public abstract class ObjectEncoder {
    public abstract SdkDescriptor createSdk();

    /**
     * Built once from the generated config and shared by every encode call.
     */
    private static final BinaryEncoder ENCODER = BinaryEncoder.builder().configureWith(GeneratedEncoderConfig.CONFIG).build();

    public static byte[] encode(Object message) {
        return ENCODER.encode(message);
    }

    private ObjectEncoder() {
    }
}
