package domain

/** A problem with a captured image that the user can fix by taking the picture again. */
typealias ImageRecoverableError = core.ImageRecoverableError
