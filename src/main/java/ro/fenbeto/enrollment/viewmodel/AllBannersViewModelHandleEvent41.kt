/*
 * Clears the timeout by building a new CountdownTimer with timeout false, keeping the remaining
 * time and end time of the current timer. The timer Field's other properties are kept through
 * copy.
 */
package ro.fenbeto.enrollment.viewmodel

import common.CountdownTimer
import common.ScreenState

private object AllBannersViewModelHandleEvent41 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        return info.copy(
            timer = info.timer.copy(
                value = CountdownTimer(
                    timeout = false,
                    remaining = info.timer.value.remaining(),
                    endTime = info.timer.value.endTime(),
                )
            ),
        )
    }
}
