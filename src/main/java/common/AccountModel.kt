package common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An account of the user as the account screens pass it between them: its id, balance text, type, IBAN and name. */
@Parcelize
data class AccountModel(
    private val id: String,
    private val balance: String,
    private val type: String,
    val iban: String = "",
    val accountName: String = "",
) : Parcelable {
    fun getId(): String = id

    fun getBalance(): String = balance

    fun getType(): String = type
}
