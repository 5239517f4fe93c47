package common

/** The card whose enrollment in 3-D Secure is checked. */
data class CheckIfCardIs3DsEnrolledParams(val cardId: String)
