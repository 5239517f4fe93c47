package model;

/** The builder of {@link StatusMessage}: starts from its default instance. */
public final class StatusMessageBuilder extends o.TransactionRange {
    StatusMessageBuilder(o.BuilderAccess access) {
        super(StatusMessage.instance);
    }
}
