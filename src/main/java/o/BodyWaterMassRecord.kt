/*
 * Holds one body water mass reading (a time, an optional zone offset, a mass and metadata) and
 * gives it value equality over those four fields. Loading the class runs
 * RecordSupport.initialize() through the companion initializer.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the mass of water in the user's body.
 * Each record represents a single body water mass measurement.
 */
class BodyWaterMassRecord {
    val time: Instant? = null
    val zoneOffset: ZoneOffset? = null
    private val mass: Mass? = null
    val metadata: Metadata? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyWaterMassRecord) return false
        return mass == other.mass &&
            time == other.time &&
            zoneOffset == other.zoneOffset &&
            metadata == other.metadata
    }

    override fun hashCode(): Int {
        val massHash = mass?.hashCode() ?: 0
        val timeHash = time?.hashCode() ?: 0
        val offset = zoneOffset
        // Folds the field hashes in the order mass, time, offset, metadata, with null counted as 0
        // and Int overflow wrapping. For example, hashes 2, 3, 5 and 7 give ((2*31+3)*31+5)*31+7 =
        // 62627.
        return ((offset?.hashCode() ?: 0) + (massHash * 31 + timeHash) * 31) * 31 + (metadata?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "BodyWaterMassRecord(time=$time, zoneOffset=$zoneOffset, mass=$mass, metadata=$metadata)"

    companion object {
        init {
            RecordSupport.initialize()
        }
    }
}
