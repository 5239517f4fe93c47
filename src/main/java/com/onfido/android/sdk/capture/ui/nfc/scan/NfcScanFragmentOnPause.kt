/*
 * Clears the started flag, then turns off NFC reader mode on pause.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

@Suppress("FunctionMaxLength")
internal fun NfcScanFragment.disableReaderModeOnPause() {
    readerModeStarted = false
    nfcInteractor.disableReaderMode(requireActivity())
}
