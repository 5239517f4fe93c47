package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.PagoSubTitleModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import ro.fenbeto.pay.R
import shared.IntroModel
import shared.PagoColors
import shared.RcaSummaryDirections

class RcaSummaryViewModel : ViewModel() {

    /**
     * Gates the offers flow. Incomplete details only show an error. Otherwise the stored email
     * decides whether the remote info note is fetched or the user is first sent to enter an email.
     */
    fun checkNecessaryDataBeforeOffers() {
        if (!checkDetailsValidity()) {
            viewModelScope.launch {
                activityViewModel.showPagoBottomError(
                    title = stringWrapper.getString(R.string.pago_offer_incomplete_error_title),
                    description = stringWrapper.getString(R.string.pago_offer_incomplete_error_body),
                )
            }
        } else {
            viewModelScope.launch {
                // The email is read on the injected dispatcher so loading it stays off the
                // caller's thread.
                val email = withContext(dispatcher) { loadEmailAddress() }
                // With email validation turned off, a missing email never blocks the flow. With it
                // on, both null and empty count as missing.
                if (PagoRcaManager.isEmailValidationEnabled.not() || !email.isNullOrEmpty()) {
                    getRemoteRcaInfoNote()
                } else {
                    navigateToEmailInputScreen()
                }
            }
        }
    }

    private fun getRemoteRcaInfoNote() {
        // Throws if the owner or its uuid is not loaded yet. Every note the flow emits is passed
        // on to be shown, for as long as the flow stays open.
        viewModelScope.launch { rcaRepository.fetchRemoteRcaInfo(requireNotNull(ownerDetails.value?.uuid)).collectLatest { showRemoteRcaInfoNote(it) } }
    }

    fun showRemoteRcaInfoNote(note: String) {
        viewModelScope.launch { showRemoteRcaInfoNoteAction(note, this@RcaSummaryViewModel) }
    }

    fun navigateToRcaOffersPageFragment() {
        viewModelScope.launch {
            val emailAddress = withContext(dispatcher) { loadEmailAddress() }
            // Any missing car, period, start date or owner makes requireNotNull throw inside this
            // coroutine, and no navigation happens.
            RcaSummaryDirections.toRcaOffersPage(
                RcaOfferRequestModel(
                    car = requireNotNull(carDetails.value),
                    numberMonths = requireNotNull(periodDetails.value?.period),
                    startDate = requireNotNull(periodDetails.value?.startDate),
                    drivers = if (isDriverDifferentFromOwnerChecked.value) requireNotNull(driverDetails.value) else listOf(requireNotNull(ownerDetails.value)),
                    owner = requireNotNull(ownerDetails.value),
                    claimFreeRenewal = _isDirectClaimChecked.value,
                ),
                emailAddress,
            ).let { activityViewModel.navigateTo(it) }
        }
    }

    fun showDirectClaimModal() {
        val intro = IntroModel(
            iconName = "img_direct_claim",
            title = stringWrapper.getString(R.string.pago_direct_claim_modal_title1),
            okButtonTitle = stringWrapper.getString(R.string.pago_continue),
            details = arrayListOf(
                PagoCustomTextModel(
                    id = "2132021726",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message1,
                    ),
                    isBold = true,
                    isTextClickingEnabled = true,
                    isHtmlEnabled = true,
                ),
                PagoCustomTextModel(
                    id = "2132021727",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message2,
                    ),
                    textColor = PagoColors.blackAlpha80,
                    fontVariant = "blackRegular16",
                ),
                PagoSubTitleModel(
                    id = "2132021731",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_title2,
                    ),
                ),
                PagoCustomTextModel(
                    id = "2132021728",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message3,
                    ),
                    isTextClickingEnabled = true,
                    isHtmlEnabled = true,
                ),
                PagoSubTitleModel(
                    id = "2132021732",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_title3,
                    ),
                ),
                PagoCustomTextModel(
                    id = "2132021729",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message4,
                    ),
                    isTextClickingEnabled = true,
                    isHtmlEnabled = true,
                ),
            ),
        )
        // emit suspends, so the modal event is sent from a coroutine in the view model's scope.
        viewModelScope.launch {
            _showDirectClaimModalEvent.emit(intro)
        }
    }
}
