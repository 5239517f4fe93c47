/*
 * Declares the entry point of the HCE library: lookups of payment accounts and their cards, the
 * active card, device data, and a factory that holds a single process-wide instance. The
 * no-argument getInstance throws until the configured getInstance has started the engine, so
 * startup must call the configured form first. Both are static synchronized methods, so the null
 * check and the assignment run under one lock on the factory class.
 */
package com.insidesecure.hce;

import android.content.Context;

import com.insidesecure.hce.internal.MatrixHCEEngine;

import java.util.EnumSet;
import java.util.List;

import app.DeviceCompatibilityChecker;

/**
 * Entry point of the HCE library: the payment accounts and cards it holds.
 */
public interface MatrixHCE {
    MatrixHCECard getCard(String cardName);

    List<MatrixHCECard> getCards(String accountName);

    List<MatrixHCEAccount> getPaymentAccounts();

    MatrixHCECard getActiveCard();

    void unsetActiveCard();

    MatrixHCESecurityVersionUpdateInfo getSecurityVersionUpdateInfo();

    void clearAllCards(MatrixHCENetworkOperationCallback callback, String reason, String reasonCode);

    MatrixHCECard createEmptyCard(String accountName, String cardName, MatrixHCEPaymentScheme paymentScheme);

    String getDeviceID();

    final class MatrixHCEFactory {
        private static MatrixHCE instance;

        private MatrixHCEFactory() {
        }

        /** The instance made by {@link #getInstance(Context, MatrixHCELogLevel, byte[])}. */
        public static synchronized MatrixHCE getInstance() {
            // A null instance means the configured getInstance has not yet succeeded; callers get
            // a GENERAL_ERROR exception instead of null.
            if (instance == null) {
                throw new MatrixHCEException("MatrixHCE is not initialized", MatrixHCEError.GENERAL_ERROR);
            }
            return instance;
        }

        /** Starts the library with the serialized configuration, or returns the running instance. */
        public static synchronized MatrixHCE getInstance(Context context, MatrixHCELogLevel logLevel, byte[] configuration) {
            // Only the first successful call starts the engine; later calls return that instance
            // and ignore their context, log level and configuration.
            if (instance == null) {
                try {
                    // The log level goes to the engine as its enum constant name; if start throws,
                    // instance stays null and a later call tries again.
                    instance = (MatrixHCE) MatrixHCEEngine.start(context, logLevel.name(), configuration);
                } catch (UnsupportedOperationException e) {
                    throw new MatrixHCEException(e.getMessage(), MatrixHCEError.UNSUPPORTED);
                }
            }
            return instance;
        }

        /**
         * Reads no instance, so it works before the library is started.
         */
        public static EnumSet<MatrixHCEDeviceCompatibility> getDeviceCompatibility(Context context) {
            return DeviceCompatibilityChecker.getDeviceCompatibility(context);
        }
    }
}
