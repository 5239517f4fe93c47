package app;

import shared.Resource;

public interface StateEventListener {
    /** A state event is the Kotlin code's StateEvent, a typealias of shared.Resource. */
    void onStateEvent(Resource<?> stateEvent);
}
