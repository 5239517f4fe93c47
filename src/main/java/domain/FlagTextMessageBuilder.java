package domain;

/** The builder of {@link FlagTextMessage}: starts from its default instance. */
public final class FlagTextMessageBuilder extends o.TransactionRange {
    FlagTextMessageBuilder(o.ConstructorMarker marker) {
        super(FlagTextMessage.INSTANCE);
    }
}
