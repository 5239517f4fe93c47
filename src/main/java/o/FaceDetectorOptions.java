package o;

/**
 * Declares no members, so all instances behave the same and carry no state.
 */
public final class FaceDetectorOptions {
}
