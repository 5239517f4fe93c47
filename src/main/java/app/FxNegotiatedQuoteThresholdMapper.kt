/*
 * Converts a threshold DTO into a FxNegotiatedQuoteThresholdModel, turning null strings and
 * collections into empty ones. Null list entries and map values become empty placeholder models
 * instead of being dropped, so sizes and keys match the DTO.
 */
package app

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteMinMaxMessagesModel
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedThresholdCcyPairMinAmountModel

object FxNegotiatedQuoteThresholdMapper {
    @JvmStatic
    fun toThresholdModel(failure: FxNegotiatedQuoteThresholdDto): FxNegotiatedQuoteThresholdModel {
        val title = failure.title().orEmpty()
        val animation = failure.animation().orEmpty()
        val message = failure.message().orEmpty()

        // A list [a, null] becomes [mapped a, emptyMinAmount()], keeping positions.
        val actions = failure.actions()?.map { action ->
            action?.let { FxCcyPairMinAmountMapper.toCcyPairMinAmountModel(it) } ?: FxNegotiatedThresholdCcyPairMinAmountModel.emptyMinAmount()
        }.orEmpty()

        val actionId = failure.actionId().orEmpty()

        // Copies entries into a new map.
        val replacements = failure.replacements()?.mapValues { it.value }.orEmpty()

        @Suppress("UNCHECKED_CAST")
        val messageReplacements = (FxNegotiatedQuoteThresholdDto.dispatch(
            arrayOf<Any?>(failure),
            1670288520,
            -1670288520,
            System.identityHashCode(failure)
        ) as Map<String, FxNegotiatedQuoteMinMaxMessagesDto?>?)?.mapValues { (_, value) ->
            value?.let { FxMinMaxMessagesMapper.toMinMaxMessagesModel(it) } ?: FxNegotiatedQuoteMinMaxMessagesModel.emptyMessages()
        }.orEmpty()

        return FxNegotiatedQuoteThresholdModel(title, animation, message, actions, actionId, replacements, messageReplacements)
    }
}
