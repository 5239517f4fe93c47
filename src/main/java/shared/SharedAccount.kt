package shared

/** The account that a customer shares; the cards tab names [common.SharedAccount] so. */
typealias SharedAccount = common.SharedAccount
