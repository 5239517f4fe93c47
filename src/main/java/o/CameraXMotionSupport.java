/*
 * Marker interface that adds no members to the interface it extends.
 */
package o;

public interface CameraXMotionSupport extends OnfidoNavigationExternalSyntheticLambda0 {
}
