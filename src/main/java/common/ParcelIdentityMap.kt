package common

/** The parcel identities of [shared.IdentityRegistry] under the name that the generated parcelables use. */
open class ParcelIdentityMap : shared.IdentityRegistry() {
    /** Keeps [value] under [id], as [put] does, under the name that some parcel readers call. */
    fun store(id: Int, value: Any?) = put(id, value)
}
