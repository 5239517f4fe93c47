package o;

/**
 * Hears the stages that ActivityLifecycleTracker reports for each resolved target.
 */
public interface LifecycleStageListener {
    void onStage(Object target, LifecycleStage stage);

    void onStageCompleted(Object target);
}
