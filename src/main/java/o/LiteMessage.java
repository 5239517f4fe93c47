package o;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of this package's protocol buffer messages that extend LiteMessage: the app's GeneratedMessageLite base
 * (VisaTransactionCallback) under that name; M and B are the message and its builder type.
 */
@SuppressWarnings("rawtypes")
public abstract class LiteMessage<M, B> extends VisaTransactionCallback {
    /** createBuilder under the name that some messages call: a new builder over this message's default instance. */
    protected final GeneratedMessageLite.Builder createBuilderInstance() {
        return createBuilder();
    }
}
