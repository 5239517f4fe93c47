/*
 * Publishes a Resource-wrapped Boolean that says whether any card's dates line up with the current
 * calendar. observe builds a cold flow that reads the stored notice month and the calendar, then
 * either streams the repository's card lists or emits one empty list. ProofFlow turns each list
 * into a Boolean, and StepFlow wraps each Boolean with resourceOf. The empty-list path always ends
 * as false.
 */
package o

import shared.CalendarUtils

import com.insidesecure.hce.MatrixHCECard
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardExpiryNotice @AutoInjected constructor(
    private val cardRepository: CardRepository,
    private val noticePreferences: NoticePreferences,
) : StateSource<Boolean>() {
    override fun transform(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    override fun observe(): Flow<Resource<Boolean>> {
        with(ProofFlow(
            flow<List<MatrixHCECard>?> {
                val lastNoticeMonth = noticePreferences.lastNoticeMonth()
                val instance = Calendar.getInstance()
                val month = CalendarUtils.invokeMethod(
                    arrayOf(instance),
                    2045955007,
                    -2045955005,
                    System.currentTimeMillis().toInt(),
                ) as Int
                // Cards are only looked at while the stored month lies before the current one.
                if (lastNoticeMonth < month + 1) {
                    // Each repository emission is forwarded as its data list, so this branch keeps
                    // emitting for as long as observeCards does.
                    cardRepository.observeCards().collect(CardListFlowCollector(this))
                } else {
                    resetLastNoticeMonth()
                    emit(emptyList<MatrixHCECard>())
                }
            },
        )) {
            return StepFlow(this)
        }
    }

    /**
     * Reads the calendar again rather than reusing observe's value. For example, a stored 12 with
     * month + 1 of 1 writes 1; every other combination leaves the stored value untouched.
     */
    private fun resetLastNoticeMonth() {
        val instance = Calendar.getInstance()
        val month = CalendarUtils.invokeMethod(
            arrayOf(instance),
            2045955007,
            -2045955005,
            System.currentTimeMillis().toInt(),
        ) as Int
        val currentMonth = month + 1

        // In the first month a larger stored month is set back to the current one.
        if (currentMonth == 1 && noticePreferences.lastNoticeMonth() > currentMonth) {
            this.noticePreferences.updateLastNoticeMonth(currentMonth)
        }
    }

    companion object
}
