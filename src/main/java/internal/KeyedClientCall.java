package internal;

import android.os.RemoteException;

public abstract class KeyedClientCall<A extends ServiceApi.Client, L> {
    private final ListenerStore.Key<L> writer;

    public KeyedClientCall(ListenerStore.Key<L> writer) {
        this.writer = writer;
    }

    public ListenerStore.Key<L> getWriter() {
        return writer;
    }

    /**
     * Perform this request using a given client, resulting into the result outcome.
     */
    protected abstract void execute(A client, ResultHolder<Boolean> resultHolder)
            throws RemoteException;
}
