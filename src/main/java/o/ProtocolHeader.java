package o;

/**
 * The log value that {@link ProtocolHeaderAdapter} writes (fields type, version, featureLevel).
 */
public final class ProtocolHeader {
}
