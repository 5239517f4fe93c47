/*
 * Holds one intermenstrual bleeding event with its instant, optional zone offset and metadata.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

data class IntermenstrualBleedingRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val metadata: RecordMetadata,
)
