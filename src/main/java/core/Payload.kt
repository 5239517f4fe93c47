package core

/** The payload that a [PayloadHolder] wraps. */
class Payload
