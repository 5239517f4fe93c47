package common

/** The ixsafen token that its callers hand on; they read none of its members. */
class IxsafenToken
