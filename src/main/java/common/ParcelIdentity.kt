package common

/**
 * The parcel identities of [shared.IdentityRegistry] under the name and the member names that some
 * generated parcelables use. The id -1 stands for a null object, as in Parceler.
 */
open class ParcelIdentity : shared.IdentityRegistry() {
    fun getId(value: Any?): Int = getKey(value)

    fun isInProgress(id: Int): Boolean = isReserved(id)

    fun isNullId(id: Int): Boolean = id == NULL_ID

    fun reserveId(): Int = reserve()

    companion object {
        const val NULL_ID = -1
    }
}
