/*
 * Enables reader mode when a scan may start and enables the start button on the main dispatcher.
 * It then starts scanning automatically when the view model allows it.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

import kotlinx.coroutines.withContext

@Suppress("FunctionMaxLength")
internal suspend fun NfcScanFragment.runOnResumeCoroutine() {
    if (nfcViewModel.canNFCScanStart()) {
        startEnableReaderMode()
    }
    withContext(dispatchersProvider.main) {
        binding.btnStartScanning.isEnabled = true
    }

    if (nfcViewModel.shouldStartScanningAutomatically()) {
        startScanning()
    }
}
