/*
 * Three ways a launch proceeds: preloading data, through an activity launcher, or directly.
 */
package o;

public enum LaunchMode {
    WITH_DATA_PRELOAD,
    WITH_ACTIVITY_LAUNCHER,
    DIRECTLY
}
