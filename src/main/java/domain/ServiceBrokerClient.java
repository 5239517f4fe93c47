/*
 * Binds to an Android service through an Intent built from a component name, or from a package and
 * action, and tracks the binding as this ServiceConnection. Binder and connecting are read and
 * changed only on the handler's thread: the public state methods check the thread, and the
 * connection callbacks post their updates to the handler. A refused bind is reported to the failed
 * listener, and disconnect unbinds and clears state. Scopes, features, sign-in and remote-service
 * requests get empty or fixed answers.
 */
package domain;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.Collections;
import java.util.Set;

public final class ServiceBrokerClient implements ServiceApi.Client, ServiceConnection {

    private Context context;
    private Handler handler;
    private ServiceConnectionCallbacks callbacks;
    private ConnectionFailedListener failedListener;
    private String action;
    private String packageName;
    private ComponentName componentName;
    private String sessionTag;
    private boolean connecting;

    private IBinder binder;
    /**
     * Set only by disconnectWithReason and returned by getLastDisconnectMessage; a plain
     * disconnect leaves it unchanged.
     */
    private String disconnectReason;

    @Override
    public final void disconnect() {
        checkOnHandlerThread();
        IBinder binderBefore = this.binder;
        try {
            // unbindService throws IllegalArgumentException when nothing is bound, so
            // disconnecting twice or before connecting is tolerated.
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
            // the service was not bound
        }
        this.connecting = false;
        this.binder = null;
    }


    @Override
    public final Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final ApiFeature[] getAvailableFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public final void getRemoteService(ServiceAccessor accessor, Set<com.google.android.gms.common.api.Scope> set) {
        // do nothing
    }

    @Override
    public final int getMinVersion() {
        return 0;
    }

    /**
     * Throws unless called on the handler's Looper thread, the thread on which binder and
     * connecting are read and changed.
     */
    private final void checkOnHandlerThread() {
        Handler handler = this.handler;
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    public final boolean isConnected() {
        checkOnHandlerThread();
        // Connected means onServiceConnected delivered a binder that has not been cleared since.
        return this.binder != null;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean isConnecting() {
        checkOnHandlerThread();
        return this.connecting;
    }

    @Override
    public final String getEndpointPackageName() {
        // Uses the explicit package when one is set, otherwise the component's package; at least
        // one of them must be non-null.
        String name = this.packageName;
        if (name == null) {
            Checks.checkNotNull(this.componentName);
            ComponentName componentName = this.componentName;
            name = componentName.getPackageName();
        }
        return name;
    }

    @Override
    public final String getLastDisconnectMessage() {
        return this.disconnectReason;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The update is posted so the state changes run on the handler's thread, which
        // checkOnHandlerThread requires.
        this.handler.post(()->{
            this.connecting = false;
            this.binder = service;
            Bundle bundle = new Bundle();
            this.callbacks.onConnected(bundle);
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clears the binder and connecting on the handler's thread, then reports suspension with
        // cause 1.
        this.handler.post(()-> {
                this.connecting = false;
                this.binder = null;
                this.callbacks.onConnectionSuspended(1);
        });
    }

    @Override
    public final void connect(BaseServiceClient.ConnectionProgressCallbacks progressCallbacks) {
        checkOnHandlerThread();
        IBinder binderBefore = this.binder;
        // A repeat connect first disconnects with a reason so the old binding is dropped before
        // rebinding; exceptions from that are swallowed.
        if (isConnected()) {
            try {
                this.disconnectWithReason("connect() called when already connected");
            } catch (Exception e) {}
        }

        boolean bound;
        try {
            Intent intent = new Intent();
            // An explicit component takes precedence over the package and action pair.
            if (this.componentName != null) {
                intent.setComponent(this.componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            // A true return only means binding started, so connecting stays true until
            // onServiceConnected posts the binder.
            bound = this.connecting = this.context.bindService(intent, this, ServiceBindFlags.getFlags());
        } catch (SecurityException e) {
            this.connecting = false;
            this.binder = null;
            throw e;
        }
        if (!bound) {
            this.binder = null;
            // A refused bind is reported to the failed listener as ConnectionError(16) instead of
            // throwing.
            this.failedListener.onConnectionFailed(new ConnectionError(16));
        }
        IBinder binderAfter = this.binder;
    }

    @Override
    public final void disconnectWithReason(String reason) {
        checkOnHandlerThread();
        this.disconnectReason = reason;
        disconnect();
    }

    @Override
    public final void onSignOut(BaseServiceClient.SignOutCallbacks signOutCallbacks) {
        // do nothing
    }

    public final void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }
}
