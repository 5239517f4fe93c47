package o;

/**
 * The callback that the screen's view models receive (the credit-card limit-increase screens) and that
 * EdgeDetectionResults extends; it declares no members of its own.
 */
public interface ScreenCallback {
}
