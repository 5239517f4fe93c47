/*
 * Package-private subclass of MapWrapper that only passes its map to the superclass constructor.
 */
package o;

import java.util.Map;

class MotionCaptureViewModelViewStateRecordingStarted extends MapWrapper {
    MotionCaptureViewModelViewStateRecordingStarted(Map map) {
        super(map);
    }
}
