/*
 * Stages whose start ActivityLifecycleTracker reports to its listener.
 */
package o;

public enum LifecycleStage {
    ON_CREATE,
    ON_START,
    ON_RESUME
}
