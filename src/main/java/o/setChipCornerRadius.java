package o;

/**
 * The log value that {@link TokenStatus} writes (fields type, version, featureLevel, and a first field whose name is decoded at run time).
 */
public final class setChipCornerRadius {
}
