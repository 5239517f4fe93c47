/*
 * Always returns Cancel, whatever the Boolean Field holds. The argument is never read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Result
import common.Field

private object AllBannersViewModelHandleEvent33 : (Field<Boolean>) -> Result {
    override fun invoke(available: Field<Boolean>): Result {
        return Result.Cancel
    }
}
