/*
 * Wraps the platform FingerprintManager so callers can check for fingerprint hardware and enrolled
 * fingerprints and run an authentication with their own crypto wrapper and callback types. Every
 * public call first looks up the manager through FingerprintApi, which yields null when the device
 * lacks the fingerprint feature. In that case both checks return false and authenticate returns
 * without any callback. Crypto objects are converted between CryptoObjectWrapper and the platform
 * type in both directions, and platform callbacks are forwarded to an AuthCallback with the
 * success result rewrapped.
 */
package domain;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintHelper {

    /**
     * The manager is looked up again from this context on each call rather than cached.
     */
    private final Context context;

    public static FingerprintHelper create(Context context) {
        return new FingerprintHelper(context);
    }

    private FingerprintHelper(Context context) {
        this.context = context;
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager fingerprintManager = getFingerprintManager(context);
        return fingerprintManager != null && FingerprintApi.hasEnrolledFingerprints(fingerprintManager);
    }

    public boolean isHardwareDetected() {
        FingerprintManager fingerprintManager = getFingerprintManager(context);
        return fingerprintManager != null && FingerprintApi.isHardwareDetected(fingerprintManager);
    }

    @Deprecated public void authenticateWithCancellationWrapper(CryptoObjectWrapper crypto, int flags, CancellationHandle cancel,
                                      AuthCallback callback, Handler handler) {
        // A null handle means no cancellation signal; otherwise its signal object must be a
        // CancellationSignal or the cast throws ClassCastException.
        authenticate(crypto, flags, cancel != null ? (CancellationSignal) cancel.getSignalObject() : null, callback, handler);
    }

    public void authenticate(CryptoObjectWrapper crypto, int flags, CancellationSignal cancel,
                              AuthCallback callback, Handler handler) {
        FingerprintManager fingerprintManager = getFingerprintManager(context);
        // Without the fingerprint feature nothing is started, and the callback receives no event
        // at all.
        if (fingerprintManager != null) {
            // A null wrapper, or one holding no primitive, becomes a null crypto object, so
            // authentication runs without a crypto operation.
            FingerprintApi.authenticate(fingerprintManager, toCryptoObject(crypto), cancel, flags,
                    wrapCallback(callback), handler);
        }
    }

    private static FingerprintManager getFingerprintManager(Context context) {
        return FingerprintApi.getFingerprintManager(context);
    }

    private static FingerprintManager.CryptoObject toCryptoObject(CryptoObjectWrapper crypto) {
        return FingerprintApi.toCryptoObject(crypto);
    }

    static CryptoObjectWrapper fromCryptoObject(FingerprintManager.CryptoObject crypto) {
        return FingerprintApi.fromCryptoObject(crypto);
    }

    /**
     * Each platform event is forwarded one to one; callback must be non-null, because every method
     * calls into it.
     */
    private static FingerprintManager.AuthenticationCallback wrapCallback(AuthCallback callback) {
        return new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                callback.onError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                callback.onHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The result's crypto object is converted back, so onSucceeded gets a null wrapper
                // when authentication ran without one.
                callback.onSucceeded(new AuthenticationResult(fromCryptoObject(FingerprintApi.getCryptoObject(result))));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }
        };
    }

    /**
     * Parameters are typed Object and cast inside, so passing the wrong type compiles but throws
     * ClassCastException at run time.
     */
    static class FingerprintApi {
        static boolean hasEnrolledFingerprints(Object fingerprintManager) {
            return ((FingerprintManager) fingerprintManager).hasEnrolledFingerprints();
        }

        static boolean isHardwareDetected(Object fingerprintManager) {
            return ((FingerprintManager) fingerprintManager).isHardwareDetected();
        }

        static void authenticate(Object fingerprintManager, Object cryptoObject, CancellationSignal cancel,
                                 int flags, Object authenticationCallback, Handler handler) {
            ((FingerprintManager) fingerprintManager).authenticate((FingerprintManager.CryptoObject) cryptoObject,
                    cancel, flags,
                    ((FingerprintManager.AuthenticationCallback) authenticationCallback), handler);
        }

        static FingerprintManager.CryptoObject getCryptoObject(Object authenticationResult) {
            return ((FingerprintManager.AuthenticationResult) authenticationResult).getCryptoObject();
        }

        public static FingerprintManager getFingerprintManager(Context context) {
            // Yields null instead of the service when the package manager reports no fingerprint
            // feature, and every caller above checks for that null.
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                    ? context.getSystemService(FingerprintManager.class) : null;
        }

        public static FingerprintManager.CryptoObject toCryptoObject(CryptoObjectWrapper crypto) {
            if (crypto != null) {
                // Checks cipher, then signature, then mac; a wrapper holds at most one of them,
                // and one built from a null argument holds none and yields null.
                if (crypto.getCipher() != null) {
                    return new FingerprintManager.CryptoObject(crypto.getCipher());
                } else if (crypto.getSignature() != null) {
                    return new FingerprintManager.CryptoObject(crypto.getSignature());
                } else if (crypto.getMac() != null) {
                    return new FingerprintManager.CryptoObject(crypto.getMac());
                }
            }
            return null;
        }

        public static CryptoObjectWrapper fromCryptoObject(Object o) {
            FingerprintManager.CryptoObject crypto = (FingerprintManager.CryptoObject) o;
            // Uses the same order for the reverse direction; a null crypto object, or one with
            // nothing set, yields null.
            if (crypto != null) {
                if (crypto.getCipher() != null) {
                    return new CryptoObjectWrapper(crypto.getCipher());
                } else if (crypto.getSignature() != null) {
                    return new CryptoObjectWrapper(crypto.getSignature());
                } else if (crypto.getMac() != null) {
                    return new CryptoObjectWrapper(crypto.getMac());
                }
            }
            return null;
        }
    }

    /**
     * Carries the crypto wrapper back from a successful authentication; it is null when none was
     * used.
     */
    public static final class AuthenticationResult {
        private final CryptoObjectWrapper cryptoObject;

        public AuthenticationResult(CryptoObjectWrapper crypto) {
            cryptoObject = crypto;
        }

        public CryptoObjectWrapper getCryptoObject() { return cryptoObject; }
    }

    /**
     * Each constructor sets one primitive and nulls the other two, so a wrapper never holds more
     * than one.
     */
    public static class CryptoObjectWrapper {
        private final Signature signature;
        private final Cipher cipher;
        private final Mac mac;

        public CryptoObjectWrapper(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(Cipher cipher) {
            this.signature = null;
            this.cipher = cipher;
            this.mac = null;
        }

        public CryptoObjectWrapper(Mac mac) {
            this.signature = null;
            this.cipher = null;
            this.mac = mac;
        }

        public Signature getSignature() { return signature; }

        public Mac getMac() { return mac; }

        public Cipher getCipher() { return cipher; }
    }

    /**
     * Every method does nothing by default, so a subclass overrides only the events it handles.
     */
    public abstract static class AuthCallback {
        public void onSucceeded(AuthenticationResult result) {
        }

        public void onHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onFailed() {
        }

        public void onError(int errMsgId, CharSequence errString) {
        }
    }
}
