/*
 * Runnable holding one invalidateForResult; run wraps it in a one-element array and passes it to
 * Recorder.RemoteActionCompatParcelizer with two fixed ints and the current time.
 */
package o;

import androidx.camera.video.Recorder;

public final class Composition implements Runnable {
    public final invalidateForResult task;

    @Override // java.lang.Runnable
    public final void run() {
        // The cast keeps only the low 32 bits of the millisecond clock, so this argument can be
        // negative.
        Recorder.RemoteActionCompatParcelizer(new Object[]{this.task}, -1546741876, 1546741877,
                (int) System.currentTimeMillis());
    }

    public Composition(invalidateForResult service) {
        this.task = service;
    }
}
