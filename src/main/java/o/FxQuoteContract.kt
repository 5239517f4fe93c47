package o

import app.TradeSide
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel
import shared.ViewEvent

/** Events of the foreign exchange quote screen and its outputs to the host. */
class FxQuoteContract {
    sealed class Event : ViewEvent {
        /** The side to quote was picked. */
        data class SelectSide(val side: TradeSide) : Event()

        /** The quote request was submitted with [value]. */
        data class Submit(val value: String) : Event()
    }

    sealed class Output {
        sealed class Navigation : Output() {
            /** Opens the threshold details of the negotiated quote. */
            data class OpenThreshold(val model: FxNegotiatedQuoteThresholdModel) : Navigation()
        }
    }
}
