/*
 * Turns the flag off with a new false Field. Only the state is used; the progress argument is
 * never read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.Progress
import common.ScreenState

private object AllBannersViewModelHandleEvent40 : (ScreenState, Field<Progress>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Field<Progress>): ScreenState {
        return info.copy(flag = Field(value = false))
    }
}
