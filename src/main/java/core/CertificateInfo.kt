package core

/** The certificate that [FlagHolder] carries beside its two flags. */
class CertificateInfo
