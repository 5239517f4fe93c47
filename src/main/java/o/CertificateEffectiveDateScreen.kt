package o

import app.PrimaryButton
import app.BaseScreen
import common.ButtonState

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.text.isDigitsOnly
import ro.fenbeto.pay.R

/**
 * Screen that collects a designated owner's phone number and name, passes field changes to the
 * view model, and turns the view model's events into navigation or output for its host.
 */
class CertificateEffectiveDateScreen : BaseScreen<DesignatedOwnerViewModel, DesignatedOwnerContract.Event>() {
    /**
     * Maps each view model event to a host action: errors become navigation, OTP events are
     * re-wrapped as output, output events pass through unchanged, and any other event is ignored.
     */
    override suspend fun handleEvent(event: DesignatedOwnerContract.Event) {
        when (event) {
            is DesignatedOwnerContract.Event.Error -> {
                // The error's isFatal flag alone decides between the FatalError route and the
                // ordinary Error route.
                if (event.error.isFatal) {
                    onNavigation(DesignatedOwnerContract.Navigation.FatalError)
                } else {
                    onNavigation(DesignatedOwnerContract.Navigation.Error)
                }
            }

            is DesignatedOwnerContract.Event.Otp -> {
                // The OTP event is repackaged as an Output event carrying the same otpModel and
                // message, so the host receives it through the same onOutput channel as other
                // outputs.
                onOutput(
                    DesignatedOwnerContract.Event.Output.Otp(
                        event.otpModel,
                        event.message
                    )
                )
            }

            is DesignatedOwnerContract.Event.Output -> {
                // Output events are already in the host's format, so they are forwarded as they
                // are.
                onOutput(event)
            }

            else -> Unit
        }
    }

    @Composable
    override fun Content() {
        // remember keeps one guard instance across recompositions, and the system back handler,
        // toolbar back and continue button all route their actions through it.
        val clickGuard = remember { ClickGuard.create() }
        val focusManager = LocalFocusManager.current
        // With enabled set to true, system back is always intercepted while this content is
        // composed and sent to the same onBackPressed call the toolbar uses.
        BackHandler(true) {
            clickGuard.processEvent { viewModel.onBackPressed() }
        }
        // Read on each composition and handed to the scaffold, so the loading display follows the
        // view model's flag.
        val isLoading = viewModel.isLoading.value
        ScreenScaffold(
            topBar = {
                ScreenToolbar(onBack = { clickGuard.processEvent { viewModel.onBackPressed() } })
            },
            content = {
                Column {
                    // In this chain, the horizontal and top padding come before the shadow and
                    // clip, so the shadow and rounded shape apply to the inset card and not to the
                    // full width.
                    OwnerDetailsForm(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 20.dp)
                            .dropShadow()
                            .clip(MaterialTheme.shapes.medium)
                    )
                    // The info note sits below the form inside the same column, so it scrolls or
                    // lays out with the form rather than the bottom bar.
                    PhoneNumberInfoNote()
                }
            },
            bottomBar = {
                PrimaryButton(
                    localizedString(R.string.designated_holder_cnp_owner_details_screen_button),
                    Modifier.padding(20.dp),
                    buttonState()
                ) {
                    // Focus is cleared before continuing, so any focused text field gives up focus
                    // and its focus callback runs before the view model handles the click.
                    clickGuard.processEvent {
                        focusManager.clearFocus()
                        viewModel.onContinueClicked()
                    }
                }
            },
            isLoading = isLoading
        )
        // The dialog's visibility comes from the view model, and dismissing it sends
        // EligibilityErrorDismissed navigation instead of hiding it here.
        val showEligibilityError = viewModel.showEligibilityError.value
        ErrorDialog(
            showEligibilityError,
            { onNavigation(DesignatedOwnerContract.Navigation.EligibilityErrorDismissed) },
            localizedString(R.string.oops),
            localizedString(R.string.designated_owner_eligibility_error),
            localizedString(R.string.understand)
        )
    }

    /**
     * Builds the card that holds the phone number row above the owner name row, each read from and
     * written back to the view model.
     */
    @Composable
    private fun OwnerDetailsForm(modifier: Modifier = Modifier) {
        Column(modifier) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.appColors.cardBackground
                ) {
                    Column(Modifier.padding(horizontal = 18.dp, vertical = 20.dp)) {
                        Row {
                            // Every value is read from the view model on each composition, so the
                            // input shows whatever the view model currently holds.
                            val phoneNumber = viewModel.phoneNumber.value
                            val phoneNumberLabel = localizedString(R.string.designated_owner_phone_number)
                            val keyboardType = KeyboardType.Text
                            val selectedCountry = viewModel.selectedCountry
                            val countries = viewModel.countries
                            val phoneNumberError = viewModel.phoneNumberError.value
                            // Changes are filtered before reaching the view model. For example,
                            // "0722" is forwarded, while "0722a" or "+40" is dropped, so the field
                            // keeps its previous value.
                            PhoneNumberInput(
                                R.string.designated_owner_phone_number,
                                phoneNumber,
                                phoneNumberLabel,
                                keyboardType,
                                onValueChange = {
                                    // only digits are forwarded as the phone number
                                    if (containsOnlyDigits(it)) viewModel.onPhoneNumberChange(it)
                                },
                                onFocusChange = { viewModel.onPhoneNumberFocusChange(it) },
                                onCountrySelected = { viewModel.onCountrySelected(it) },
                                selectedCountry = selectedCountry,
                                countries = countries,
                                isError = phoneNumberError
                            )
                        }
                        // The name field has no filter, and every edit is forwarded to
                        // onOwnerNameChange.
                        Row(Modifier.padding(top = 20.dp, bottom = 10.dp)) {
                            val ownerNameLabel = localizedString(R.string.designated_owner_name)
                            val ownerNamePlaceholder = localizedString(R.string.designated_owner_name)
                            // The label string is also used as the placeholder.
                            val ownerName = viewModel.ownerName.value
                            TextInput(
                                Modifier.fillMaxWidth(),
                                ownerNameLabel,
                                ownerName,
                                placeholder = ownerNamePlaceholder,
                                keyboardType = KeyboardType.Text,
                                onValueChange = { viewModel.onOwnerNameChange(it) }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a static information box with an icon and localized text about the phone number. It
     * reads no view model state.
     */
    @Composable
    private fun PhoneNumberInfoNote() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.appColors.infoBackground)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.padding(20.dp)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null content description marks the icon as decorative, so
                        // accessibility services skip it and read only the text beside it.
                        Icon(painterResource(R.drawable.ic_info), null, Modifier.size(18.dp))
                        Text(
                            localizedString(R.string.designated_owner_phone_number_info),
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp),
                            MaterialTheme.appColors.infoText,
                            style = infoTextStyle
                        )
                    }
                }
            }
        }
    }

    /**
     * isDigitsOnly checks every character with Character.isDigit, so spaces, "+" and "-" make the
     * whole input rejected.
     */
    private fun containsOnlyDigits(value: String): Boolean = value.isDigitsOnly()

    /**
     * Computed during composition from the two validity flags in the view model. The button is
     * Enabled only when both are true. For example, a valid name with an invalid phone gives
     * Disabled.
     */
    private fun buttonState(): ButtonState {
        val isPhoneNumberValid = viewModel.isPhoneNumberValid.value
        // The infix `and` evaluates both flags before combining them.
        val state = if (viewModel.isNameValid.value and isPhoneNumberValid) {
            ButtonState.Enabled
        } else {
            ButtonState.Disabled
        }
        return state
    }
}
