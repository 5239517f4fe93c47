package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bank that money can be added from: its [id] and the [name] shown in the list. */
@Parcelize
data class BankItem(
    val id: String = "",
    val name: String = "",
) : Parcelable
