/*
 * Declares an empty public final class that has no members or behavior.
 */
package o;

public final class MotionHostViewModelViewEventVideoUploaded {
}
