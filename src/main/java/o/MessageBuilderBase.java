package o;

import com.google.protobuf.GeneratedMessageLite;

/** The base of the message builders that extend MessageBuilderBase: GeneratedMessageLite.Builder (TransactionRange) over a message's default instance. */
public abstract class MessageBuilderBase extends TransactionRange {
    protected MessageBuilderBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
