package o;

import java.util.Map;

/**
 * Base of the states that wrap a map (MotionCaptureViewModelViewStateRecordingStarted): it keeps the map it is given.
 */
class MapWrapper {
    final Map map;

    MapWrapper(Map map) {
        this.map = map;
    }
}
