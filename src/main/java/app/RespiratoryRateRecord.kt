/*
 * Holds one respiratory rate reading with its instant, an optional zone offset and metadata.
 * Equality, hashing and text form are written out by hand across all four properties.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

data class RespiratoryRateRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val rate: Double,
    val metadata: RecordMetadata
) {
    override fun equals(other: Any?): Boolean {
        // The same instance matches at once; otherwise every property must match, with rate
        // compared first.
        return other === this || ((other is RespiratoryRateRecord) && rate == (other as RespiratoryRateRecord).rate && this.time == other.time && this.zoneOffset == other.zoneOffset && this.metadata == other.metadata)
    }

    /**
     * The hash is built by multiplying by 31 at each step; a null zoneOffset adds 0.
     */
    override fun hashCode(): Int = (((rate.hashCode() * 31) + this.time.hashCode()) * 31).let { 
        val hash = (it + (zoneOffset?.hashCode() ?: 0)) * 31
        hash + this.metadata.hashCode()
    }

    override fun toString(): String {
        return "RespiratoryRateRecord(time=" + this.time + ", zoneOffset=" + this.zoneOffset + ", rate=" + this.rate + ", metadata=" + this.metadata + ')'
    }
}
