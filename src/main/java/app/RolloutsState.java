package app;

import java.util.Set;

/** The rollouts that are active, as they are kept with the crash reports. */
public abstract class RolloutsState {
    public abstract Set<RolloutAssignment> getRolloutAssignments();
}
