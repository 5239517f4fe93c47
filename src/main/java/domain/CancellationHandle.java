package domain;

import android.os.CancellationSignal;

/** A cancellation handle whose platform signal object is made on first request. */
public final class CancellationHandle {
    private CancellationSignal signal;

    public synchronized Object getSignalObject() {
        if (signal == null) {
            signal = new CancellationSignal();
        }
        return signal;
    }
}
