package runtime

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name that some generated parcelables use. */
open class IdentityTracker : IdentityRegistry() {
    /** Stores [value] under [id]. */
    fun store(id: Int, value: Any?) = put(id, value)

    /** The object read under [id]. */
    fun valueAt(id: Int): Any? = get(id)
}
