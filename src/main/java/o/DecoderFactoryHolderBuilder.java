package o;

/** The builder of DecoderFactoryHolder messages: GeneratedMessageLite.Builder (TransactionRange) over DecoderFactoryHolder's default instance. */
public final class DecoderFactoryHolderBuilder extends TransactionRange {
    DecoderFactoryHolderBuilder(Object unused) {
        super(DecoderFactoryHolder.INSTANCE);
    }
}
