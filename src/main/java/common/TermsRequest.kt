package common

/** The request of terms: the e-mail address that the accepted terms go to. */
class TermsRequest(val email: String? = null)
