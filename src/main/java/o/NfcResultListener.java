/*
 * Callback that receives the success result of an NFC flow.
 */
package o;

public interface NfcResultListener {
    void onResult(NfcFlowResultSuccess result);
}
