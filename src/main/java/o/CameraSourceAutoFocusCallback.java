/*
 * Task whose run() hands an empty argument array, two fixed integers and the current time to a
 * static method of PeriodicFitnessUploadWorker.
 */
package o;

import ro.fenbeto.boot.scheduler.PeriodicFitnessUploadWorker;

public final class CameraSourceAutoFocusCallback implements setValidationBubbleContent {
    @Override
    public final void run() {
        // The millisecond clock is cast to int, so only its low 32 bits are passed and the value
        // may be negative.
        PeriodicFitnessUploadWorker.write(new Object[0], -568757871, 568757871, (int) System.currentTimeMillis());
    }
}
