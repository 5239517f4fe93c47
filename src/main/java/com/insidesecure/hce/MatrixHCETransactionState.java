package com.insidesecure.hce;

/**
 * Describes, within the context of Android Manager, in which state a transaction is in
 */
public enum MatrixHCETransactionState {
    /**
     * There is no transaction in progress at the moment
     */
    IDLE,
    /**
     * A transaction is currently in progress
     */
    IN_PROGRESS,
    /**
     * A transaction error occurred
     */
    ERROR,
    /**
     *  The transaction has finished
     */
    DONE,
    /**
     * The user is about to initiate a desktop payment. This can only occur after a first tap (selection of an MDES transport PAN)
     */
    FIRST_TAP,
    /**
     * The transaction is ignored because after the first tap the terminal asks to select a different AID. This can only happen in case of a SELECT 2PAY... in the second tap
     */
    CONTEXT_CONFLICTING,
    /**
     * The request was halted because CD CVM is mandatory, which is currently not supported
     */
    CD_CVM_REQUIRED,
    /**
     * The application has declined the payment
     */
    APPLICATION_DECLINED,
    /**
     * An automatic transaction is not permitted
     */
    AUTOMATIC_TRANSACTION_NOT_PERMITTED,
    /**
     * An automatic transaction is not permitted while the screen is locked
     */
    AUTOMATIC_TRANSACTION_NOT_PERMITTED_SCREEN_LOCKED
}
