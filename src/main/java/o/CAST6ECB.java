/*
 * Marker interface adding no members beyond those inherited from X509SignatureUtil.
 */
package o;

public interface CAST6ECB extends X509SignatureUtil {
}
