package o;

/**
 * The listener that {@link EventNamesPublicNamesFace} registers with its Waiter: when cancellation is requested it
 * cancels the face's task (a task that is already complete keeps its outcome).
 */
final class EventType implements EventNamesFace {
    private final EventNamesPublicNamesFace face;

    EventType(EventNamesPublicNamesFace face) {
        this.face = face;
    }

    @Override
    public final void onDone() {
        EventNamesPublicNamesFace.taskOf(face).setCanceled();
    }
}
