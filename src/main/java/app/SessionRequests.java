/*
 * Holds a CameraSession together with an unmodifiable snapshot of request configs, and is accepted
 * only while the session is OPENED. close() drops every reference and marks the object closed. All
 * writes happen under lock, and downs and closed are volatile, so reads made outside the lock see
 * the latest values.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;

public final class SessionRequests {
    private final Object lock = new Object();
    private CameraSession session;
    private volatile SessionCallback downs;
    private java.util.List<RequestConfig> callback;
    private volatile boolean closed = false;

    public SessionRequests(CameraSession session, java.util.List<RequestConfig> callback) {
        Conditions.checkState(session.state == CameraSession.State.OPENED,
                "CaptureSession state must be OPENED. Current state:" + session.state);

        this.session = session;
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // appear here.
        this.callback = Collections.unmodifiableList(new ArrayList<>(callback));
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            session = null;
            downs = null;
            callback = null;
        }
    }

   public void setCallback(SessionCallback downs) {
        synchronized (lock) {
            this.downs = downs;
        }
    }

}
