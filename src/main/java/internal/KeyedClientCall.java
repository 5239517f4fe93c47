/*
 * Abstract request that stores a ListenerHolder.ListenerKey and runs against a Play services
 * client; subclasses implement execute and report a Boolean outcome through the caller's
 * TaskCompletionSource.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class KeyedClientCall<A extends Api.AnyClient, L> {
    private final ListenerHolder.ListenerKey<L> writer;

    public KeyedClientCall(ListenerHolder.ListenerKey<L> writer) {
        this.writer = writer;
    }

    public ListenerHolder.ListenerKey<L> getWriter() {
        return writer;
    }

    /**
     * Perform this request using a given client, resulting into the result outcome.
     */
    protected abstract void execute(A client, TaskCompletionSource<Boolean> resultHolder)
            throws RemoteException;
}
