package common

/** The data model of the overdraft personal data screen: the ID capture results and whether the ID data matched. */
open class OverdraftPersonalDataModel : CameraAccessModel() {
    /** Whether the data of the ID card matched the data the user is known by. */
    var idDataMatches: Boolean? = null
}
