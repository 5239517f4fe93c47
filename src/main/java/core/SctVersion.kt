package core

/** The version of a [SignedCertificateTimestamp] (RFC 6962 defines v1 only). */
enum class SctVersion {
    V1,
}
