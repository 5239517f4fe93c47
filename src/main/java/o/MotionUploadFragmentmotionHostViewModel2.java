package o;

/**
 * The log value that {@link injectMotionHostViewModelFactory} writes (fields identifiedLanguages).
 */
public final class MotionUploadFragmentmotionHostViewModel2 {
}
