package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A redirect handed to a tab of the dashboard through its navigation data: what the tab should open. */
sealed class Redirect : Parcelable {

    /** Open the accounts tab on the account that [target] names. */
    @Parcelize
    data class Accounts(val target: Target) : Redirect() {
        sealed class Target : Parcelable {
            @Parcelize
            data class ByIban(val iban: String) : Target()

            @Parcelize
            data class ByUuid(val uuid: String) : Target()
        }
    }

    /** Open the cards tab on the card that [target] names. */
    @Parcelize
    data class Card(private val target: Target) : Redirect() {
        fun getTarget(): Target = target

        sealed class Target : Parcelable {
            /** The card with the id [id]. */
            @Parcelize
            data class Selected(private val id: String) : Target() {
                fun getId(): String = id
            }
        }
    }
}
