/*
 * Supplies user actions whose time offset and sequence come from an ActionTiming. The action is
 * either the current one reused or a newly created one.
 */
package app;

public final class UserActionSupplier {
    private static final String LOG_TAG = (AgentConfig.logPrefix + "UserActionSupplier");

    // Reuses the current user action unless it is nested too deeply, otherwise creates a new one.
    public static UserAction findOrCreate(String name, ActionTiming timing) {
        UserAction action = UserAction.current();
        // Depths of 9 and above are not reused, which matches the limit of ten given in the log
        // text.
        if (action != null && action.getDepth() >= 9) {
            if (AgentConfig.debugEnabled) {
                Logger.log(new Object[]{LOG_TAG, "Maximum depth of actions reached (10). Do not attach lifecycle action to user action '" + action.getName() + "'"}, 1869790749, -1869790749, (int) System.currentTimeMillis());
            }
            action = null;
        }
        if (action == null) {
            action = UserAction.create(name, ActionState.create(false, timing.getTimestamp()), AgentState.get().settings);
            // The offset is the timing's timestamp minus the timer's current reading; for example,
            // a timestamp of 1500 with a timer reading of 1200 gives an offset of 300.
            action.setTimeOffset(timing.getTimestamp() - action.getTimer().invoke());
            action.setSequence(timing.getSequence());
        }
        // Both reused and new actions get a lifecycle action attached and their timer moved to the
        // current time.
        action.attachLifecycleAction();
        action.getTimer().update(TimeSource.currentTime());
        return action;
    }

    /**
     * Unlike findOrCreate, this always builds a new action and neither attaches a lifecycle action
     * nor updates the timer.
     */
    public static UserAction create(String name, ActionTiming timing) {
        UserAction action = UserAction.create(name, ActionState.create(false, timing.getTimestamp()), AgentState.get().settings);
        action.setTimeOffset(timing.getTimestamp() - action.getTimer().invoke());
        action.setSequence(timing.getSequence());
        return action;
    }
}
