/*
 * Reports true whenever the photo detection result Loadable is not loading, without looking at its
 * value.
 */
package ro.fenbeto.viewmodel

import shared.Loadable
import o.PhotoDetectionProcessingResult

internal object HandleEvent24 : Function1<Loadable<PhotoDetectionProcessingResult>, Boolean> {
    override fun invoke(available: Loadable<PhotoDetectionProcessingResult>): Boolean {
        return !available.isLoading
    }
}
