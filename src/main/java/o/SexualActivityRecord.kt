/*
 * Immutable record of an activity instant, an optional zone offset, an integer protection code and
 * metadata. Equality, hashing and toString use all four fields.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class SexualActivityRecord constructor(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    private val protectionUsed: Int,
    val metadata: RecordMetadata
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SexualActivityRecord) return false
        return protectionUsed == other.protectionUsed &&
            time == other.time &&
            zoneOffset == other.zoneOffset &&
            metadata == other.metadata
    }

    override fun hashCode(): Int {
        // Hashing starts from the protection code and mixes in each field with the factor 31; a
        // null offset contributes 0, matching equals.
        var result = protectionUsed
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "SexualActivityRecord(time=$time, zoneOffset=$zoneOffset, protectionUsed=$protectionUsed, metadata=$metadata)"
    }

    companion object {
        init {
            // The map binds labels to codes 1 and 2 and is handed to MapUtils.reverse once, when
            // the class initializes.
            val defaultTags = MapFactory.create(PairFactory.create("protected", 1), PairFactory.create("unprotected", 2))
            MapUtils.reverse(defaultTags)
        }
    }
}
