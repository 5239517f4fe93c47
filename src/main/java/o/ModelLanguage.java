package o;

/**
 * The log value that {@link ModelLanguageEncoder} writes (fields modelLanguage).
 */
public final class ModelLanguage {
}
