package shared

/** The details of an account that the dashboard and the payment confirmation show; [empty] stands for none. */
data class AccountDetails(
    val accountNumber: String,
    val name: String,
    val currency: String,
    val openedOn: String,
) {
    companion object {
        @JvmStatic
        fun empty(): AccountDetails = AccountDetails("", "", "", "")
    }
}
