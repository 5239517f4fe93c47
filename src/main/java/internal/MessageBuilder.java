package internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the builders of this package's protocol buffer messages: the app's builder base (o.TransactionRange,
 * the library's GeneratedMessageLite.Builder) under the name that they extend.
 */
public abstract class MessageBuilder extends o.TransactionRange {
    protected MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
