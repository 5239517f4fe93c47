package common

/** The loan list item that its callers hand on; they read the members below. */
class LoanListItem(
    private val third: Any? = null,
    private val first: Any? = null,
) {
    fun third(): Any? = third

    fun first(): Any? = first
}
