/*
 * Reducer that sets status to ResumeStatus.Returned, leaving every other state field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentState
import shared.ResumeStatus
import shared.UiField

val cardsPresentmentViewModelOnResume2: (CardsPresentmentState) -> CardsPresentmentState = {
    it.copy(
        status = UiField(ResumeStatus.Returned)
    )
}
