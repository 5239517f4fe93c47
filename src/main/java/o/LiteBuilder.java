package o;

import com.google.protobuf.GeneratedMessageLite;

/** The base of the message builders that extend LiteBuilder: GeneratedMessageLite.Builder (TransactionRange) over a message's default instance. */
public abstract class LiteBuilder extends TransactionRange {
    protected LiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
