package o;

/** Two measurement switches: one read from a flag, one fixed by the implementation. */
public interface setInitSyncEnabled {
    boolean ActivityViewModelLazyKt();

    boolean RemoteActionCompatParcelizer();
}
