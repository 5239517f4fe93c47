package common

/** The terms key result that its callers hand on; they read the members below. */
class TermsKeyResult(
    val status: Any? = null,
    val hasError: Boolean = false,
    val key: Any? = null,
)
