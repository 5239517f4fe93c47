package common

/** The selected option that its callers hand on; they read the members below. */
class SelectedOption(
    val self: Any? = null,
)
