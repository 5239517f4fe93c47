/*
 * Task that, when executed, sends the stored event string together with the inherited callback.
 */
package o;

import android.os.RemoteException;

final class MessageSendTask2 extends HttpException {
    final setMessage owner;
    final String event;

    MessageSendTask2(setMessage messageSendTask, String event) {
        this.owner = messageSendTask;
        this.event = event;
        super(messageSendTask, true);
    }

    @Override
    final void execute() throws RemoteException {
        // Gets the owner's service through setMessage.serviceOf and wraps it with setImeAction
        // before sending.
        setImeAction.wrap(setMessage.serviceOf(this.owner)).send(this.event, this.callback);
    }
}
