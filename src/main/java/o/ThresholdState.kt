/*
 * Immutable view state with two Loadable fields. Their defaults wrap true and an empty threshold
 * model, and copy() produces updated states.
 */
package o

import shared.Loadable
import shared.ViewState

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

data class ThresholdState(
    val loading: Loadable<Boolean> = Loadable(true),
    val thresholdModel: Loadable<FxNegotiatedQuoteThresholdModel> = Loadable(FxNegotiatedQuoteThresholdModel.empty(), null, true)
) : ViewState
