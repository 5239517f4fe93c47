package core

/** A problem with a captured image that the user can fix by taking the picture again. */
class ImageRecoverableError(val reason: String)
