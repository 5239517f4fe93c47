package common

/** The first and the last day of a statistics period, as the payment statistics request takes them. */
data class StatisticsDateRange(
    val startDate: String,
    val endDate: String,
)

/** The days that this period covers. */
fun StatisticsPeriod.toDateRange(): StatisticsDateRange = StatisticsDateRange(startDate, endDate)
