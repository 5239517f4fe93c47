package common

/**
 * The filters of the enrolled accounts that a screen loads ([GetEnrolledAccountsParams.filters]): [filterFor] keeps the
 * accounts in one currency, [filterWith] leaves out the accounts that a [matcherFor] matcher matches (by account or
 * product type).
 */
object AccountFilters {

    /** Keeps the accounts whose currency code is [currency]. */
    @JvmStatic
    fun filterFor(currency: String): (EnrolledAccount) -> Boolean = { it.code() == currency }

    /** Matches an account whose account type or product type is [type]. */
    @JvmStatic
    fun matcherFor(type: String): (EnrolledAccount) -> Boolean = { it.accountType == type || it.productType == type }

    /** Keeps the accounts that [matcher] does not match. */
    @JvmStatic
    fun filterWith(matcher: (EnrolledAccount) -> Boolean): (EnrolledAccount) -> Boolean = { !matcher(it) }
}
