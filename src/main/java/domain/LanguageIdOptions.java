package domain;

/**
 * The log value that {@link LanguageIdOptionsEncoder} writes (fields identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold, confidenceThreshold).
 */
public final class LanguageIdOptions {
}
