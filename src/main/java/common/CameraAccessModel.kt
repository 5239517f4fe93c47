package common

import core.CameraAccessView
import ro.fenbeto.commons.ui.model.PersonalDataModel

/** The data model of the overdraft increase-limit ID capture screens. */
open class CameraAccessModel : CameraAccessView() {
    private var extraction: Pair<Boolean, String>? = null
    private var personalData: PersonalDataModel? = null

    fun getExtraction(): Pair<Boolean, String>? = extraction

    fun getPersonalData(): PersonalDataModel? = personalData

    /** Shows whether the data of an ID card side were extracted, paired with that side. */
    fun submitExtraction(extraction: Pair<Boolean, String>) {
        this.extraction = extraction
    }

    /** Shows the personal data read from the ID card. */
    fun showPersonalData(personalData: PersonalDataModel) {
        this.personalData = personalData
    }

    /** [submitExtraction] under the name that the credit card capture view models call. */
    fun read(extraction: Pair<Boolean, String>) = submitExtraction(extraction)

    /** [showPersonalData] under the name that the credit card capture view models call. */
    fun update(personalData: PersonalDataModel) = showPersonalData(personalData)

    /** [showPersonalData] under the name that the overdraft camera view models call. */
    fun onOcrResult(personalData: PersonalDataModel) = showPersonalData(personalData)
}
