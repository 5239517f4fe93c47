/*
 * Base class for event controllers that builds one ControllerDelegate in its constructor and hands
 * it the start and playback-setup calls, leaving both forms of event handling to subclasses.
 */
package o;

import app.EventSource;

public abstract class AbstractController implements EventController {
    private final ControllerDelegate delegate;

    /**
     * Both arguments go straight to the delegate, which owns them from here on.
     */
    public AbstractController(boolean canBeScrubbed, ValueProvider<ControllerState> onClearPlaybackSpeed) {
        this.delegate = new ControllerDelegate(canBeScrubbed, onClearPlaybackSpeed);
    }

    public final void start(EventSource eglManager, kotlinx.coroutines.CoroutineScope scope) {
        this.delegate.start(eglManager, scope);
    }

    public final void setPlayback(PlaybackController stateListener, float playbackSpeed, long resumeIndex) {
        this.delegate.setPlayback(stateListener, playbackSpeed, resumeIndex);
    }

    public abstract void onEvent(InputEvents.Event event, kotlinx.coroutines.CoroutineScope scope);

    public abstract void onEvent(InputEvents.Event event);
}
