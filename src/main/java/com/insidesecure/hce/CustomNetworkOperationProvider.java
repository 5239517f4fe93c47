package com.insidesecure.hce;

/**
 * Performs a network operation instead of the library; returned from onPrepareCall.
 */
public interface CustomNetworkOperationProvider {
}
