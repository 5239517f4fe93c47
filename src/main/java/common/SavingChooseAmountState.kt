package common

import shared.ViewState

/** State of the saving choose amount screen. */
data class SavingChooseAmountState(
    val availableAmount: Any? = null,
    val savingType: StateValue<Any?> = StateValue(null),
    val selectAccountFlow: StateValue<Any?> = StateValue(null),
    val saving: StateValue<Any?> = StateValue(null),
    val balance: StateValue<Any?> = StateValue(null),
    val recurrentlyDetails: StateValue<Any?> = StateValue(null),
    val hideBalanceTeaser: StateValue<Any?> = StateValue(null),
    val source: StateValue<Any?> = StateValue(null),
    val accountId: StateValue<Any?> = StateValue(null),
    val message: StateValue<Any?> = StateValue(null),
) : ViewState
