package app;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the builders of this package that extend it (ErrorRange, FrameSampler): the app's builder base
 * (o.TransactionRange, the library's GeneratedMessageLite.Builder) under the name that they extend.
 */
public abstract class BaseRange extends o.TransactionRange {
    protected BaseRange(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
