package o;

/** The builder of makeMainThread messages: GeneratedMessageLite.Builder (TransactionRange) over its default instance. */
public final class DexterInstancePermissionStates extends TransactionRange {
    DexterInstancePermissionStates(BuilderTag tag) {
        super(makeMainThread.INSTANCE);
    }

    // Never used; always fails.
    private DexterInstancePermissionStates() {
        super(null);
        throw null;
    }
}
