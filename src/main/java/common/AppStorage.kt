package common

import domain.UpdateDataInfo

/**
 * The app's small store of flags that the boot presenters keep between runs (whether the tour ended well,
 * whether the data update and the SCA step were shown or skipped), and the data-update information to show.
 */
interface AppStorage {
    fun readBoolean(key: String): Boolean

    fun writeBoolean(key: String, value: Boolean)

    fun updateDataInfo(): UpdateDataInfo
}
