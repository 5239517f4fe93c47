/*
 * Builds a Named result: its id is the Field's value and its value comes from the stored event,
 * which must be a Read.Name.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Read
import common.Action.Result
import common.Field

private class AllBannersViewModelHandleEvent30(
    private val event: Read,
) : (Field<String>) -> Result {
    override fun invoke(available: Field<String>): Result {
        return Result.Named(
            id = available.value,
            value = (event as Read.Name).value,
        )
    }
}
