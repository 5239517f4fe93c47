package core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of some of this package's protocol buffer builders: the app's builder base (o.TransactionRange, the
 * library's GeneratedMessageLite.Builder) under the name that they extend.
 */
public abstract class StateRetired extends o.TransactionRange {
    protected StateRetired(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
