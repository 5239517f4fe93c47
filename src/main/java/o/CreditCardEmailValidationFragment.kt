/*
 * Fits the shared contact validation screen to the credit card flow: its phone and email OTP
 * scopes, the agreement title, and step saving and stopping through the onboarding continuation
 * factory.
 */
package o

import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R

class CreditCardEmailValidationFragment : ContactValidationFragment<CreditCardFlowViewModel>() {

    override val phoneScope get() = OtpScope.CREDIT_CARD_VALIDATE_PHONE
    override val emailScope get() = OtpScope.CREDIT_CARD_VALIDATE_EMAIL

    override val title: String by lazy { getString(R.string.credit_card_add_email_agreement) }
    override fun saveStep() = onboardingContinuationFactory().saveCurrentStep()
    override fun stopProcessing() = onboardingContinuationFactory().stopProcess()
}
