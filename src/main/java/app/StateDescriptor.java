/*
 * Serializable description of a dialog state: an NfcScanBottomDialogState together with text and a
 * boolean flag.
 */
package app;

import java.io.Serializable;

public interface StateDescriptor extends Serializable {
    NfcScanBottomDialogState getState();
    String getText();
    boolean getFlag();
}
