package o;

/**
 * The log value that {@link CrowdinTranslationApi} writes (fields source, errorCode).
 */
public final class SourceEvent {
}
