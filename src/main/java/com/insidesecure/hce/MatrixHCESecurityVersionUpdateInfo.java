/*
 * Holds the outcome of one security version update: the error type, the failed accounts and cards
 * as lists of strings, and whether the error is unrecoverable. Every field is final and each
 * getter returns it as stored.
 */
package com.insidesecure.hce;

import java.util.List;

/**
 * Outcome of the library's security version update, with the accounts and cards it failed for.
 */
public class MatrixHCESecurityVersionUpdateInfo {
    private final MatrixHCEError errorType;
    /**
     * The constructor keeps the list references it is given, so the getters return those same
     * lists, and later changes made through them show here.
     */
    private final List<String> failedAccounts;
    private final List<String> failedCards;
    private final boolean unrecoverableErrorFlag;

    public MatrixHCESecurityVersionUpdateInfo(MatrixHCEError errorType, List<String> failedAccounts, List<String> failedCards, boolean unrecoverableErrorFlag) {
        this.errorType = errorType;
        this.failedAccounts = failedAccounts;
        this.failedCards = failedCards;
        this.unrecoverableErrorFlag = unrecoverableErrorFlag;
    }

    public MatrixHCEError getErrorType() {
        return errorType;
    }

    public List<String> getFailedAccounts() {
        return failedAccounts;
    }

    public List<String> getFailedCards() {
        return failedCards;
    }

    public boolean getUnrecoverableErrorFlag() {
        return unrecoverableErrorFlag;
    }
}
