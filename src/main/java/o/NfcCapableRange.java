/*
 * A transaction range over isNfcFeatureEnabled.DEFAULT_INSTANCE; the byte argument is not used.
 */
package o;

public final class NfcCapableRange extends TransactionRange {
    NfcCapableRange(byte marker) {
        super(isNfcFeatureEnabled.DEFAULT_INSTANCE);
    }

    private NfcCapableRange() {
        super(null);
        throw null;
    }
}
