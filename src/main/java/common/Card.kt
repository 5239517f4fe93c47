package common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A card of the user as the transfer and exchange screens pass it: its id, name, number, holder, state, type and account. */
@Parcelize
data class Card(
    private val id: String,
    val name: String,
    val number: String,
    val holderName: String,
    val isActive: Boolean,
    val status: String?,
    val type: String?,
    val isVirtual: Boolean,
    val accountIban: String? = null,
    val productCode: String? = null,
) : Parcelable {
    fun id(): String = id
}
