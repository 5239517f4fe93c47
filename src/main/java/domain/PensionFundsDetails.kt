package domain

/** The details of the client's pension funds, one entry per fund. */
data class PensionFundsDetails(
    val funds: List<PensionFundDetails> = emptyList(),
)
