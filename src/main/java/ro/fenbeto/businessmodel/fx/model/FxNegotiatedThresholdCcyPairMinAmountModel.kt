package ro.fenbeto.businessmodel.fx.model

import org.parceler.Parcel

/** A currency pair's minimum amount of a negotiated FX quote's thresholds; no caller in the tree reads its fields. */
@Parcel
class FxNegotiatedThresholdCcyPairMinAmountModel {
    companion object {
        fun emptyMinAmount(): FxNegotiatedThresholdCcyPairMinAmountModel = FxNegotiatedThresholdCcyPairMinAmountModel()
    }
}
