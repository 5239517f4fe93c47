/*
 * Clears loading after an Async<String> result in both branches. Only an
 * AnafAlreadySignedException also rewrites the next button to the OVERDRAFT text, keeping its
 * current label and click handler.
 */
package ro.fenbeto.enrollment.viewmodel

import ro.fenbeto.repository.error.api.AnafAlreadySignedException
import shared.ActionButton
import shared.Async
import shared.NextButtonText
import shared.ScreenState

internal object AllBannersViewModelHandleEvent18 : (ScreenState, Async<String>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Async<String>): ScreenState {
        val err = available.error
        return if (err is AnafAlreadySignedException) {
            val nextButton = info.nextButton
            val label = info.nextButton.value.label
            val onClick = info.nextButton.value.onClick
            // loading is copied rather than rebuilt, so any other fields of the existing Async
            // stay and only value becomes false.
            info.copy(
                loading = info.loading.copy(value = false),
                nextButton = nextButton.copy(
                    value = ActionButton(true, NextButtonText.OVERDRAFT, label, onClick)
                ),
            )
        } else {
            // Any other error, or none, gives a fresh Async(false), so nothing else held by the
            // old loading value survives.
            info.copy(
                loading = Async(false),
            )
        }
    }
}
