/*
 * Runnable that passes its computation thread to a RectTracker static helper, then delivers that
 * thread's result to the tracker's onComputed.
 */
package o;

final class RectDetectionFaceResultNoFaceDetected implements Runnable {
    final RectTracker rect;
    final ComputationThread thread;

    @Override
    public final void run() {
        RectTracker.access$3700(this.rect, this.thread);
        // The result field is read only after the helper call returns.
        this.rect.onComputed(this.thread.result);
    }

    RectDetectionFaceResultNoFaceDetected(RectTracker tracker, ComputationThread computationThread) {
        this.rect = tracker;
        this.thread = computationThread;
    }
}
