/*
 * Handles an install status result by keeping the latest update, completing the pending task from
 * the status, and unregistering the install status listener once the status reports failure or the
 * session is finished.
 */
package app;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

final class InstallStatusCallback extends StatusCallbackStub {
    final InstallClient eventHub;
    final AtomicReference resultHolder;
    final CompletionSource callback;
    final StatusListener listenerKey;

    InstallStatusCallback(InstallClient client, AtomicReference reference, CompletionSource source, StatusListener listener) {
        this.eventHub = client;
        this.resultHolder = reference;
        this.callback = source;
        this.listenerKey = listener;
    }

    @Override
    public final void onResult(Status status, InstallStatusUpdate update) {
        // A null update keeps the previously stored value in resultHolder.
        if (update != null) {
            this.resultHolder.set(update);
        }
        // The task is completed with a null value on every result, before any unregistration.
        TaskResults.setResult(status, null, this.callback);
        // Unregisters when viewModels() is false or a non-null update is finished; otherwise the
        // listener stays registered for later results.
        if (!status.viewModels() || (update != null && update.isFinished())) {
            this.eventHub.doUnregisterEventListener(ListenerKeys.forListener(this.listenerKey, "InstallStatusListener"), 27306);
        }
    }
}
