/*
 * Marker interface that adds no members to X509SignatureUtil.
 */
package o;

public interface FloatArrayMarker extends X509SignatureUtil {
}
