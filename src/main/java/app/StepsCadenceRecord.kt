/*
 * Holds one steps-cadence record, meaning a time span with optional zone offsets, its samples and
 * its metadata, plus three metrics on the StepsCadenceSeries rate field that differ only in
 * aggregation.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

data class StepsCadenceRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val samples: List<Any>,
    val metadata: RecordMetadata
) {
    companion object {
        // Average, minimum and maximum of the cadence rate.
        @JvmField
        val read: Metric<Double> = Metric.Companion.create(
            "StepsCadenceSeries", Metric.Aggregation.AVERAGE, "rate")
        @JvmField
        val IconCompatParcelizer: Metric<Double> = Metric.Companion.create(
            "StepsCadenceSeries", Metric.Aggregation.MINIMUM, "rate")
        @JvmField
        val write: Metric<Double> = Metric.Companion.create(
            "StepsCadenceSeries", Metric.Aggregation.MAXIMUM, "rate")
    }
}
