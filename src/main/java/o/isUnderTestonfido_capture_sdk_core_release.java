/*
 * Passes initdefault.zzb to the TransactionRange constructor, ignoring the argument it receives;
 * the private no-argument constructor throws NullPointerException through throw null.
 */
package o;

public final class isUnderTestonfido_capture_sdk_core_release extends TransactionRange {
    isUnderTestonfido_capture_sdk_core_release(BiometricTokenRetrievalServiceTokenRequestHandlerhandleMessage11 biometricTokenRetrievalServiceTokenRequestHandlerhandlemessage11) {
        super(initdefault.zzb);
    }

    private isUnderTestonfido_capture_sdk_core_release() {
        super(null);
        throw null;
    }
}
