/*
 * Shows an OTP code entry screen and turns the view model's state into a scaffold with a header, a
 * code input and a footer. Content reads the observable values and hands them to ScreenContent.
 * Scope-based mapping functions pick each text: headers, toolbar titles, descriptions, footer
 * texts and the shown destination. User input goes back to the view model through eventHandler as
 * contract events. Text that arrives through common screen actions is sent on as a TextReceived
 * event once the base handling has run.
 */
package app

import o.ContentState
import o.ScreenScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.OtpModel

/**
 * The type arguments tie the base screen to this view model and to the contract's Event, Effect
 * and navigation Effect types; viewModel, eventHandler and onBackPressed are used here without
 * being declared in this class.
 */
class OtpValidationScreen : BaseComposeScreen<OtpValidationViewModel, OtpValidationContract.Event, OtpValidationContract.Effect, OtpValidationContract.Effect.Navigation>() {

    // Forwards received text actions to the view model as events, after the common handling.
    override suspend fun handleAction(action: CommonScreenActions.Action) {
        // The base handling runs first for every action; only TextReceived is then also sent to
        // the view model, and all other actions end here.
        super.handleAction(action)
        if (action is CommonScreenActions.Action.TextReceived) {
            val sendEvent = eventHandler
            val text = action.text
            // The text is passed on exactly as received; nothing in this method trims or checks
            // it.
            sendEvent(OtpValidationContract.Event.TextReceived(text))
        }
    }

    @Composable
    override fun Content() {
        // Only isLoading is unwrapped here; the other values stay observable and are unwrapped
        // inside the slot lambdas that use them.
        val isLoading = viewModel.isLoading.value
        val otp = viewModel.otp
        val hasError = viewModel.hasError
        val code = viewModel.code
        val inputState = viewModel.inputState
        val canResend = viewModel.canResend
        ScreenContent(isLoading, otp, hasError, code, inputState, canResend)
    }

    @Composable
    private fun ScreenContent(
        isLoading: Boolean,
        otp: ObservableValue<OtpModel>,
        hasError: ObservableValue<Boolean>,
        code: ObservableValue<String>,
        inputState: ObservableValue<OtpInputState>,
        canResend: ObservableValue<Boolean>,
    ) {
        // remember keeps one content state, starting at DEFAULT, for this call site; only the
        // header receives it.
        val contentState = remember { contentStateOf(ContentState.DEFAULT) }
        val isButtonEnabled = viewModel.isButtonEnabled
        // The toolbar title reads viewModel.otp directly, not the otp parameter, and maps the
        // scope with toolbarTitleRes, which differs from the header mapping.
        val title = resourceString(toolbarTitleRes(viewModel.otp.value.scope))
        val background = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val toolbarStyle = SnapshotApplyConflictException.read.read()
        // onBack is remembered with this screen as the key, so the same lambda object is reused
        // while the screen instance stays the same; the toolbar style is cast to
        // ActivityViewModelLazyKtviewModels3 and must be of that type.
        ScreenScaffold(
            header = {
                OtpHeader(
                    titleRes = headerTitleRes(otp.value.scope),
                    contentState = contentState,
                )
            },
            content = {
                OtpCodeInput(
                    description = resourceString(descriptionRes(otp.value)),
                    destination = destinationText(otp.value),
                    code = code.value,
                    hasError = hasError.value,
                    inputState = inputState.value,
                    onEvent = eventHandler,
                )
            },
            footer = {
                OtpFooter(
                    questionRes = footerQuestionRes(otp.value),
                    textRes = footerTextRes(otp.value),
                    inputState = inputState.value,
                    canResend = canResend.value,
                    onEvent = eventHandler,
                )
            },
            isLoading = isLoading,
            isButtonEnabled = isButtonEnabled,
            onBack = remember(this) { { onBackPressed() } },
            title = title,
            toolbarStyle = toolbarStyle as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            background = background,
        )
    }

    /**
     * Several scopes share one header string. For example, OVERDRAFT_VALIDATE_PHONE gives
     * otp_header_phone_sca, and PHONE_NUMBER_UPDATE and VALIDATE_EMAIL both give
     * otp_header_contact_update. Any scope not listed gets otp_generic_title.
     */
    private fun headerTitleRes(scope: OtpScope): Int = when (scope) {
        OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT,
        OtpScope.CARD_REGISTRATION_NOT_FROM_PRESENTMENT,
        OtpScope.VALIDATE_PHONE_VIRTUAL_CARD,
        OtpScope.PHONE_VALIDATION -> R.string.otp_header_card
        OtpScope.RESURRECT_WALLET -> R.string.otp_header_resurrect_wallet
        OtpScope.SET_ALIAS -> R.string.otp_header_set_alias
        OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS -> R.string.otp_header_card_settings
        OtpScope.VALIDATE_PHONE_REGISTER_WALLET_SCA,
        OtpScope.VALIDATE_PHONE_NUMBER_SCA,
        OtpScope.CREDIT_CARD_VALIDATE_PHONE,
        OtpScope.VALIDATE_PHONE_INCREASE_CREDIT_CARD_LIMIT,
        OtpScope.VALIDATE_PHONE_INCREASE_OVERDRAFT_LIMIT,
        OtpScope.OVERDRAFT_VALIDATE_PHONE -> R.string.otp_header_phone_sca
        OtpScope.CREDIT_CARD_VALIDATE_EMAIL,
        OtpScope.VALIDATE_EMAIL_INCREASE_CREDIT_CARD_LIMIT,
        OtpScope.VALIDATE_EMAIL_INCREASE_OVERDRAFT_LIMIT,
        OtpScope.VALIDATE_EMAIL_CLICK2PAY,
        OtpScope.OVERDRAFT_VALIDATE_EMAIL -> R.string.otp_header_email_sca
        OtpScope.REQUEST_CARD_PIN,
        OtpScope.REQUEST_CARD_PAN -> R.string.otp_header_card_details
        OtpScope.CARD_VALIDATION_3DS -> R.string.otp_header_3ds
        OtpScope.PHONE_NUMBER_UPDATE -> R.string.otp_header_contact_update
        OtpScope.VALIDATE_EMAIL -> R.string.otp_header_contact_update
        OtpScope.VALIDATE_GOOGLE_PAY_IN_APP_VERIFICATION -> R.string.otp_header_google_pay
        OtpScope.VALIDATE_PHONE_PC_UNDER_14 -> R.string.otp_header_pc_under_14
        OtpScope.VALIDATE_PHONE_ONBOARDING,
        OtpScope.VALIDATE_PHONE_ONBOARDING_IT,
        OtpScope.VALIDATE_PHONE_NUMBER_CLICK2PAY,
        OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER -> R.string.otp_header_phone_onboarding
        OtpScope.VALIDATE_EMAIL_ONBOARDING -> R.string.otp_header_email_onboarding
        OtpScope.VALIDATE_EMAIL_ONBOARDING_IT -> R.string.otp_header_email_onboarding
        OtpScope.VALIDATE_EMAIL_LOAN_ORIG -> R.string.otp_header_loan_email
        else -> R.string.otp_generic_title
    }

    // SMS codes get a scope-specific description; every other channel shares one text.
    private fun descriptionRes(model: OtpModel): Int = when {
        // The channel is checked first, so any non-SMS channel gets the e-mail description, even
        // for the presentment or designated-holder scopes.
        model.channel != OtpChannel.SMS -> R.string.otp_description_email
        // The presentment text needs both the scope and an active presentment flow. With the flow
        // inactive, CARD_REGISTRATION_FROM_PRESENTMENT goes on to the final branch and gets
        // otp_description_sms.
        model.scope == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT && CommonApp.instance.isPresentmentFlowActive() -> R.string.otp_description_sms_presentment
        model.scope == OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER -> R.string.otp_description_sms_designated_holder
        model.scope != OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT -> R.string.otp_description_sms
        else -> R.string.otp_description_sms
    }

    /**
     * Only the designated-holder scope has its own footer question; every other scope uses a
     * string from the R class in the ro.fenbeto.pay package.
     */
    private fun footerQuestionRes(model: OtpModel): Int = when (model.scope) {
        OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER -> R.string.otp_footer_question_designated_holder
        else -> ro.fenbeto.pay.R.string.travel_insurance_validate_access_footer_question
    }

    /**
     * This mirrors footerQuestionRes, so the question and the text always switch on the same scope
     * and stay matched.
     */
    private fun footerTextRes(model: OtpModel): Int = when (model.scope) {
        OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER -> R.string.otp_footer_text_designated_holder
        else -> ro.fenbeto.pay.R.string.travel_insurance_validate_access_footer_text
    }

    // Only the loan origination e-mail flow shows where the code was sent.
    private fun destinationText(model: OtpModel): String = when (model.scope) {
        OtpScope.VALIDATE_EMAIL_LOAN_ORIG -> model.destination
        else -> ""
    }

    /**
     * This mapping does not follow headerTitleRes. REQUEST_CARD_PIN gets otp_toolbar_card_pin, but
     * REQUEST_CARD_PAN falls to otp_generic_title. VALIDATE_PHONE_REGISTER_WALLET_SCA also gets
     * the generic toolbar title, while its header is otp_header_phone_sca.
     */
    private fun toolbarTitleRes(scope: OtpScope): Int = when (scope) {
        OtpScope.SET_ALIAS -> R.string.otp_toolbar_set_alias
        OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS -> R.string.otp_toolbar_card_settings
        OtpScope.PHONE_NUMBER_UPDATE -> R.string.otp_toolbar_phone_update
        OtpScope.VALIDATE_GOOGLE_PAY_IN_APP_VERIFICATION -> R.string.otp_toolbar_google_pay
        OtpScope.VALIDATE_EMAIL_LOAN_ORIG -> R.string.otp_toolbar_email
        OtpScope.VALIDATE_PHONE_NUMBER_CLICK2PAY -> R.string.otp_toolbar_phone
        OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER -> R.string.otp_toolbar_designated_holder
        OtpScope.VALIDATE_PHONE_NUMBER_SCA,
        OtpScope.CREDIT_CARD_VALIDATE_PHONE,
        OtpScope.VALIDATE_PHONE_INCREASE_CREDIT_CARD_LIMIT,
        OtpScope.VALIDATE_PHONE_INCREASE_OVERDRAFT_LIMIT,
        OtpScope.OVERDRAFT_VALIDATE_PHONE -> R.string.otp_toolbar_phone
        OtpScope.CREDIT_CARD_VALIDATE_EMAIL,
        OtpScope.VALIDATE_EMAIL_INCREASE_CREDIT_CARD_LIMIT,
        OtpScope.VALIDATE_EMAIL_INCREASE_OVERDRAFT_LIMIT,
        OtpScope.VALIDATE_EMAIL_CLICK2PAY,
        OtpScope.OVERDRAFT_VALIDATE_EMAIL -> R.string.otp_toolbar_email
        OtpScope.REQUEST_CARD_PIN -> R.string.otp_toolbar_card_pin
        else -> R.string.otp_generic_title
    }
}
