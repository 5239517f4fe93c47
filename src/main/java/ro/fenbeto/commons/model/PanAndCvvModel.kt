/*
 * Holds a card number and security code, made parcelable through Parceler, and checks the pair
 * against an expiration date.
 */
package ro.fenbeto.commons.model

import org.parceler.Parcel
import shared.LuhnValidator
import shared.digitsOnly

@Parcel
data class PanAndCvvModel(
    val pan: String,
    val cvv: String
) {
    fun isValid(expirationDate: String): Boolean {
        val panDigitsOnly = pan.digitsOnly()
        // The pair is valid only with a three-character code and sixteen characters after
        // digitsOnly; only then does LuhnValidator decide, using the expiration date.
        return if (cvv.length == 3) {
            if (panDigitsOnly.length == 16) {
                LuhnValidator.isValid(panDigitsOnly, expirationDate)
            } else {
                false
            }
        } else {
            false
        }
    }

    companion object {
        val EMPTY = PanAndCvvModel("", "")
    }
}
