package app

/**
 * An aggregate metric of a record type: the series [dataTypeName], how it is aggregated and the
 * field it is aggregated over.
 */
class Metric<T>(
    val dataTypeName: String,
    val aggregation: Aggregation,
    val fieldName: String
) {
    enum class Aggregation(val suffix: String) {
        AVERAGE("avg"),
        MINIMUM("min"),
        MAXIMUM("max")
    }

    /** Key of the metric, e.g. "StepsCadenceSeries_rate_avg". */
    val metricKey: String
        get() = dataTypeName + "_" + fieldName + "_" + aggregation.suffix

    companion object {
        @JvmStatic
        fun <T> create(dataTypeName: String, aggregation: Aggregation, fieldName: String): Metric<T> =
            Metric(dataTypeName, aggregation, fieldName)
    }
}
