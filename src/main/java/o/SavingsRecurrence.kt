package o

/** A savings account's recurring deposit: how often, on which day and how much (mapped from SavingsRecurrentlyModel). */
data class SavingsRecurrence(
    val frequency: String,
    val recurrenceDay: Int?,
    val recurrenceAmount: Double,
)
