/*
 * Indexes a fixed set of certificates by subject name and finds, for a given certificate, one of
 * them whose public key verifies its signature. The constructor groups certificates into sets
 * keyed by subject, findIssuerCertificate selects the set for the certificate's issuer name and
 * tries each candidate, and equality and hashing follow that grouped map.
 */
package app

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class TrustedCertificateIndex(vararg certificates: X509Certificate) : IssuerCertificateLookup {
    private val bySubject: Map<X500Principal, Set<X509Certificate>>

    init {
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        for (certificate in certificates) {
            // Several certificates can share a subject name, so each name maps to a set and
            // duplicates collapse.
            map.getOrPut(certificate.subjectX500Principal) { mutableSetOf() }.add(certificate)
        }
        bySubject = map
    }

    override fun findIssuerCertificate(certificate: X509Certificate): X509Certificate? {
        // Returns null when no certificate has the issuer's name or when none of the same-named
        // candidates verifies the signature; a matching name alone is not enough.
        return bySubject[certificate.issuerX500Principal]?.firstOrNull { candidate ->
            try {
                certificate.verify(candidate.publicKey)
                true
            } catch (exception: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is TrustedCertificateIndex && other.bySubject == bySubject)
    }

    override fun hashCode(): Int {
        return bySubject.hashCode()
    }
}
