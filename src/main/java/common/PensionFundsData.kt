package common

/** The pension funds data that its callers hand on; they read the members below. */
class PensionFundsData(
    val isPresent: Boolean = false,
)
