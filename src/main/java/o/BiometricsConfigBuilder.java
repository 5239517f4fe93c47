package o;

/** The builder of BiometricsConfig messages: GeneratedMessageLite.Builder (TransactionRange) over BiometricsConfig's default instance. */
public final class BiometricsConfigBuilder extends TransactionRange {
    BiometricsConfigBuilder(Object unused) {
        super(BiometricsConfig.INSTANCE);
    }
}
