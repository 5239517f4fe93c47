/*
 * Holds one resting heart rate reading in beats per minute at an instant, with an optional zone
 * offset and metadata; the companion defines average, minimum and maximum long metrics that share
 * the "RestingHeartRate" name.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

data class RestingHeartRateRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val beatsPerMinute: Long,
    val metadata: WorkerWrapperBuilder,
) {
    /**
     * Mixes all four constructor properties with a multiplier of 31, matching the generated
     * equals; a null zone offset contributes 0.
     */
    override fun hashCode(): Int {
        var result = beatsPerMinute.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        @JvmField
        val AVERAGE: WorkManagerImpl<Long> = WorkManagerImpl.Factory.longMetric(
            "RestingHeartRate",
            WorkManagerImpl.AggregationType.AVERAGE,
            "",
        )

        @JvmField
        val MINIMUM: WorkManagerImpl<Long> = WorkManagerImpl.Factory.longMetric(
            "RestingHeartRate",
            WorkManagerImpl.AggregationType.MINIMUM,
            "",
        )

        @JvmField
        val MAXIMUM: WorkManagerImpl<Long> = WorkManagerImpl.Factory.longMetric(
            "RestingHeartRate",
            WorkManagerImpl.AggregationType.MAXIMUM,
            "",
        )
    }
}
