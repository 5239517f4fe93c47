package domain;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of this package's protocol buffer messages that register their default instance as
 * their schema: the app's GeneratedMessageLite base (o.VisaTransactionCallback) under that name.
 */
public abstract class SchemaCallback extends o.VisaTransactionCallback {
    /** registerDefaultInstance under the name that these messages call. */
    protected static void registerSchema(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
