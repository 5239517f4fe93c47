package common

/** The shared account that its callers hand on; they read none of its members. */
class SharedAccount
