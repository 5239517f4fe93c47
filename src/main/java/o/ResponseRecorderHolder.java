/*
 * Forwards decode events to whichever recorder was last set. Events are dropped while no recorder
 * is set.
 */
package o;

public final class ResponseRecorderHolder implements DecodeEventListener {

    private LoggerResponseRecorder recorder;

    @Override
    public void onDecodeEvent(DecodeEvent bitmap) {
        // The field is read once, so the null check and the call use the same reference.
        LoggerResponseRecorder r = recorder;
        if (r != null) {
            r.handleDecodeEvent(bitmap);
        }
    }

    public void setRecorder(LoggerResponseRecorder decoder) {
        recorder = decoder;
    }
}
