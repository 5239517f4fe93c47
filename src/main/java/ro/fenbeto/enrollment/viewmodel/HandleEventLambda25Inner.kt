/*
 * Maps a POA document status resource onto the banners state, keeping only its loading flag.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.BannersState
import domain.PoaDocumentStatus
import domain.Resource
import kotlin.jvm.internal.Lambda

internal class HandleEventLambda25Inner(private val item: Resource<PoaDocumentStatus>) : Lambda<BannersState>(1), (BannersState) -> BannersState {
    override fun invoke(info: BannersState): BannersState {
        // The status data and error are dropped; only isLoading reaches the new Resource.
        return info.copy(poaDocument = Resource(item.isLoading))
    }
}
