/*
 * Builds a colored result from a POA document status and the tapped event's label.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.BannerEvent
import domain.PoaDocumentStatus
import domain.Resource
import domain.StepColor
import kotlin.jvm.internal.Lambda

internal class HandleEventLambda26(private val event: BannerEvent.Read) : Lambda<BannerEvent.Result>(1), (Resource<PoaDocumentStatus>) -> BannerEvent.Result {
    override fun invoke(available: Resource<PoaDocumentStatus>): BannerEvent.Result {
        // A missing status color falls back to ELIGIBILITY_STEP, and the event must be a Tapped or
        // the cast throws.
        return BannerEvent.Result.Colored(
            color = available.data.color ?: StepColor.ELIGIBILITY_STEP,
            label = (event as BannerEvent.Read.Tapped).label
        )
    }
}
