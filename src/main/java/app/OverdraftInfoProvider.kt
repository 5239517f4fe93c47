/*
 * Builds an overdraft info model for an enrolled card from its account's overdraft thresholds and
 * its HCE card data, or returns null. The result sits in a local variable that only the innermost
 * lambda assigns, so a model is returned only when every nested step reaches that assignment.
 */
package app

import java.math.BigDecimal
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

/**
 * Public entry point that delegates straight to buildOverdraftInfo.
 */
fun resolveOverdraftInfo(module: EnrolledCard): CardInfoModel.OverdraftInfoModel? = buildOverdraftInfo(module)

private fun buildOverdraftInfo(module: EnrolledCard): CardInfoModel.OverdraftInfoModel? {
    // Stays null unless the innermost block runs, and is returned as is at the end.
    var overdraftInfo: CardInfoModel.OverdraftInfoModel? = null
    // If the account has no overdraft, nothing below runs and null is returned.
    module.account().overdraft()?.let { scope ->
        val body = fun(maxThresholdRON: BigDecimal, maxThresholdEUR: BigDecimal, maxThresholdUSD: BigDecimal, maxThresholdCHF: BigDecimal, maxThresholdGBP: BigDecimal) {
            // A missing currency becomes an empty string, and the thresholds go in the RON, EUR,
            // USD, CHF, GBP order of body's parameters.
            val asset = OverdraftModel(
                scope.id(),
                scope.currency() ?: "",
                maxThresholdRON,
                maxThresholdEUR,
                maxThresholdUSD,
                maxThresholdCHF,
                maxThresholdGBP
            )
            // Without an HCE card the overdraft model is built but never stored, so the result
            // stays null.
            module.hceCard()?.let { context ->
                safeLet3(
                    HceCardHelper.accountType(context),
                    HceCardHelper.cardLabel(context),
                    HceCardHelper.dispatch(arrayOf<Any?>(context), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                ) { accountType, onConfirmRequest, previousActivityState ->
                    overdraftInfo = CardInfoModel.OverdraftInfoModel(
                        previousActivityState,
                        asset,
                        onConfirmRequest,
                        accountType
                    )
                }
            }
        }
        // The fifth, GBP, value comes from a dispatch call on the overdraft rather than a getter,
        // and safeLet5 hands the five values to body.
        safeLet5(
            scope.maxThresholdRon(),
            scope.maxThresholdEur(),
            scope.maxThresholdUsd(),
            scope.maxThresholdChf(),
            AccountData.Overdraft.dispatch(arrayOf<Any?>(scope), 1954573511, -1954573511, System.identityHashCode(scope)) as BigDecimal,
            body
        )
    }
    return overdraftInfo
}
