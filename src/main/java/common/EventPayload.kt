package common

/** The payload of an event that the P2P screens dispatch. */
class EventPayload
