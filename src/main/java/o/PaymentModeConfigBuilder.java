package o;

/** The builder of PaymentModeConfig messages: GeneratedMessageLite.Builder (TransactionRange) over PaymentModeConfig's default instance. */
public final class PaymentModeConfigBuilder extends TransactionRange {
    PaymentModeConfigBuilder(Object unused) {
        super(PaymentModeConfig.INSTANCE);
    }
}
