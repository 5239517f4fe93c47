package app.pago.rca.ui.termsConditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.rca.PagoRcaManager
import common.UserExtraInfo
import domain.StringWrapper
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

/**
 * The terms screen's view model: the car insurance terms and the privacy notice open at the addresses the host app
 * configured, the offers' terms show the [text] they were given. Accepting stores the answer under the key the car
 * list reads ("KEY_RCA_TERMS_CONDITIONS_ACCEPTED", "KEY_PRIVACY_POLICY_ACCEPTED") and goes back.
 */
class TermsConditionsViewModel(
    val termsConditions: TermsConditions,
    private val text: String,
    val activityViewModel: PagoActivityViewModel,
    private val extraInfoRepository: ExtraInfoRepository,
    stringWrapper: StringWrapper,
) : ViewModel() {

    /** The address of the terms to open, or, for the offers' terms, their text. */
    val content: String = when (termsConditions) {
        TermsConditions.RCA -> PagoRcaManager.terms.generalTerms
        TermsConditions.PRIVACY -> PagoRcaManager.terms.privacy
        TermsConditions.OFFERS -> text
    }

    val title: String? = when (termsConditions) {
        TermsConditions.RCA -> stringWrapper.getString(R.string.pago_rca_tc)
        TermsConditions.PRIVACY -> stringWrapper.getString(R.string.pago_rca_privacy)
        TermsConditions.OFFERS -> null
    }

    fun accept() {
        val key = when (termsConditions) {
            TermsConditions.RCA -> "KEY_RCA_TERMS_CONDITIONS_ACCEPTED"
            TermsConditions.PRIVACY -> "KEY_PRIVACY_POLICY_ACCEPTED"
            TermsConditions.OFFERS -> null
        }
        viewModelScope.launch {
            if (key != null) {
                extraInfoRepository.saveUserExtraInfo(UserExtraInfo(key, null, true, null))
            }
            activityViewModel.navigateUp()
        }
    }
}
