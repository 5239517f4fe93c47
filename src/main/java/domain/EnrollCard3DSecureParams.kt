package domain

/** Enrols the card in 3-D Secure with [pinCode]. */
data class EnrollCard3DSecureParams(val pinCode: String)
