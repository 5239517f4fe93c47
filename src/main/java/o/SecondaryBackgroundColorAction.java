/*
 * Registers a TabNavbarListener with a remote tab-navbar service. accept receives the connected
 * client and a ResultSource, wraps the target and that source in a listener, and registers it
 * under the key derived from the listener handle.
 */
package o;

import domain.ResultSource;

import android.os.RemoteException;

public final class SecondaryBackgroundColorAction implements RemoteClientCall {
    public final TabNavbarTarget target;
    public final TabNavbarListenerHandle writeDescriptorRequest;

    public SecondaryBackgroundColorAction(TabNavbarTarget target, TabNavbarListenerHandle descriptorRequest) {
        this.target = target;
        this.writeDescriptorRequest = descriptorRequest;
    }

    /**
     * obj must be a TabNavbarClient and obj2 a ResultSource, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((TabNavbarService) ((TabNavbarClient) obj).getService()).register(new TabNavbarListener(this.target, (ResultSource) obj2), ListenerKeys.toKey(this.writeDescriptorRequest));
    }
}
