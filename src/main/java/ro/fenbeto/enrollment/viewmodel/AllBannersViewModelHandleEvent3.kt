/*
 * Turns the Field's current Boolean into a FlagChanged result and ignores the Field's other
 * properties.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Result
import common.Field

private object AllBannersViewModelHandleEvent3 : (Field<Boolean>) -> Result {
    override fun invoke(available: Field<Boolean>): Result {
        return Result.FlagChanged(value = available.value)
    }
}
