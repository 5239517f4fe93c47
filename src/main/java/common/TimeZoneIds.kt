package common

import java.time.ZoneId

/** The time zone ids values that the code names. */
enum class TimeZoneIds : TimeZoneId {
    /** The zone of the device. */
    DEFAULT {
        override fun zoneId(): ZoneId = ZoneId.systemDefault()
    }
}
