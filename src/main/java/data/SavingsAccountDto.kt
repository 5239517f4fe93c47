package data

import java.math.BigDecimal

/**
 * A savings account as the server sends it, read by [SavingsAccountMapper]: its name, balance,
 * type and status ids and code.
 */
class SavingsAccountDto(
    private val name: String?,
    private val balance: BigDecimal?,
    private val typeId: Int?,
    private val statusId: Int?,
    private val code: String?,
) {
    fun getName(): String? = name

    fun getBalance(): BigDecimal? = balance

    fun getTypeId(): Int? = typeId

    fun getStatusId(): Int? = statusId

    fun getCode(): String? = code

    companion object {
        /**
         * Call route of the obfuscated build for a read of the account: the target is named only by
         * these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
