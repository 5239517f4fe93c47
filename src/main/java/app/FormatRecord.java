package app;

/**
 * The log value that {@link NavigationIconCodec} writes (field format).
 */
public final class FormatRecord {
}
