package com.insidesecure.hce;

/**
 * Life-cycle state of a card.
 */
public enum MatrixHCECardState {
    UNINITIALIZED,
    INITIALIZED,
    ACTIVE,
    SUSPENDED,
    LOCALLY_SUSPENDED
}
