package domain;

import o.TransactionRange;

public final class HistoryMessageBuilder extends TransactionRange {
    HistoryMessageBuilder(HistoryMessageAccess access) {
        super(HistoryMessage.DEFAULT_INSTANCE);
    }
}
