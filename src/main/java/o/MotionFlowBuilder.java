/*
 * A Handler subclass: the no-argument constructor binds to the calling thread's looper, the other
 * to the given looper; both store the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MotionFlowBuilder extends Handler {
    private final Looper looper;

    public MotionFlowBuilder() {
        this.looper = Looper.getMainLooper();
    }

    public MotionFlowBuilder(Looper looper) {
        super(looper);
        this.looper = Looper.getMainLooper();
    }
}
