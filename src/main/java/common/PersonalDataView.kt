package common

import o.CaptureResultHandler

/** The data model of the credit card personal data screen: the ID capture results and whether the ID data matched. */
open class PersonalDataView : CaptureResultHandler() {
    private var result: Boolean? = null

    fun getResult(): Boolean? = result

    /** Shows whether the data of the ID card matched the data the user is known by. */
    fun showResult(result: Boolean) {
        this.result = result
    }
}
