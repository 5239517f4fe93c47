/*
 * When run, either hands itself to the thread's document source, or reads the target's flag,
 * stores 0L for it and calls the target's write only if the flag was set.
 */
package o;

final class rotateonfido_capture_sdk_core_release implements Runnable {
    rotateonfido_capture_sdk_core_release(getLeft left, accesscomputationThread thread) {
        this.left = left;
        this.thread = thread;
    }

    final getLeft left;

    final accesscomputationThread thread;

    @Override
    public final void run() {
        this.thread.getImageProcessor();

        if (processImage.write()) {
            this.thread.getDocumentSource().write(this);
        } else {
            getLeft target = this.left;
            // The flag is read before 0L is written, so the test below sees the earlier value.
            boolean pending = target.read();
            getLeft.write(target, 0L);
            if (pending) {
                this.left.write();
            }
        }
    }
}
