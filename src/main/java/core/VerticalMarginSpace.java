package core;

/**
 * The log value that {@link DurationErrorCodec} writes (fields durationMs, errorCode).
 */
public final class VerticalMarginSpace {
}
