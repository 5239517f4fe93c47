package common

/** The verification error that its callers hand on; they read none of its members. */
class VerificationError
