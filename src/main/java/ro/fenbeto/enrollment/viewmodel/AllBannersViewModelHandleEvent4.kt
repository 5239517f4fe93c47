/*
 * Always returns Result.None and never reads the Boolean Field it is given.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Result
import common.Field

private object AllBannersViewModelHandleEvent4 : (Field<Boolean>) -> Result {
    override fun invoke(available: Field<Boolean>): Result {
        return Result.None
    }
}
