/*
 * Holds one cycling cadence record as six nullable properties (start and end instants with their
 * zone offsets, a sample list and metadata) that only this class can assign, and exposes Health
 * Connect's cadence aggregate metrics through its companion. Equality, hashing and the string form
 * all cover the same six properties, so two instances with matching values compare equal and share
 * a hash code.
 */
package o

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord as HealthCyclingPedalingCadenceRecord
import java.time.Instant
import java.time.ZoneOffset

public class CyclingPedalingCadenceRecord {
    public var startTime: Instant? = null
        private set
    public var startZoneOffset: ZoneOffset? = null
        private set
    public var endTime: Instant? = null
        private set
    public var endZoneOffset: ZoneOffset? = null
        private set
    public var samples: List<Any>? = null
        private set
    public var metadata: WorkerWrapperBuilder? = null
        private set

    public companion object {
        /**
         * Health Connect's three aggregate keys of the cadence series (rpm): average, minimum and
         * maximum.
         */
        @JvmField
        public val AVERAGE_RPM: AggregateMetric<Double> = HealthCyclingPedalingCadenceRecord.RPM_AVG

        @JvmField
        public val MIN_RPM: AggregateMetric<Double> = HealthCyclingPedalingCadenceRecord.RPM_MIN

        @JvmField
        public val MAX_RPM: AggregateMetric<Double> = HealthCyclingPedalingCadenceRecord.RPM_MAX
    }

    /**
     * Each property is compared with ==, which is null-safe, so two null values match; samples
     * compares as lists, element by element in order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyclingPedalingCadenceRecord) return false

        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (samples != other.samples) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Mixes the same six properties in the order equals uses, with the factor 31, so equal records
     * get equal hashes; with every property null each step yields 31 * 0 + 0, so the result is 0.
     */
    public override fun hashCode(): Int {
        // A null startTime, endTime, samples or metadata hashes to zero.
        var result = startTime.hashCode()
        result = 31 * result + startZoneOffset.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + endZoneOffset.hashCode()
        result = 31 * result + samples.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    public override fun toString(): String {
        return "CyclingPedalingCadenceRecord(startTime=$startTime, startZoneOffset=$startZoneOffset, endTime=$endTime, endZoneOffset=$endZoneOffset, samples=$samples, metadata=$metadata)"
    }
}
