package o;

/**
 * The log value that {@link LanguageSettingsWriter} writes (fields languageCode).
 */
public final class LanguageSettings {
}
