package com.insidesecure.hce;

public enum TransactionRange {
    /**
     * Transaction involves high value
     */
    HIGH,
    /**
     * Transaction involves low value
     */
    LOW
}
