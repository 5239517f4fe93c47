/*
 * Sets a new true flag Field and stores the given terms Field whole, with its other properties.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState
import common.Term

private object AllBannersViewModelHandleEvent32 : (ScreenState, Field<List<Term>>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Field<List<Term>>): ScreenState {
        return info.copy(flag = Field(value = true), terms = available)
    }
}
