package common

/** The request of terms. */
class TermsRequest
