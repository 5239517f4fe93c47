/*
 * Binder callback that passes each Status result, together with the stored callback, to
 * TaskResults.deliver.
 */
package o;

import android.os.RemoteException;

final class StatusCallbackAdapter extends StatusCallbackBinder.Base {
    final EventNamesPublicNamesFace callback;

    StatusCallbackAdapter(StatusApiClient client, EventNamesPublicNamesFace callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) throws RemoteException {
        TaskResults.deliver(status, this.callback);
    }
}
