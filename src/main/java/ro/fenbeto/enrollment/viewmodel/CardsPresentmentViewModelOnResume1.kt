/*
 * Reducer that resets status to ResumeStatus.Initial, leaving every other state field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentState
import shared.ResumeStatus
import shared.UiField

val cardsPresentmentViewModelOnResume1: (CardsPresentmentState) -> CardsPresentmentState = {
    it.copy(
        status = UiField(ResumeStatus.Initial)
    )
}
