package o

import shared.Loadable

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

data class ThresholdState(
    val first: Loadable<Boolean> = Loadable(true),
    val second: Loadable<FxNegotiatedQuoteThresholdModel> = Loadable(FxNegotiatedQuoteThresholdModel.createDefault(), null, true)
) : ViewState
