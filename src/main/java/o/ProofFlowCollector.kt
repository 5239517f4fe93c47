/*
 * Maps each card list to exactly one Boolean and emits it downstream. A null or empty list gives
 * false without reading the calendar.
 */
package o

import shared.CalendarUtils

import com.insidesecure.hce.MatrixHCECard
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class ProofFlowCollector(
    private val downstream: FlowCollector<Boolean>
) :
    FlowCollector<List<MatrixHCECard>?> {
    override suspend fun emit(value: List<MatrixHCECard>?) {
        // True when a card matches the current year and month and day 15 has been reached.
        val readProof: Boolean =
            value != null && value.isNotEmpty() && run {
                val instance = Calendar.getInstance()
                val year = CalendarUtils.year(instance)
                val dayOfMonth = CalendarUtils.dayOfMonth(instance)
                val month = CalendarUtils.invokeMethod(
                    arrayOf(instance),
                    2045955007,
                    -2045955005,
                    System.currentTimeMillis().toInt(),
                ) as Int

                // The loop stops at the first card that passes all three checks. The year is
                // compared by its last two digits, so a year ending in 31 compares as 31.
                for (card in value) {
                    if ((CardDates.invokeMethod(
                            arrayOf(card),
                            -1693972254,
                            1693972267,
                            System.currentTimeMillis().toInt(),
                        ) as Int) == year % 100
                    ) {
                        val cardMonth = CardDates.expiryMonth(card)
                        // The card's month must equal month + 1; for example, a card month of 7
                        // matches a month value of 6.
                        if (cardMonth == month + 1) {
                            if (dayOfMonth >= 15) {
                                return@run true
                            }
                        }
                    }
                }

                // Reached when no card passes, including when a matching card is found before day
                // 15.
                return@run false
            }
        // Emits on every input, so repeated false results still reach downstream.
        downstream.emit(readProof)
    }
}
