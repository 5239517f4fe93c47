/*
 * Builds a ChallengeSet that pairs a period with a grid of its days, where each row is a
 * Monday-to-Sunday list of cursors. Each public method picks a period (the current one, one
 * reached by an offset from today, or one near a given cursor) and passes a start and end day to
 * groupWeeks.
 */
package o

class SelfieTaskConfig {
    fun fromDefault(): ChallengeSet {
        return currentMonthSet()
    }

    // Shifts today by offset + 1 days; without an offset, or within the current period, the current period is used.
    fun fromOffset(offset: Long?): ChallengeSet {
        val today: LivenessChallengesLoadingView = LivenessChallengesLoadingView.now()
        val days: Long = offset ?: 0L
        // With offset 0 the target is tomorrow, and with offset 2 it is three days ahead.
        val target: LivenessChallengesLoadingView = today.advance(days + 1L)
        val challengeSet: ChallengeSet = if (offset != null) {
            // A new set is built only when the target's value differs from the current period's
            // month or its key differs from today's.
            if (target.value() !== currentMonthSet().period().month() || target.key() != today.key()) {
                fromCursorAt(target)
            } else {
                currentMonthSet()
            }
        } else {
            currentMonthSet()
        }
        return challengeSet
    }

    private fun currentMonthSet(): ChallengeSet {
        val period: LivenessIntroVideoApi = LivenessIntroVideoApi.dispatch(arrayOf<Any?>(), -1931139405, 1931139405, System.currentTimeMillis().toInt()) as LivenessIntroVideoApi
        val first: LivenessChallengesLoadingView = period.cursor()
        val nextFirst: LivenessChallengesLoadingView = period.seek(1L).cursor()
        // The grid ends one step before the next period's cursor, so it covers this whole period.
        return ChallengeSet(period, groupWeeks(first, nextFirst.previous()))
    }

    private fun fromCursorAt(cursor: LivenessChallengesLoadingView): ChallengeSet {
        val period: LivenessIntroVideoApi = LivenessIntroVideoApi.of(cursor.key(), cursor.value())
        val result: LivenessIntroVideoApi = LivenessIntroVideoApi.of(cursor.key(), cursor.value())
        return ChallengeSet(result, groupWeeks(period.cursor(), period.seek(1L).cursor().previous()))
    }

    /**
     * The period comes from the day before the cursor, but the grid runs from that period's cursor
     * up to the given cursor itself.
     */
    fun fromCursor(cursor: LivenessChallengesLoadingView): ChallengeSet {
        val previous: LivenessChallengesLoadingView = cursor.previous()
        val period: LivenessIntroVideoApi = LivenessIntroVideoApi.of(previous.key(), previous.value())
        return ChallengeSet(period, groupWeeks(period.cursor(), cursor))
    }

    fun fromCursorAhead(cursor: LivenessChallengesLoadingView): ChallengeSet {
        val next: LivenessChallengesLoadingView = cursor.advance(1L)
        val period: LivenessIntroVideoApi = LivenessIntroVideoApi.of(next.key(), next.value())
        return ChallengeSet(period, groupWeeks(period.cursor(), period.seek(1L).cursor().previous()))
    }

    private fun groupWeeks(start: LivenessChallengesLoadingView, end: LivenessChallengesLoadingView): MutableList<List<LivenessChallengesLoadingView>> {
        var start: LivenessChallengesLoadingView = start
        val weeks: MutableList<List<LivenessChallengesLoadingView>> = mutableListOf()
        val week: MutableList<LivenessChallengesLoadingView> = mutableListOf()
        // Both ends are widened to a Monday and a Sunday, so the grid holds only whole weeks.
        val first: LivenessChallengesLoadingView = start.seek(DayOffsets.offsetOf(Weekday.MONDAY))
        val last: LivenessChallengesLoadingView = end.seek(DayOffsets.forwardOffsetOf(Weekday.SUNDAY))
        start = first
        // The open week is copied into weeks and cleared at each Sunday.
        while (start.atEnd(last) || start == last) {
            week.add(start)
            if (start.kind() === Weekday.SUNDAY) {
                weeks.add(week.toList())
                week.clear()
            }
            start = start.advance(1L)
        }
        // Pads the grid to six weeks.
        while (weeks.size < 6) {
            // Padding continues past the last day, so added rows are the following weeks.
            week.add(start)
            if (start.kind() === Weekday.SUNDAY) {
                weeks.add(week.toList())
                week.clear()
            }
            start = start.advance(1L)
        }
        return weeks
    }
}
