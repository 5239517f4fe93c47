/*
 * Deferred remote call that sends a message, with its path, bundle and ack and queue flags,
 * through the proxy for the session's client. The constructor captures every argument, and execute
 * forwards them in a single call.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class MessageSendTask extends HttpException {
    final Long timeout;
    final boolean ack;
    final boolean queue;
    final ServiceSession session;
    final String path;
    final String message;
    final Bundle params;

    MessageSendTask(ServiceSession session, Long timeout, String path, String message,
                    Bundle params, boolean ack, boolean queue) {
        super(session, true);
        this.session = session;
        this.timeout = timeout;
        this.path = path;
        this.message = message;
        this.params = params;
        this.ack = ack;
        this.queue = queue;
    }

    @Override
    final void execute() throws RemoteException {
        // A null timeout falls back to the inherited defaultTimeout; for example 5000L stays 5000,
        // while null becomes defaultTimeout.
        long effectiveTimeout = timeout == null ? defaultTimeout : timeout.longValue();
        RemoteServices.proxyFor(ServiceSession.clientOf(session)).sendMessage(
                path, message, params, ack, queue, effectiveTimeout);
    }
}
