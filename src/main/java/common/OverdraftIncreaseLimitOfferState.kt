package common

import shared.ViewState

/** State of the overdraft increase limit offer screen. */
class OverdraftIncreaseLimitOfferState : ViewState
