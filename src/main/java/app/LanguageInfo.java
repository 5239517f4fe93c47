package app;

/**
 * The log value that {@link LanguageInfoEncoder} writes (fields languageCode).
 */
public final class LanguageInfo {
}
