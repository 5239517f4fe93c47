package app;

/**
 * The log value that {@link IdentifiedLanguagesEncoder} writes (field identifiedLanguages).
 */
public final class LanguagesResult {
}
