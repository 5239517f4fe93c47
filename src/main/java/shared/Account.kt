package shared

/**
 * An account of the customer as the payment confirmation shows it: its id, its number and the number typed for it;
 * and, as the close-account screen reads it, its credit limit, balances, cards and wallet id.
 */
data class Account(
    private val id: String,
    val accountNumber: String,
    val tempNumber: String = "",
    private val creditLimit: String? = null,
    private val balance: String? = null,
    val availableBalance: String = "",
    private val cards: List<Any> = emptyList(),
    private val virtualCards: List<Any>? = null,
    private val matrixAccountId: String? = null,
) {
    fun accountId(): String = id

    /** The credit limit of the account, as the bank writes the amount. */
    fun creditLimit(): String? = creditLimit

    /** The balance of the account, as the bank writes the amount. */
    fun balance(): String? = balance

    /** The cards attached to the account. */
    fun cards(): List<Any> = cards

    /** The virtual cards attached to the account. */
    fun virtualCards(): List<Any>? = virtualCards

    /** The id of the account in the contactless-payment wallet. */
    fun matrixAccountId(): String? = matrixAccountId

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun read(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
