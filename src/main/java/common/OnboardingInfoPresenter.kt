package common

/** The data model of the credit card increase-limit personal data screen: the ID capture results and whether the ID data matched. */
open class OnboardingInfoPresenter : CameraAccessModel() {
    private var idDataMatches: Boolean? = null

    fun getIdDataMatches(): Boolean? = idDataMatches

    /** Shows whether the data of the ID card matched the data the user is known by. */
    fun onCompareIdData(idDataMatches: Boolean) {
        this.idDataMatches = idDataMatches
    }
}
