/*
 * Builder for HistoryMessage that starts from HistoryMessage.DEFAULT_INSTANCE.
 */
package domain;

import o.BuilderAccess;
import o.TransactionRange;

public final class HistoryMessageBuilder extends TransactionRange {
    HistoryMessageBuilder(BuilderAccess access) {
        super(HistoryMessage.DEFAULT_INSTANCE);
    }
}
