package common

import java.time.ZoneId

/** A time zone that dates are seen in. */
interface TimeZoneId {
    /** The zone itself. */
    fun zoneId(): ZoneId
}
