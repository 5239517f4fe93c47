package common

/** The ixsafen data that its callers hand on; they read none of its members. */
class IxsafenData
