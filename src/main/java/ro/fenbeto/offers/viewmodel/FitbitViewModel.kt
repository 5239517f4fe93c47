/*
 * Connects the Fitbit screen's actions to use cases: each action method runs one use case and
 * passes this view model to execute, and the result callback hands the value to the sink through
 * autorun. Logout, the health-data fetch, favourite toggling, the tooltip check and the online
 * case of offer details all follow this path. Marking the tooltip as seen, and the offline case of
 * offer details, call currentSink instead of publishing anything.
 */
package ro.fenbeto.offers.viewmodel

import o.ClientInfo
import o.ClientInfoSource
import o.CheckNetworkUseCase
import o.FetchFitnessDataUseCase
import o.FitbitActions
import o.HealthRecord
import o.HealthSink
import o.InjectConstructor
import o.LogoutUseCase
import o.MarkGoogleFitTooltipAsSeenUseCase
import o.OfferSource
import o.ShouldShowGoogleFitTooltipUseCase
import common.ToggleFavouriteParams
import shared.ToggleOfferFavouriteUseCase
import o.autorun
import o.currentSink

import ro.fenbeto.commons.model.OfferModel

class FitbitViewModel @InjectConstructor constructor(
    private val logoutHealthUseCase: LogoutUseCase,
    private val fetchOFitnessDataUseCase: FetchFitnessDataUseCase,
    private val checkForNetworkUseCase: CheckNetworkUseCase,
    private val toggleOfferFavouriteUseCase: ToggleOfferFavouriteUseCase,
    private val shouldShowGoogleFitTooltipUseCase: ShouldShowGoogleFitTooltipUseCase,
    private val markGoogleFitTooltipAsSeenUseCase: MarkGoogleFitTooltipAsSeenUseCase
) : HealthViewModel<HealthSink>(), FitbitActions {

    override fun logout() {
        logoutHealthUseCase.execute(this) { loggedOut ->
            autorun { narrowActualSink -> narrowActualSink.publish(loggedOut) }
        }
    }

    override fun fetchHealthData(forceRefresh: Boolean) {
        fetchOFitnessDataUseCase.execute(this) { healthInfo: List<HealthRecord> ->
            autorun { sink -> sink.publish(healthInfo) }
        }
    }

    override fun toggleFavouriteOffer(
        model: OfferModel,
        forceRefresh: Boolean
    ) {
        // Client info is built again on every toggle from the shared ClientInfoSource instance,
        // then bundled with the offer and the refresh flag into the use case parameters.
        val clientInfo = ClientInfo(ClientInfoSource.instance.clientInfo())
        val params = ToggleFavouriteParams(model, clientInfo, forceRefresh)
        toggleOfferFavouriteUseCase.withParams(params).execute(this) { model: OfferModel ->
            autorun { sink -> sink.toggleFavourite(model) }
        }
    }

    // Offer details are shown only when a network connection is available
    override fun computeOfferDetails(offerItem: HealthRecord) {
        checkForNetworkUseCase.execute(this) { isNetworkAvailable: Boolean ->
            if (isNetworkAvailable) {
                // The cast requires the record passed in to be an OfferModel; any other
                // HealthRecord throws ClassCastException here, inside the network callback.
                autorun { sink -> sink.showOfferDetails(Pair(offerItem as OfferModel, OfferSource.FITBIT)) }
            } else {
                currentSink()
            }
        }
    }

    override fun checkForGoogleFitTooltip() {
        shouldShowGoogleFitTooltipUseCase.execute(this) { shouldShow: Boolean ->
            autorun { sink -> sink.showGoogleFitTooltip(shouldShow) }
        }
    }

    override fun markGoogleFitTooltipAsShown() {
        markGoogleFitTooltipAsSeenUseCase.execute(this) { _: Unit ->
            currentSink()
        }
    }
}
