/*
 * Hides the dialog with a new invisible Dialog whose onClick is the result of the stored event's
 * callback(). The event must be a Read.Confirm, or the cast throws.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Read
import common.Dialog
import common.ScreenState

private class AllBannersViewModelHandleEvent42(
    private val event: Read,
) : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        return info.copy(
            dialog = info.dialog.copy(
                value = Dialog(visible = false, onClick = (event as Read.Confirm).callback())
            ),
        )
    }
}
