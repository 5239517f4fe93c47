/*
 * Memberless interface. NfcEventsNfcChipAuthenticated stores an instance of it through
 * setListener.
 */
package o;

public interface NfcEventsNfcChooseAnotherDocumentClicked {
}
