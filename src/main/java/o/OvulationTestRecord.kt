package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Encapsulates an ovulation test event.
 *
 */
class OvulationTestRecord {
    var time: Instant? = null
        private set
    var zoneOffset: ZoneOffset? = null
        private set
    /**
     * Result code from the companion table, 0 to 3; the default 0 matches "inconclusive".
     */
    private var resultInt: Int = 0
    var metadata: RecordMetadata? = null
        private set

    override fun toString(): String {
        return "OvulationTestRecord(time=$time, zoneOffset=$zoneOffset, result=$resultInt, " +
            "metadata=$metadata)"
    }

    /**
     * Return a boolean indicating whether [other] record is equal to current record. Two records are
     * equal if all of their fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OvulationTestRecord) return false
        return (resultInt == other.resultInt &&
            time == other.time &&
            zoneOffset == other.zoneOffset &&
            metadata == other.metadata)
    }

    override fun hashCode(): Int {
        var result = resultInt.hashCode()
        // A null time, zoneOffset or metadata hashes as 0.
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Runs once when the class is initialized; only the work of building the map remains.
         */
        init {
            // Result names mapped to their codes; the built map is not stored.
            MapUtils.reverse(
                Maps.of(
                    Pairs.of("inconclusive", 0),
                    Pairs.of("positive", 1),
                    Pairs.of("high", 2),
                    Pairs.of("negative", 3)
                )
            )
        }
    }
}
