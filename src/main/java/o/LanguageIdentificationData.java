package o;

/**
 * The log value that {@link IdentifiedLanguagesTypeAdapter} writes (fields identifiedLanguages).
 */
public final class LanguageIdentificationData {
}
