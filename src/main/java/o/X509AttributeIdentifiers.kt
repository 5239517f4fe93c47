/*
 * Routes OCR requests to the CaptureIdInstructionsViewModel returned by invoke(). Standard
 * extraction passes a null cropped path and the STANDARD_ID document type value in the third
 * position, where the general path passes its checksum argument.
 */
package o

import domain.DocumentType

import ro.fenbeto.feature_personal_data_update.viewmodel.CaptureIdInstructionsViewModel

class X509AttributeIdentifiers : X509DefaultEntryConverter<SemanticsInformation, CaptureIdInstructionsViewModel>() {
    override fun startStandardExtraction(imagePath: String) {
        invoke().startDataExtraction(imagePath, null, DocumentType.STANDARD_ID.value())
    }

    override fun startExtraction(imagePath: String, croppedImagePath: String?, checksum: String) {
        invoke().startDataExtraction(imagePath, croppedImagePath, checksum)
    }

    override fun checkResult(name: String) {
        invoke().checkOcrResult(name)
    }
}
