/*
 * Builder for CaptureEventsSydeVioUploadStarted that edits its held instance through that
 * message's static setters and returns itself so calls can be chained.
 */
package o;

public final class CaptureEvents extends TransactionRange {
    CaptureEvents(byte b) {
        super(CaptureEventsSydeVioUploadStarted.defaultInstance);
    }

    public final CaptureEvents setFlag() {
        // Runs before every write to instance; both setters keep this order.
        viewModels();
        CaptureEventsSydeVioUploadStarted.setFlag((CaptureEventsSydeVioUploadStarted) instance);
        return this;
    }

    public final CaptureEvents setSessionId(
            String value) {
        viewModels();
        CaptureEventsSydeVioUploadStarted.setSessionId((CaptureEventsSydeVioUploadStarted) instance,
                value);
        return this;
    }
}
