package domain

/** The answer of the check whether an operation is blocked in the country the user is in. */
data class GeoblockedError(val isGeoblocked: Boolean, val message: String? = null)
