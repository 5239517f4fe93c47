package common

import shared.ViewState

/** State of the overdraft increase limit personal data screen. */
class OverdraftIncreaseLimitPersonalDataState : CameraAccessModel(), ViewState {
    private var idMatch: Boolean? = null

    fun getIdMatch(): Boolean? = idMatch

    /** Shows whether the identity data read from the ID card match those of the identity check. */
    fun setIdMatch(idMatch: Boolean) {
        this.idMatch = idMatch
    }
}
