/*
 * Declares a single check that judges an X.509 certificate against a map of named attributes.
 */
package o;

import java.security.cert.X509Certificate;
import java.util.Map;

public interface CertificateChecker {
    CertificateCheckResult check(X509Certificate x509Certificate, Map<String, ? extends CertificateAttribute> map);
}
