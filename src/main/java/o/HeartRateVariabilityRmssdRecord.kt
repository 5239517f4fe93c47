/*
 * Holds one heart rate variability reading: a time, an optional zone offset, a millisecond value
 * and metadata. Its equals, hashCode and toString read those four fields. Its companion object has
 * no initializer, so loading the class runs no setup step.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the user's heart rate variability. Each record represents a single instantaneous
 * RMSSD measurement.
 */
class HeartRateVariabilityRmssdRecord {
    val time: Instant? = null
    val zoneOffset: ZoneOffset? = null
    private val heartRateVariabilityMillis: Double = 0.0
    val metadata: Metadata? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateVariabilityRmssdRecord) return false
        // The millisecond value is a primitive Double and is compared first, so records that
        // differ only in it fail before the nullable fields are checked.
        return heartRateVariabilityMillis == other.heartRateVariabilityMillis &&
            time == other.time &&
            zoneOffset == other.zoneOffset &&
            metadata == other.metadata
    }

    override fun hashCode(): Int {
        val valueHash = heartRateVariabilityMillis.hashCode()
        val timeHash = time?.hashCode() ?: 0
        val offset = zoneOffset
        // Uses the same fold as the mass records, with the Double's own hash in place of the mass
        // hash; Int overflow wraps.
        return ((offset?.hashCode() ?: 0) + (valueHash * 31 + timeHash) * 31) * 31 + (metadata?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "HeartRateVariabilityRmssdRecord(time=$time, zoneOffset=$zoneOffset, " +
            "heartRateVariabilityMillis=$heartRateVariabilityMillis, metadata=$metadata)"

    companion object
}
