package domain;

public final class StatusMessageBuilder extends TransactionRange {
    StatusMessageBuilder(StatusMessageAccess access) {
        super(StatusMessage.instance);
    }
}
