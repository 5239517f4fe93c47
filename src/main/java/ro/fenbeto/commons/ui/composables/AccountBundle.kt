package ro.fenbeto.commons.ui.composables

import android.os.Parcelable
import org.parceler.Parcel

/**
 * An account as the screens hand it to each other: its details, with its cards in [customerCard] (the parcelable
 * that wraps the list of the account's cards).
 */
@Parcel
data class AccountBundle(
    val iban: String?,
    val description: String?,
    val currency: String?,
    val number: String?,
    val uuid: String?,
    val balance: String?,
    val customerCard: Parcelable,
    val accountImage: String?,
    val alias: String?,
)
