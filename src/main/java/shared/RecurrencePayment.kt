package shared

/** How a transfer recurs: its [frequency], the day it starts ([startDate], in milliseconds) and the day of the month it runs. */
data class RecurrencePayment(
    val frequency: String,
    val startDate: Long,
    val processDay: String,
)
