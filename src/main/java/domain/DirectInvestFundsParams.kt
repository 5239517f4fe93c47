package domain

/** Asks for the funds open to direct investment; [refresh] skips the cached list. */
data class DirectInvestFundsParams(val refresh: Boolean)
