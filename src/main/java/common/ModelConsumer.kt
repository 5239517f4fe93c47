package common

import core.CameraAccessView
import ro.fenbeto.commons.ui.model.PersonalDataModel

/** The data model of the personal data capture screens: what the OCR check and the data extraction reported last. */
open class ModelConsumer : CameraAccessView() {
    private var personalData: PersonalDataModel? = null
    private var extraction: Pair<Boolean, String>? = null

    fun getPersonalData(): PersonalDataModel? = personalData

    fun getExtraction(): Pair<Boolean, String>? = extraction

    /** Keeps the personal data read from the ID document. */
    fun saveModel(personalData: PersonalDataModel) {
        this.personalData = personalData
    }

    /** Keeps whether the data were extracted, paired with the hash of the document. */
    fun submit(extraction: Pair<Boolean, String>) {
        this.extraction = extraction
    }
}
