package common;

/**
 * The log value that {@link ResourceConverterEncoder} writes (fields options, latencyMs, frameCount, errorCode).
 */
public final class ResourceConverterKt {
}
