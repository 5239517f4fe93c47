/*
 * Marker interface with no members; only the type itself matters.
 */
package o;

public interface CameraUnavailable {
}
