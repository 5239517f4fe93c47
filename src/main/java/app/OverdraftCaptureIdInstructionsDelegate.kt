/*
 * Passes each extraction and OCR-check string unchanged to the same-named method on whatever the
 * inherited invoke() returns, adding no logic of its own.
 */
package app

import ro.fenbeto.overdraft.viewmodel.OverdraftCaptureIdInstructionsViewModel

class OverdraftCaptureIdInstructionsDelegate :
    SecurePreferencesUtils<CaptureIdInstructionsBinding,
            OverdraftCaptureIdInstructionsViewModel>() {

    override fun startDataExtraction(value: String) {
        invoke().startDataExtraction(value)
    }

    override fun checkOcrResult(value: String) {
        invoke().checkOcrResult(value)
    }
}
