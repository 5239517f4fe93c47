package common

/** The email typed on the accounts tab, whether it is in error and which error. */
data class EmailState(val email: String, val hasError: Boolean, val error: FormError? = null)
