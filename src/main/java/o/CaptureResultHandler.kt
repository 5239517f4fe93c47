package o

import core.CameraAccessView
import ro.fenbeto.commons.ui.model.PersonalDataModel

/** The data model of the credit card ID capture screens: what the extraction and the OCR of the ID card gave. */
open class CaptureResultHandler : CameraAccessView() {
    private var extraction: Pair<Boolean, String>? = null
    private var ocrData: PersonalDataModel? = null

    fun getExtraction(): Pair<Boolean, String>? = extraction

    fun getOcrData(): PersonalDataModel? = ocrData

    /** Keeps whether the data were extracted, paired with the hash of the document they were extracted from. */
    fun storeExtraction(extraction: Pair<Boolean, String>) {
        this.extraction = extraction
    }

    /** Keeps the personal data read from the ID card. */
    fun saveOcrData(ocrData: PersonalDataModel) {
        this.ocrData = ocrData
    }
}
