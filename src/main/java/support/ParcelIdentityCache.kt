package support

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name that some generated parcelables use. */
open class ParcelIdentityCache : IdentityRegistry() {
    /** Stores [value] under [id]. */
    fun store(id: Int, value: Any?) = put(id, value)
}
