/*
 * Acts as a handler that passes each event on to a list of other handlers. The constructor adds a
 * ContextEventHandler only when the given model reports enabled, and handle forwards the event to
 * every listed handler in insertion order.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MotionCaptureViewModelViewStateRecordingFinished implements MotionCaptureViewModelViewStateErrorRecordingTimeout {
    final List<MotionCaptureViewModelViewStateErrorRecordingTimeout> handlers = new ArrayList<>();

    public MotionCaptureViewModelViewStateRecordingFinished(Context context, MotionCaptureViewModelImpl motionCaptureViewModelImpl) {
        // A disabled model leaves the list empty, so handle does nothing.
        if (motionCaptureViewModelImpl.isEnabled()) {
            this.handlers.add(new ContextEventHandler(context, motionCaptureViewModelImpl));
        }
    }

    @Override
    public final void handle(MotionCaptureViewModelViewStateFaceNotPresent event) {
        for (MotionCaptureViewModelViewStateErrorRecordingTimeout handler : this.handlers) {
            handler.handle(event);
        }
    }
}
