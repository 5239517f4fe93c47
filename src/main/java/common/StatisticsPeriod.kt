package common

/** A period of the card statistics, from [startDate] to [endDate], as the statistics requests take it. */
data class StatisticsPeriod(
    val startDate: String,
    val endDate: String,
)
