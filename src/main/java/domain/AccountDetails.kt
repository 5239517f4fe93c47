package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An account of the user as the transfer and deposit screens show it. */
@Parcelize
data class AccountDetails(
    val id: String,
    val iban: String,
    val title: String,
    val currency: String,
    val isOwner: Boolean = true,
    val state: String = "",
    val style: Int = 0,
    val isActive: Boolean = true,
    val isDebitAccount: Boolean = false,
    val productName: String = "",
    val productCode: String = "",
    val isInternal: Boolean = true,
    val observationCode: String = "",
    val signerName: String = "",
) : Parcelable {
    /** The name to show: the account's title, or its IBAN when it has none. */
    val displayName: String
        get() = title.ifEmpty { iban }

    fun getLabel(): String = displayName
}
