/*
 * Iterates over a map's values. Each iterator gets a fresh array of eight getCallbackannotations
 * cursors, which it passes to the superclass together with the map.
 */
package o;

public final class HiddenActivityhandleGetSignInIntent11<K, V> extends HiddenActivityExternalSyntheticLambda7<K, V, V> {
    public HiddenActivityhandleGetSignInIntent11(HiddenActivityhandleBeginSignIn11<K, V> hiddenActivityhandleBeginSignIn11) {
        super(hiddenActivityhandleBeginSignIn11, createReceivers());
    }

    private static accessmaybeReportErrorFromResultReceiver[] createReceivers() {
        // Each call builds a new array, so no two iterators share cursor state.
        accessmaybeReportErrorFromResultReceiver[] accessmaybereporterrorfromresultreceiverArr = new accessmaybeReportErrorFromResultReceiver[8];
        for (int i = 0; i < 8; i++) {
            accessmaybereporterrorfromresultreceiverArr[i] = new getCallbackannotations();
        }
        return accessmaybereporterrorfromresultreceiverArr;
    }
}
