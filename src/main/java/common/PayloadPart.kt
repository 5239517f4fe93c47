package common

/** The payload part that its callers hand on; they read none of its members. */
class PayloadPart
