/*
 * Sets the flag to a new true Field and stores the given terms Field whole, other properties
 * included.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState
import common.Term

private object AllBannersViewModelHandleEvent35 : (ScreenState, Field<List<Term>>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Field<List<Term>>): ScreenState {
        return info.copy(flag = Field(value = true), terms = available)
    }
}
