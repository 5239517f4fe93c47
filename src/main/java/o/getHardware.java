package o;

/** The builder of BrandMessage messages: GeneratedMessageLite.Builder (TransactionRange) over BrandMessage's default instance. */
public final class getHardware extends TransactionRange {
    getHardware(byte marker) {
        super(BrandMessage.DEFAULT_INSTANCE);
    }
}
