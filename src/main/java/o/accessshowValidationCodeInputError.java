package o;

/** The values that ValueHandler handles. */
public final class accessshowValidationCodeInputError {
}
