package common

import java.math.BigDecimal

/**
 * The fee of an account class as the server sends it, read by [AccountsClassFeesMapper]: the account
 * class ([write]), label, fee type ([read]), description, fee [amount] and currency.
 */
class AccountsClassFeesEntity(
    private val accountClass: String?,
    private val label: String?,
    private val feeType: String?,
    private val description: String?,
    private val amount: BigDecimal,
    private val currency: String?,
) {
    fun write(): String? = accountClass

    fun label(): String? = label

    fun read(): String? = feeType

    fun description(): String? = description

    fun amount(): BigDecimal = amount

    fun currency(): String? = currency

    companion object {
        /**
         * Call route of the obfuscated build for a read of the entity: the target is named only by
         * these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun read(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
