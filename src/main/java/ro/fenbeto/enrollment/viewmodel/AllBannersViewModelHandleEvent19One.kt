/*
 * Mirrors only the loading flag of the captured PhotoDetection result into the screen state and
 * keeps every other field as it was.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.Async
import shared.PhotoDetection
import common.ScreenState

internal class AllBannersViewModelHandleEvent19One(private val it: Async<PhotoDetection>) : (ScreenState) -> ScreenState {

    override fun invoke(information: ScreenState): ScreenState {
        return information.copy(loading = Async(it.isLoading))
    }
}
