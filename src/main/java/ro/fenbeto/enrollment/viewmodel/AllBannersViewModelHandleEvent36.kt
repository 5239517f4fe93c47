/*
 * Sets the flag by putting a new Field holding true in its place. The rest of the state is kept as
 * it was.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState

private object AllBannersViewModelHandleEvent36 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        return info.copy(flag = Field(value = true))
    }
}
