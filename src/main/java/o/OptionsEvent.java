package o;

/**
 * The log value that {@link CrowdinApiKt} writes (fields options, errorCode).
 */
public final class OptionsEvent {
}
