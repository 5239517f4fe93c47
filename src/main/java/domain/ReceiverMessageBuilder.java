package domain;

import o.TransactionRange;

public final class ReceiverMessageBuilder extends TransactionRange {
    ReceiverMessageBuilder(ReceiverMessageAccess access) {
        super(ReceiverMessage.instance);
    }
}
