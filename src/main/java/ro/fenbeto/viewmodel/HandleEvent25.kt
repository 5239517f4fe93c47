/*
 * Builds a HubResult.Failure that carries the result's scanStep. When that step is null, it falls
 * back to ScanStep.ELIGIBILITY_STEP.
 */
package ro.fenbeto.viewmodel

import shared.HubContract.Effect.HubResult
import shared.Loadable
import o.PhotoDetectionProcessingResult
import shared.ScanStep

internal object HandleEvent25 : Function1<Loadable<PhotoDetectionProcessingResult>, HubResult> {
    override fun invoke(available: Loadable<PhotoDetectionProcessingResult>): HubResult {
        return HubResult.Failure(available.value.scanStep ?: ScanStep.ELIGIBILITY_STEP)
    }
}
