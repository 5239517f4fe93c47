/*
 * Wraps a RequestTarget as a RequestHandler whose other callbacks do nothing; the target is passed
 * through ensureNotNull when the handler is built.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

public class Alarms implements RequestHandler {
    private final RequestTarget target;

    @Override
    public RequestHandler withOptions(AlarmOptions alarmOptions) {
        return this;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public RequestTarget getTarget() {
        return this.target;
    }

    @Override
    public void onServiceConnected(IBinder iBinder) throws RemoteException {
    }

    public Alarms(RequestTarget requestTarget) {
        this.target = OnfidoCameraVideoRecorder.ensureNotNull(requestTarget);
    }
}
