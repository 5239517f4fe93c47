package shared

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The current account that money withdrawn from a saving account goes to, as the withdraw screens pass it. */
@Parcel
data class CurrentAccountModel @ParcelConstructor constructor(
    val iban: String,
    val accountNumber: String,
    val accountClass: String,
) {
    companion object {
        /** Call route of the obfuscated build; its key table is not in the tree, so no call can be routed. */
        @JvmStatic
        fun lookup(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
