/*
 * Holds the FX negotiated-quote threshold settings: an expiry, a business-hours window with its
 * message, per-currency-pair minimum amounts and two string-keyed maps. Every property has a
 * default, so the parcel reader can build an instance with no arguments and then fill each field.
 */
package ro.fenbeto.businessmodel.fx.model

import o.alignHorizontalButtonsHeight
import org.parceler.Parcel

@Parcel
data class FxNegotiatedQuoteThresholdModel (val expiryDateTime: String = "",
                                            val startOfBusinessHours: String = "",
                                            val endOfBusinessHours: String = "",
                                            val minimumAmounts: List<FxNegotiatedThresholdCcyPairMinAmountModel> = listOf(),
                                            val businessHoursMessage:String = "",
                                            val clientCategoryMapping: Map<String, List<String>> = alignHorizontalButtonsHeight.read(),
                                            val minMaxMessages:Map<String, FxNegotiatedQuoteMinMaxMessagesModel> = alignHorizontalButtonsHeight.read()) {

    companion object {
        /**
         * Passes the same values the constructor defaults use, including a separate
         * alignHorizontalButtonsHeight.read() call for each map.
         */
        fun empty(): FxNegotiatedQuoteThresholdModel =
            FxNegotiatedQuoteThresholdModel("", "", "", emptyList(), "", alignHorizontalButtonsHeight.read(), alignHorizontalButtonsHeight.read())
    }
}
