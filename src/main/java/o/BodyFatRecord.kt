/*
 * Holds one body fat reading taken at a single instant, with an optional zone offset. Two records
 * are equal only when all four properties match, and hashCode and toString use the same four
 * values.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Contains percentage of body fat. Body Fat records represent a single instantaneous measurement.
 */
class BodyFatRecord constructor(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    /**
     * Body fat percentage.
     */
    private val percentage: withWorker,
    val metadata: WorkerWrapperBuilder,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyFatRecord) return false
        if (percentage != other.percentage) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, with a multiplier of 31, so equal
     * records hash alike; a null zoneOffset adds 0.
     */
    override fun hashCode(): Int {
        var result = percentage.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String =
        "BodyFatRecord(time=$time, zoneOffset=$zoneOffset, percentage=$percentage, metadata=$metadata)"

    companion object {
        /**
         * Runs read() once, when the class is loaded, before any record is used.
         */
        init {
            WorkerWrapperResolutionResetWorkerStatus.read()
        }
    }
}
