package o;

/**
 * The log value that {@link DetectorEventEncoder}, {@link DetectorEventSchema} and {@link RemoteRepository} write.
 */
public final class DetectorEvent {
}
