package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The navigation arguments of the designated owner dashboard: the card whose transactions it shows. */
@Parcelize
data class DesignatedOwnerNavArgs(val card: Card) : Parcelable {

    /** The card of the designated owner, by its [uuid]. */
    @Parcelize
    data class Card(val uuid: String?) : Parcelable
}
