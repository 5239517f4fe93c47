package domain;

import o.TransactionRange;

public final class StatusMessageBuilder extends TransactionRange {
    StatusMessageBuilder(StatusMessageAccess access) {
        super(StatusMessage.instance);
    }
}
