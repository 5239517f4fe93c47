package logging;

/**
 * The log value that {@link ModelLanguageInfoWriter} writes (fields modelLanguage).
 */
public final class ModelLanguageInfo {
}
