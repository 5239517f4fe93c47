package common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account of the user that is enrolled in the app: its id and uuid, number and IBAN, currency,
 * alias, type and product, and its balance as the bank formats it.
 */
@Parcelize
data class EnrolledAccount(
    val id: String = "",
    val uuid: String = "",
    val accountNumber: String = "",
    val iban: String = "",
    val currency: String = "",
    val alias: String = "",
    val accountType: String = "",
    val productType: String = "",
    val balance: String = "",
) : Parcelable {

    /** The currency code of the account, in the form of a call. */
    fun code(): String = currency

    companion object {
        /** An account that holds nothing, for screens that open without one. */
        @JvmStatic
        fun empty(): EnrolledAccount = EnrolledAccount()

        @JvmStatic
        fun createEmpty(): EnrolledAccount = empty()

        /** The account to use when none is known: the empty one. */
        @JvmStatic
        fun unknown(): EnrolledAccount = empty()
    }
}
