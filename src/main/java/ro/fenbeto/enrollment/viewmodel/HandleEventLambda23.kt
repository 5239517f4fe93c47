/*
 * Folds a fetched string resource into the banners state, branching on whether its error is an
 * AnafAlreadySignedException; both branches replace the poaDocument entry.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.BannerContent
import domain.BannerEvent
import domain.BannersState
import domain.NextButtonText
import domain.Resource
import kotlin.jvm.internal.Lambda
import ro.fenbeto.repository.error.api.AnafAlreadySignedException

/**
 * The event is used only for its id, so callers must pass a BannerEvent.Read.Dismissed; any other
 * Read subtype makes the cast throw ClassCastException.
 */
internal class HandleEventLambda23(private val event: BannerEvent.Read) : Lambda<BannersState>(2), (BannersState, Resource<String>) -> BannersState {
    /**
     * Only the error branch rebuilds the banner, which needs info.banner.data to be a
     * BannerContent; its text and onClick carry over.
     */
    override fun invoke(info: BannersState, available: Resource<String>): BannersState {
        // Already signed at ANAF: stop loading and show the banner with the increase-credit button
        return if (available.error is AnafAlreadySignedException) info.copy(
            poaDocument = info.poaDocument.copy(data = false),
            banner = info.banner.copy(
                BannerContent(
                    isVisible = true,
                    nextButtonText = NextButtonText.INCREASE_CREDIT,
                    branchId = (event as BannerEvent.Read.Dismissed).id,
                    text = (info.banner.data as BannerContent).text,
                    onClick = (info.banner.data as BannerContent).onClick
                )
            )
        ) else info.copy(poaDocument = Resource(false))
    }
}
