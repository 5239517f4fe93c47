package support

/** The variant of the face capture that the authentication asks for, named as the caller passed it. */
data class CaptureVariant(val name: String?)
