package o

import shared.IdentityRegistry

/**
 * The parcel identities of [IdentityRegistry] under the name that the generated parcelables use; read and write come
 * from [IdentityRegistry], and the two below are the names they call for the rest.
 */
open class getFormattedDigitsFromQuery : support.ParcelQuery() {
    /** Whether [id] is reserved: its value is still being read. */
    fun ActivityViewModelLazyKt(id: Int): Boolean = isReserved(id)

    /** Records [value] under [id]. */
    fun IconCompatParcelizer(id: Int, value: Any?) {
        put(id, value)
    }
}
