package o;

/**
 * The log value that {@link LanguagesEventEncoder} writes (field identifiedLanguages).
 */
public final class LanguagesEvent {
}
