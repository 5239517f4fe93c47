package domain;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the builders of this package's protocol buffer messages: the app's
 * GeneratedMessageLite.Builder base (o.TransactionRange) under the name that they extend.
 */
public abstract class RangeBase extends o.TransactionRange {
    protected RangeBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
