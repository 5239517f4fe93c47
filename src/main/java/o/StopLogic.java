package o;

/**
 * A motion that settles over time: position at a given time, current velocity, and whether it has stopped.
 */
public interface StopLogic {
    float RemoteActionCompatParcelizer();

    float ActivityViewModelLazyKt(float time);

    boolean write();
}
