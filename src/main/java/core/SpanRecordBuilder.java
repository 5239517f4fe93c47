package core;

import o.AccessTag;
import o.TransactionRange;

/** The protocol buffer builder of {@link SpanRecord}, started from its default instance. */
public final class SpanRecordBuilder extends TransactionRange {
    SpanRecordBuilder(AccessTag tag) {
        super(SpanRecord.DEFAULT_INSTANCE);
    }
}
