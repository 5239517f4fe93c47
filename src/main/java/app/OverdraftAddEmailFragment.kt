/*
 * Supplies the overdraft-specific parts of a shared contact OTP screen: the agreement text, the
 * email and phone OTP scopes, and save and stop actions passed to the view model that invoke()
 * returns.
 */
package app

import ro.fenbeto.businessmodel.enrollment.model.OtpScope

class OverdraftAddEmailFragment : ContactOtpFragment<OverdraftAddEmailViewModel>() {

    private val agreement: String by lazy { getString(ro.fenbeto.pay.R.string.overdraft_add_email_agreement) }

    override fun agreementText(): String = agreement

    override fun onSaveCurrentStep() {
        invoke().saveCurrentStep()
    }

    override fun onStopProcess() {
        invoke().stopProcess()
    }

    override fun emailOtpScope(): OtpScope = OtpScope.OVERDRAFT_VALIDATE_EMAIL

    override fun phoneOtpScope(): OtpScope = OtpScope.OVERDRAFT_VALIDATE_PHONE
}
