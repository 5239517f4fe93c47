package support

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name that some generated parcelables use. */
open class ParcelHelper : IdentityRegistry() {
    /** The id of [value], or -1 when it was not written yet. */
    fun pointerForModel(value: Any?): Int = getKey(value)

    /** Gives [value] the next id and returns it. */
    fun makeInstanceId(value: Any?): Int = put(value)
}
