package app

/**
 * What AppUpdateLiveData hands its observers: whether an immediate update of the app is available.
 * AvailableUpdate is the available case, with the update manager and info needed to start it.
 */
open class UpdateState(val isAvailable: Boolean) {

    override fun equals(other: Any?): Boolean =
        this === other || (other != null && other::class == this::class && isAvailable == (other as UpdateState).isAvailable)

    override fun hashCode(): Int = isAvailable.hashCode()
}
