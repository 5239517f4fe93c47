package o

import java.security.cert.Certificate
import java.security.cert.X509Certificate

/** Indicates that this certificate lists the expected extended key usage. */
internal fun Certificate.hasExtendedKeyUsage(): Boolean {
  return this is X509Certificate &&
          extendedKeyUsage?.contains("")?: false
}

/** Indicates that this certificate has the expected critical extension. */
internal fun Certificate.hasCriticalExtension(): Boolean {
  return this is X509Certificate &&
          criticalExtensionOIDs?.contains("")?: false
}

/** Indicates that this certificate has the expected non-critical extension. */
internal fun Certificate.hasNonCriticalExtension(): Boolean {
  return this is X509Certificate &&
          nonCriticalExtensionOIDs?.contains("")?: false
}

/**
 * Returns a [CertificateKey] containing the public key of this certificate.
 */
fun fromCertificate(
    certificate: Certificate
): CertificateKey {
  return CertificateKey(publicKeyBytes(certificate))
}

/**
 * Returns a [CertificateKey] built from the parsed [proofOfRotationCertificate], its first extension
 * with the expected id, if any, and the public key of [keptCertificate].
 */
fun fromCertificates(
    proofOfRotationCertificate: Certificate,
    keptCertificate: Certificate
): CertificateKey {
  val proofOfRotation =
          ParsedCertificate.parse(
                  proofOfRotationCertificate.encoded)
  val proofOfRotationEntry =
          proofOfRotation.body()
                  .extensions()
                  ?.entries()
                  ?.firstOrNull { it.id() == "" }

  return CertificateKey(
          proofOfRotation.body().subject(),
          publicKeyBytes(keptCertificate),
          proofOfRotationEntry,
          true)
}

private fun publicKeyBytes(certificate: Certificate): ByteArray {
  return certificate.publicKey.toKeyBytes()
}
