package app;

/** The builder of {@link FlagMessage}: starts from its default instance. */
public final class FlagMessageBuilder extends o.TransactionRange {
    FlagMessageBuilder(byte b) {
        super(FlagMessage.INSTANCE);
    }
}
