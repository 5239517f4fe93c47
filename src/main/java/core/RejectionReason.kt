package core

/** One reason of the [RejectionReasons] that the server gives for a refused request. */
class RejectionReason
