/*
 * Runs a listener registration against a connection. The registration's register method supplies
 * the auto-resolve flag, the required features and the register call itself. After register has
 * been called, the registration is stored under its listener key in a map obtained from the
 * connection.
 */
package app;

import android.os.RemoteException;

import java.util.Map;

public final class RegisterListenerCall extends ListenerCall {
    public final ListenerRegistration source;

    public RegisterListenerCall(ListenerRegistration registration, CompletionSource completion) {
        // The value 3 is handed to the base class unchanged, with the completion source that
        // register later receives.
        super(3, completion);
        this.source = registration;
    }

    @Override
    public final boolean shouldAutoResolve(ApiConnection connection) {
        return this.source.registerMethod.autoResolve();
    }

    @Override
    public final ApiFeature[] getFeatures(ApiConnection connection) {
        return this.source.registerMethod.requiredFeatures();
    }

    @Override
    public final void execute(ApiConnection connection) throws RemoteException {
        // Registration happens before the map write, so if register throws, no entry is stored.
        this.source.registerMethod.register(connection.client(), this.completionSource);
        ListenerHolder.Key key = this.source.registerMethod.listenerKey();
        // A null listener key skips storing, and the registration is not recorded in the map.
        if (key != null) {
            ((Map) ApiConnection.dispatch(new Object[]{connection}, 748794138, -748794135,
                    System.identityHashCode(connection))).put(key, this.source);
        }
    }

    /**
     * Tracking notifications are deliberately ignored.
     */
    @Override
    public final void onTracked(ResultTracker tracker, boolean flag) {
    }
}
