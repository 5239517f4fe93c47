package o;

/** The marker type of MatrixHCENativeBridgeVersionUpdateResult's constructor; it has no members. */
public final class VersionUpdateBuilderAccess {
}
