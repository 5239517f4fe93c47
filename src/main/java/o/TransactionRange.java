package o;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the builders of the app's protocol buffer messages: the library's GeneratedMessageLite.Builder under
 * the name that they extend. RemoteActionCompatParcelizer is the builder's instance under the name that some builders
 * read; viewModels() is copyOnWrite under theirs and keeps that name on the current instance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TransactionRange extends GeneratedMessageLite.Builder {
    protected GeneratedMessageLite RemoteActionCompatParcelizer;

    protected TransactionRange(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
        RemoteActionCompatParcelizer = instance;
    }

    /** Makes the message being built mutable (a copy when it was already built), as copyOnWrite does. */
    protected final void viewModels() {
        copyOnWrite();
        RemoteActionCompatParcelizer = instance;
    }

    protected final void ensureMutable() {
        viewModels();
    }
}
