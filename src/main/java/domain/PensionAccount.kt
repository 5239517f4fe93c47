package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pension account that the pension screens pass to the dashboard: its currency, IBAN and opening date. */
@Parcelize
data class PensionAccount(
    val currency: String,
    val iban: String? = null,
    val dateOpened: String? = null,
) : Parcelable
