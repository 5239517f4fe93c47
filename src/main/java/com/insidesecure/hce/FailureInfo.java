package com.insidesecure.hce;

/**
 * Why a network operation failed before a response came.
 */
public class FailureInfo {
    public String reason;

    public FailureInfo(String reason) {
        this.reason = reason;
    }
}
