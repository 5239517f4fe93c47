package common;

/** The builder of StatusMessage messages: LiteMessageBuilder (TransactionRange) over StatusMessage's default instance. */
public final class StatusMessageBuilder extends LiteMessageBuilder {
    StatusMessageBuilder(Object unused) {
        super(StatusMessage.INSTANCE);
    }
}
