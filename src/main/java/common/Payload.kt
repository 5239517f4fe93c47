package common

/** The payload that a [FlaggedPayload] holds. */
class Payload
