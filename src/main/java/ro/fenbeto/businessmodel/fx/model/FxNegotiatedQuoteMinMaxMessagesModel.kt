package ro.fenbeto.businessmodel.fx.model

import org.parceler.Parcel

/** The minimum and maximum messages of a negotiated FX quote's thresholds; no caller in the tree reads its fields. */
@Parcel
class FxNegotiatedQuoteMinMaxMessagesModel {
    companion object {
        fun emptyMessages(): FxNegotiatedQuoteMinMaxMessagesModel = FxNegotiatedQuoteMinMaxMessagesModel()
    }
}
