/*
 * Removes and unregisters a listener on a ClientConnection. Each method looks up the ListenerEntry
 * stored under key in the Map that ClientConnection.dispatch returns for the connection.
 * getFeatures and shouldAutoResolve report on that entry's register call. execute removes the
 * entry, runs its unregister call with resultSource and clears the listener. If no entry exists,
 * getFeatures returns null, shouldAutoResolve returns false and execute sets the result to false.
 */
package o;

import domain.ResultSource;

import app.BundleEventListener;

import android.os.RemoteException;

import java.util.Map;
import android.os.Bundle;

public final class ServiceCallbackAdapter extends ClientCall {
    public final ListenerRef.Key key;

    public ServiceCallbackAdapter(ListenerRef.Key key, ResultSource source) {
        super(4, source);
        this.key = key;
    }

    @Override
    public final ApiFeature[] getFeatures(ClientConnection connection) {
        // The same dispatch call and key are used in all three lookups.
        ListenerEntry entry = (ListenerEntry) ((Map) ClientConnection.dispatch(new Object[]{connection}, 748794138,
                -748794135, System.identityHashCode(connection))).get(this.key);
        if (entry == null) {
            return null;
        }
        return entry.registerCall.requiredFeatures();
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection connection) {
        ListenerEntry entry = (ListenerEntry) ((Map) ClientConnection.dispatch(new Object[]{connection}, 748794138,
                -748794135, System.identityHashCode(connection))).get(this.key);
        return entry != null && entry.registerCall.autoResolvesMissingFeatures();
    }

    @Override
    public final void execute(ClientConnection connection) throws RemoteException {
        // remove, not get, so a later execute with the same key finds nothing and reports false.
        ListenerEntry remove = (ListenerEntry) ((Map) ClientConnection.dispatch(new Object[]{connection}, 748794138,
                -748794135, System.identityHashCode(connection))).remove(this.key);
        if (remove != null) {
            // resultSource is passed to the unregister call, so that call completes the result;
            // the listener is cleared only afterwards.
            remove.unregisterCall.unregister(connection.getClient(), this.resultSource);
            remove.registerCall.clearListener();
            return;
        }
        // No registration exists under this key, so the result is set to false instead of
        // unregistering.
        this.resultSource.trySetResult(false);
    }

    @Override
    public final void trackCall(PendingCallTracker tracker, boolean flag) {
    }

    private final BundleEventListener target;

    ServiceCallbackAdapter(BundleEventListener listener) {
        this.target = listener;
    }
}
