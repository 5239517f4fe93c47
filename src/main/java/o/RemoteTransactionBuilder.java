package o;

/** The builder of {@link RemoteTransaction}: starts from its default instance. */
public final class RemoteTransactionBuilder extends TransactionRange {
    RemoteTransactionBuilder(BuilderAccess access) {
        super(RemoteTransaction.DEFAULT_INSTANCE);
    }
}
