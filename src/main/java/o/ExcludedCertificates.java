/*
 * Declares an interface that adds no members to CameraResolutionProvider.
 */
package o;

public interface ExcludedCertificates extends CameraResolutionProvider {
}
