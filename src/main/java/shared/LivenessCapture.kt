package shared

/** The liveness capture of the card purchase flow: the one of package domain under this name. */
typealias LivenessCapture = domain.LivenessCapture
