/*
 * Declares no members; MotionHostViewModel_Factory passes its Class object to write.
 */
package o;

public final class MotionHostViewModelcheckMLKitAvailability3 {
}
