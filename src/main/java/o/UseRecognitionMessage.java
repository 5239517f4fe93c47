package o;

/**
 * The log value that {@link UseRecognitionField} writes (fields useRecognition).
 */
public final class UseRecognitionMessage {
}
