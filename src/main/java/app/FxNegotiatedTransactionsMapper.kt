/*
 * Builds the business-layer FX negotiated-transactions model from a response object. Each of the
 * response's four lists is mapped element by element through toStatusModel, and list order is
 * kept. toStatusModel copies fields one to one, replaces a null minimum FX rate with zero and a
 * null settlement instruction with false, and gets one text field from the static dispatch call on
 * the response type.
 */
package app

import java.math.BigDecimal
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsModel
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsStatusModel

object FxNegotiatedTransactionsMapper {

    @JvmStatic
    fun toNegotiatedTransactionsModel(negotiatedTransactions: FxNegotiatedTransactionsResponse): FxNegotiatedTransactionsModel {
        // The four mapped lists are passed in the order suggested, current, accepting, accepted,
        // so the model's constructor order must match.
        return FxNegotiatedTransactionsModel(
            negotiatedTransactions.suggestedTransactions().map { toStatusModel(it) },
            negotiatedTransactions.currentTransactions().map { toStatusModel(it) },
            negotiatedTransactions.acceptingTransactions().map { toStatusModel(it) },
            negotiatedTransactions.acceptedTransactions().map { toStatusModel(it) }
        )
    }

    @JvmStatic
    fun toStatusModel(result: FxNegotiatedTransactionStatusResponse): FxNegotiatedTransactionsStatusModel {
        return FxNegotiatedTransactionsStatusModel(
            result.avlTransactions(),
            result.totalTransactions(),
            result.savedTranDate(),
            result.valueDate(),
            result.savedMinFxRate() ?: BigDecimal.ZERO,
            result.tranReference(),
            FxNegotiatedTransactionStatusResponse.dispatch(
                arrayOf<Any>(result),
                120112491,
                -120112491,
                System.identityHashCode(result)
            ) as String,
            result.settlementInstruction() ?: false
        )
    }
}
