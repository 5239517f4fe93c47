package common

/** [o.LivenessConfirmationScreen] under the name that these callers import. */
internal typealias LivenessConfirmationScreen = o.LivenessConfirmationScreen
