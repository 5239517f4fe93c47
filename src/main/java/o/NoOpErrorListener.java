/*
 * Callback that discards whatever exception it receives; EncodingAdapter.send uses it.
 */
package o;

public final class NoOpErrorListener implements ScheduleCallback {
    @Override // o.ScheduleCallback
    public final void onScheduled(Exception e) {
    }
}
