package common

import shared.ViewState

/** State of the overdraft increase limit personal data screen. */
class OverdraftIncreaseLimitPersonalDataState : ViewState
