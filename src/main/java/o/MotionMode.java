/*
 * Two motion settings: standard motion or reduced motion.
 */
package o;

public enum MotionMode {
    STANDARD_MOTION,

    REDUCED_MOTION
}
