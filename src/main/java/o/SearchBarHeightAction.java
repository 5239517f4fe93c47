/*
 * Registers a SearchBarListener with a remote search-bar service. accept receives the connected
 * client and a ResultSource, wraps the target and that source in a listener, and registers it
 * under the key derived from the listener handle.
 */
package o;

import domain.ResultSource;

import android.os.RemoteException;

public final class SearchBarHeightAction implements RemoteClientCall {
    public final SearchBarTarget target;
    public final SearchBarListenerHandle writeDescriptorRequest;

    public SearchBarHeightAction(SearchBarTarget target, SearchBarListenerHandle descriptorRequest) {
        this.target = target;
        this.writeDescriptorRequest = descriptorRequest;
    }

    /**
     * obj must be a SearchBarClient and obj2 a ResultSource, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((SearchBarService) ((SearchBarClient) obj).getService()).register(new SearchBarListener(this.target, (ResultSource) obj2), ListenerKeys.toKey(this.writeDescriptorRequest));
    }
}
