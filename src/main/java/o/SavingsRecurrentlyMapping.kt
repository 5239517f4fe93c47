/*
 * Maps a SavingsRecurrentlyModel to a SavingsRecurrence by copying its frequency, recurrenceDay
 * and recurrenceAmount unchanged.
 */
package o

import ro.fenbeto.commons.model.SavingsRecurrentlyModel

fun SavingsRecurrentlyModel.toSavingsRecurrence(): SavingsRecurrence {
    val frequency = this.frequency
    val recurrenceDay = this.recurrenceDay

    val recurrenceAmount = this.recurrenceAmount

    return SavingsRecurrence(
        frequency = frequency,
        recurrenceDay = recurrenceDay,
        recurrenceAmount = recurrenceAmount
    )
}
