/*
 * Declares an empty final class implementing ResolutionCallback.Listener, adding no members.
 */
package o;

public final class CameraXTakeVideoUseCaseCompanion implements ResolutionCallback.Listener {}
