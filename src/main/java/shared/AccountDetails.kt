package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The details of an account that the dashboard and the payment confirmation show; [empty] stands for none. The
 * transfer between the client's own accounts passes it between its screens: its ids, class, balance text, IBAN and owner.
 */
@Parcelize
data class AccountDetails(
    val accountNumber: String,
    val name: String,
    val currency: String,
    val openedOn: String,
    val id: String = "",
    val accountId: String = "",
    val accountClass: String = "",
    val balance: String = "",
    val iban: String = "",
    val ownerName: String = "",
) : Parcelable {
    companion object {
        @JvmStatic
        fun empty(): AccountDetails = AccountDetails("", "", "", "")
    }
}
