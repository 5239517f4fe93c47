package app;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the builders of this package's protocol buffer messages: the app's builder base (o.TransactionRange,
 * the library's GeneratedMessageLite.Builder) under the name that they extend; M is the message, B the builder.
 */
public abstract class MessageBuilder<M, B> extends o.TransactionRange {
    protected MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
