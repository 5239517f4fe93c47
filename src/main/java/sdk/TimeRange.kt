/*
 * Holds a time range as two optional LocalDateTime values. create checks that the start comes
 * before the end, while the primary constructor accepts any values, nulls included. Equality and
 * hashing cover all four properties, but the instant properties are always null, so only the two
 * LocalDateTime values decide them.
 */
package sdk

import java.time.Instant
import java.time.LocalDateTime

// The instant arguments are accepted but not stored; both instants stay null.
public class TimeRange(
    startInstant: Instant? = null,
    endInstant: Instant? = null,
    val startTime: LocalDateTime? = null,
    val endTime: LocalDateTime? = null
)
{
    companion object 
    {
        @JvmStatic
        fun create(startTime: LocalDateTime, endTime: LocalDateTime): TimeRange 
        {
            // The check is strict, so equal start and end times throw IllegalArgumentException.
            require(startTime.isBefore(endTime)) { "end time needs be after start time" }

            return TimeRange(startInstant = null, endInstant = null, startTime = startTime, endTime = endTime)
        }
    }

    val startInstant: Instant? = null

    val endInstant: Instant? = null

    override fun equals(other: Any?): Boolean 
    {
        if (this === other) return true
        if (other !is TimeRange) return false
        if (startInstant != other.startInstant) return false
        if (endInstant != other.endInstant) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        return true
    }

    override fun hashCode(): Int 
    {
        // Fields are combined with multiplier 31, and each null counts as 0, so a range with both
        // times null hashes to 0.
        var result = startInstant?.hashCode() ?: 0
        result = 31 * result + (endInstant?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }
}
