package domain

import common.FieldState

/**
 * The view state of the screen that confirms a negotiated deposit: the amount, the seconds left before the
 * offer runs out, whether the offer ended, the ticket of the authorization and whether it can be authorized.
 */
data class DepositConfirmationState(
    val depositAmount: FieldState<Double> = FieldState(0.0),
    val secondsLeft: FieldState<Long> = FieldState(0L),
    val opStatus: FieldState<Boolean> = FieldState(false),
    val ticketId: FieldState<String> = FieldState(""),
    val isAuthorizeEnabled: FieldState<Boolean> = FieldState(false),
)
