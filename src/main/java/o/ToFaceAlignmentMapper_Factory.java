/*
 * Clamps an int between the caller's minimum and the fixed upper bound 1073741823.
 */
package o;

public final class ToFaceAlignmentMapper_Factory extends FaceAlignmentFaceCenterIsAligned {
    public static int clamp(int value, int minimum, int ignored) {
        // The third argument is ignored. For example, clamp(5, 10, 99) gives 10, and
        // clamp(2000000000, 0, 0) gives 1073741823.
        return Math.min(Math.max(value, minimum), 1073741823);
    }
}
