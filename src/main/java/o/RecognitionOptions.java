package o;

/**
 * The log value that {@link HandwritingStrategySerializer} writes (fields handwritingRecognitionStrategy, recognitionSchedulingStrategy).
 */
public final class RecognitionOptions {
}
