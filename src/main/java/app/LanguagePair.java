package app;

/**
 * The log value that {@link LanguagePairEncoder} writes (fields sourceLanguage, targetLanguage).
 */
public final class LanguagePair {
}
