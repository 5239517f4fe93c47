package com.insidesecure.hce;

/**
 * Suspension state of a card as the wallet server reports it.
 */
public enum MatrixHCECardSuspendedState {
    CARD_STATE_NOT_SUSPENDED,
    CARD_STATE_SUSPENDED
}
