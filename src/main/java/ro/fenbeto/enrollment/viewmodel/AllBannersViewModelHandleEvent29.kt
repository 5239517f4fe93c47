/*
 * Builds the next ScreenState from a string Field: an AnafAlreadySignedException on that Field
 * opens a visible dialog, and any other error, or none, only turns the flag off.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Read
import common.ButtonType
import common.Dialog
import common.Field
import common.ScreenState

import ro.fenbeto.repository.error.api.AnafAlreadySignedException

private class AllBannersViewModelHandleEvent29(
    private val event: Read,
) : (ScreenState, Field<String>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Field<String>): ScreenState {
        // Already signed: reset the flag and show the increase-overdraft dialog
        return if (available.error is AnafAlreadySignedException) {
            info.copy(
                flag = info.flag.copy(value = false),
                dialog = info.dialog.copy(
                    value = Dialog(
                        visible = true,
                        id = ButtonType.INCREASE_OVERDRAFT,
                        text = (event as Read.Title).value,
                        yes = info.dialog.value.title(),
                        onClick = info.dialog.value.onClick,
                    )
                ),
            )
        } else {
            // Unlike the branch above, this builds a new Field rather than copying the old flag,
            // so its other properties are not kept.
            info.copy(flag = Field(value = false))
        }
    }
}
