package o;

/**
 * Holds the options that o/TextValidator.java judges a text under; its only caller names no member of them.
 */
public final class TextValidation {
    private TextValidation() {
    }

    /** The options handed to TextValidator.validate, read by no file. */
    public interface ValidationOptions {
    }
}
