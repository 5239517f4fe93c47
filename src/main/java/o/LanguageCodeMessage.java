package o;

/**
 * The log value that {@link LanguageCodeField} writes (fields languageCode).
 */
public final class LanguageCodeMessage {
}
