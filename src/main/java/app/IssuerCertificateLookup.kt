package app

import java.security.cert.X509Certificate

/** Finds the trusted certificate that issued and signed a given certificate. */
interface IssuerCertificateLookup {
    fun findIssuerCertificate(certificate: X509Certificate): X509Certificate?
}
