package common

import java.math.BigDecimal

/** The account that a deposit is paid from or into: its IBAN, name, number and currency, with its balance, alias and image. */
data class Account(
    val iban: String?,
    val name: String?,
    val number: String?,
    val currency: String?,
    val balance: BigDecimal? = null,
    val alias: String? = null,
    val imageUuid: String? = null,
) {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (16 balance, 32 alias, 64 imageUuid) stands for an argument left out.
     */
    constructor(
        iban: String?, name: String?, number: String?, currency: String?,
        balance: BigDecimal?, alias: String?, imageUuid: String?, defaults: Int,
    ) : this(
        iban, name, number, currency,
        if (defaults and 16 != 0) null else balance,
        if (defaults and 32 != 0) null else alias,
        if (defaults and 64 != 0) null else imageUuid,
    )
}
