/*
 * Turns a MatrixHCECard into a DefaultCardModel by taking each field from CardDetails helpers, and
 * always passes false as the final constructor argument.
 */
package o

import common.CardDetails

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.ui.model.DefaultCardModel

object CardModelMapper {
    @JvmStatic
    fun toDefaultCardModel(card: MatrixHCECard): DefaultCardModel {
        // dispatch receives the card in a one-element array, two fixed integers and the current
        // time truncated to Int. Its result is cast to String, which throws if it is anything
        // else.
        return DefaultCardModel(
            CardDetails.dispatch(
                arrayOf<Any?>(card),
                1096480039,
                -1096480036,
                System.currentTimeMillis().toInt()
            ) as String,
            CardDetails.maskedNumber(card),
            CardDetails.holderName(card),
            CardDetails.expiryDate(card),
            CardDetails.cardType(card),
            false
        )
    }
}
