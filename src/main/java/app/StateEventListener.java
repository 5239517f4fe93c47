package app;

public interface StateEventListener {
    void onStateEvent(StateEvent stateEvent);
}
