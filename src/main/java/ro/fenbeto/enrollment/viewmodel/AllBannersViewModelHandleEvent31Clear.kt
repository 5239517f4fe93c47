/*
 * Clears the flag by putting a new Field holding false in its place.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState

private object AllBannersViewModelHandleEvent31Clear : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        return info.copy(flag = Field(value = false))
    }
}
