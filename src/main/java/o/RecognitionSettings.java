package o;

/**
 * The log value that {@link SurfaceSizeProvider_FactoryInstanceHolder} writes (fields useRecognition).
 */
public final class RecognitionSettings {
}
