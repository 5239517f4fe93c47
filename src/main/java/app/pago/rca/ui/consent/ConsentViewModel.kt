/*
 * A view model for a consent screen that builds its starting UI state from the screen mode, tracks
 * checkbox and radio changes, and on continue saves acceptance or revocation through the user
 * profile repository. UI state sits in a state flow that init sets once, and later changes copy
 * that value. Saving collects the repository flow on the injected dispatcher. It sends errors and
 * loading changes to the activity view model, and on success emits a one-off event and navigates
 * up.
 */
package app.pago.rca.ui.consent

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.WebViewOptions
import app.pago.rca.domain.models.consent.ConsentScreenState
import app.pago.rca.domain.models.consent.ConsentUIStateModel
import common.PreferencesProvider
import o.UserProfileRepository
import common.WebViewNavigation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

internal class ConsentViewModel(
    internal val activityViewModel: PagoActivityViewModel,
    future: PreferencesProvider,
    private val consentScreenState: ConsentScreenState,
    private val userProfileRepository: UserProfileRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts null, but init replaces it during construction, so the `it?.copy` updates below only
     * act on a real model.
     */
    private val _consentUIState = MutableStateFlow<ConsentUIStateModel?>(null)
    val consentUIState: StateFlow<ConsentUIStateModel?> = _consentUIState.asStateFlow()

    /**
     * Has no replay or buffer, so a success event emitted while nothing is collecting is dropped.
     */
    private val _sendSuccessResult = MutableSharedFlow<Unit>()
    val sendSuccessResult: Flow<Unit> = _sendSuccessResult.asSharedFlow()

    init {
        val consentUIStateModel = when (consentScreenState) {
            ConsentScreenState.ACCEPT_CONSENT -> {
                // Only accept mode records the `CONSENT_SEEN` flag; revoke mode leaves preferences
                // alone.
                future.getPreferences()
                    .putBoolean("CONSENT_SEEN", true)
                // The checkbox starts unticked with continue disabled, so the user must tick it
                // before saving.
                ConsentUIStateModel(
                    checkBoxVisibility = View.VISIBLE,
                    isCheckBoxChecked = false,
                    isContinueButtonEnabled = false
                )
            }

            ConsentScreenState.REVOKE_CONSENT -> {
                // Accept is preselected and continue is enabled, so pressing continue without
                // changes saves consent as true.
                ConsentUIStateModel(
                    radioGroupVisibility = View.VISIBLE,
                    radioGroupSelectedOption = ACCEPT_CONSENT_RADIO_OPTION,
                    isContinueButtonEnabled = true
                )
            }
        }
        _consentUIState.value = consentUIStateModel
    }

    fun updateCheckBoxState(enabled: Boolean) {
        // Continue is tied to the checkbox: ticking enables it and unticking disables it.
        _consentUIState.update {
            it?.copy(
                isCheckBoxChecked = enabled,
                isContinueButtonEnabled = enabled
            )
        }
    }

    /**
     * A null selection is kept as is and later counts as revoke, because only option 0 means
     * accept.
     */
    fun updateRadioGroupSelection(selectedOption: Int?) {
        _consentUIState.update {
            it?.copy(
                radioGroupSelectedOption = selectedOption
            )
        }
    }

    fun openPrivacyScreen() {
        // If no privacy URL is set, this returns without navigating.
        val url = (PagoRcaManager.terms.privacy) ?: return
        val webViewOptions = WebViewOptions(
            url = url,
            titleRes = R.string.pago_rca_privacy
        )
        val webviewNavigation =
            WebViewNavigation.create(webViewOptions)
        viewModelScope.launch {
            activityViewModel.navigateTo(webviewNavigation)
        }
    }

    fun onContinueButtonClicked() {
        when (consentScreenState) {
            ConsentScreenState.ACCEPT_CONSENT -> acceptConsentState()
            ConsentScreenState.REVOKE_CONSENT -> acceptOrRevokeConsentState()
        }
    }

    private fun acceptOrRevokeConsentState() {
        // For example, a selection of 1 or null saves false, and 0 saves true.
        val consentRadioOptionSelected = _consentUIState.value?.radioGroupSelectedOption
        if (consentRadioOptionSelected == ACCEPT_CONSENT_RADIO_OPTION) {
            saveUserConsent(true)
        } else {
            saveUserConsent(false)
        }
    }

    private fun acceptConsentState() {
        // when in acceptState, we can accept the consent only if the checkbox is checked
        if (_consentUIState.value?.isContinueButtonEnabled == true) {
            saveUserConsent(true)
        }
    }

    private fun saveUserConsent(acceptConsent: Boolean) {
        // `collectLatest` cancels the handling of an older result when a newer one arrives.
        viewModelScope.launch(dispatcher) {
            userProfileRepository.saveConsent(acceptConsent = acceptConsent)
                .collectLatest { result ->
                    when (result) {
                        is PagoResult.Error -> activityViewModel.handlePagoError(result)
                        is PagoResult.Loading -> activityViewModel.displayLoading(show = result.isLoading)
                        is PagoResult.Success -> {
                            // Each call launches its own coroutine in `viewModelScope`, so the
                            // event and the navigation run independently.
                            sendSuccessResult()
                            navigateUp()
                        }
                    }
                }
        }
    }

    fun navigateUp() {
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }

    private fun sendSuccessResult() {
        viewModelScope.launch {
            _sendSuccessResult.emit(Unit)
        }
    }

    companion object {
        /**
         * These are the radio option values compared with `radioGroupSelectedOption`.
         */
        const val ACCEPT_CONSENT_RADIO_OPTION = 0
        const val REVOKE_CONSENT_RADIO_OPTION = 1
    }
}
