package o

import common.PreferencesProvider

/**
 * Keeps, under a key of each [CachedRepository], when that repository last downloaded its data, in the car
 * insurance part's preferences (the same place as CarRepository's LAST_CAR_DOWNLOAD_TIME).
 */
class ResultFuture(private val preferences: PreferencesProvider) {

    /** The time of the last download in milliseconds, or 0 when there was none. */
    fun lastDownloadTime(key: String): Long = preferences.getPreferences().getLong(key)

    fun storeDownloadTime(key: String, time: Long) {
        preferences.getPreferences().putLong(key, time)
    }
}
