package common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A card of the user as the card screens show it, with the account that it draws on. */
@Parcelize
data class CardModel(
    val id: String,
    val maskedNumber: String,
    val holderName: String,
    val expiryDate: String,
    val isSelected: Boolean,
    val status: CustomerCode?,
    val productCode: String,
    val isVirtual: Boolean,
    val iban: String,
    val currency: String,
    val accountNumber: String,
    val imageResId: Int = 0,
    val isDesignatedOwner: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Call route of the obfuscated build: the getter is named only by these keys, whose table is not in
         * the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatchGetter(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
