/*
 * Tests a photo detection result Loadable. It is true only when it is not loading and
 * Loadable.dispatch, cast to Boolean, yields false. Dispatch runs only once loading has ended.
 */
package ro.fenbeto.viewmodel

import shared.Loadable
import o.PhotoDetectionProcessingResult

internal object HandleEvent23 : Function1<Loadable<PhotoDetectionProcessingResult>, Boolean> {
    override fun invoke(available: Loadable<PhotoDetectionProcessingResult>): Boolean {
        return !available.isLoading
                && !(Loadable.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
