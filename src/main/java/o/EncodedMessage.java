package o;

/**
 * The log value that {@link ModelLanguageLoader} writes (fields modelLanguage).
 */
public final class EncodedMessage {
}
