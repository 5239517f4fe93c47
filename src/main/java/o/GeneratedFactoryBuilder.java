package o;

/** The builder of GeneratedFactory messages: GeneratedMessageLite.Builder (TransactionRange) over GeneratedFactory's default instance. */
public final class GeneratedFactoryBuilder extends TransactionRange {
    GeneratedFactoryBuilder(Object unused) {
        super(GeneratedFactory.INSTANCE);
    }
}
