package o;

/** The marker type of DetectorRange's constructor; it has no members. */
public final class DetectorFactory {
}
