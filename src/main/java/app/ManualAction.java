/*
 * Manual action that copies timeout, state and code from its parent and has an empty description.
 * On its first finish it passes its stored event to a finish handler.
 */
package app;

public final class ManualAction extends BaseAction {
    private TrackedEvent<EventPayload> event;
    private FinishHandler dismissScreen;

    public ManualAction(String name, ParentAction parent) {
        super(name, ActionType.ACTION_MANUAL, parent.getTimeout(), parent.getState(), parent.getCode(), false);
    }

    @Override
    public StringBuilder buildDescription() {
        return new StringBuilder();
    }

    // The flag is ignored; the action always finishes with false and then notifies the handler.
    @Override
    public void finish(boolean flag) {
        // This guard makes finishing happen once; later calls neither finish again nor notify the
        // handler.
        if (!isFinished()) {
            super.finish(false);
            // setCallbacks must run before finish, or dismissScreen is null here and the call
            // throws.
            this.dismissScreen.onFinished(this.event);
        }
    }

    public void setCallbacks(TrackedEvent<EventPayload> event, FinishHandler handler) {
        this.dismissScreen = handler;
        this.event = event;
    }
}
