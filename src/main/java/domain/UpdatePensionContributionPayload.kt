package domain

import java.math.BigDecimal

/** The params with which the fund details screen sets the contribution of [newContribution] from [accountIban] to the fund [fundId]. */
fun UpdatePensionContributionPayload(accountIban: String, newContribution: BigDecimal, fundId: Int): UpdatePensionContributionParams =
    UpdatePensionContributionParams(
        contractNumber = null,
        amount = newContribution,
        paymentDay = null,
        accountIban = accountIban,
        fundId = fundId,
    )
