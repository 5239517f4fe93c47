package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R
import core.BaseActivity
import core.CardDeleteFailedEvent
import core.CardDeleteSuccessEvent
import core.EnterOtpBinding
import core.EnterOtpContract
import core.EventBusProvider
import core.EventLogger
import core.EventSubscription
import core.FlowState
import core.FlowStep
import core.MessageDialog
import core.OtpRetrievedEvent
import org.greenrobot.eventbus.ThreadMode

class EnterOtpActivity : BaseActivity(), EnterOtpContract.View {

    private lateinit var viewModelLazy: Lazy<*>

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Which request code counts as success depends on the parity of branchState + 13. For
        // example, branchState 120 gives 133, which is odd, so only request code 20 finishes the
        // screen, while an even sum accepts only 76.
        val next = branchState + 13
        // Taking the value modulo 128 keeps branchSeed in 0..127 however many times this runs.
        branchSeed = next % 128
        if (next % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != 20) {
                return
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != 76) {
                return
            }
        }
        // -1 is Activity.RESULT_OK, so the caller sees a successful result for the matching
        // request code only. Any other code returns early and leaves the screen open.
        finishWithResult(-1)
        val after = branchState + 17
        branchSeed = after % 128
    }

    @EventSubscription(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onRetrieveOtpCode(event: OtpRetrievedEvent) {
        val next = branchSeed + 9
        branchState = next % 128
        // The sticky event is removed before it is used, so a later registration of this or
        // another subscriber does not receive the same code again and submit it twice.
        EventBusProvider.instance().removeStickyEvent(event)
        (binding() as EnterOtpBinding).otpInput.setInputText(event.otpCode())
        // A code delivered by the event is submitted right away, with no extra tap from the user.
        submitOtp()
        val after = branchSeed + 105
        branchState = after % 128
    }

    @EventSubscription(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onCardDeleteSuccessEvent(event: CardDeleteSuccessEvent) {
        // Removing the sticky event first keeps a recreated activity from handling the same
        // deletion again.
        EventBusProvider.instance().removeStickyEvent(event)
        val logger = EventLogger.instance
        val fourDigitPan = event.card().fourDigitPan

        // Arguments for the string decoder are derived from the running application's package and resources
        val prefixOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 58
        val prefixKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_account_item_active).substring(0, 3).codePointAt(0) + 52496).toChar()
        val prefixLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_continue_btn).substring(0, 7).codePointAt(1) - 106
        val prefixResult = arrayOfNulls<Any>(1)
        decryptString(prefixOffset, prefixKey, prefixLength, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        // The log message is the decoded prefix, then the last four card digits, then the decoded
        // suffix. The full card number never goes into it.
        val messageBuilder = StringBuilder(prefix).append(fourDigitPan)

        val suffixOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 63
        val suffixKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.alias_not_found_title).substring(0, 1).length - 1).toChar()
        val suffixLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_login_connect_button).substring(0, 2).length + 23
        val suffixResult = arrayOfNulls<Any>(1)
        decryptString(suffixOffset, suffixKey, suffixLength, suffixResult)
        val message = messageBuilder.append((suffixResult[0] as String).intern()).toString()

        val tagOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 47
        val tagKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 41447).toChar()
        val tagLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_agreements_save_and_continue_btn).substring(0, 2)
            .codePointAt(1) - 79
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(tagOffset, tagKey, tagLength, tagResult)
        // The tag comes back through the same one-slot array as the message parts, and the cast
        // fails if that slot is not a String.
        logger.log((tagResult[0] as String).intern(), message)

        // A completed deletion ends the flow. Otherwise the OTP currently in the input is
        // validated again.
        if (event.isCompleted()) {
            val next = branchState + 67
            branchSeed = next % 128
            presenter().completeFlow()
        } else {
            val otpPresenter: EnterOtpContract.Presenter = presenter()
            val code = (binding() as EnterOtpBinding).otpInput.getInputText()
            val model: OtpModel = otpModel()
            // An empty reference id sends false to validateOtp, and any other value sends true.
            val hasNoReference = referenceId() == ""
            // If dispatch yields no FlowState, the presenter gets a null FlowStep, so validateOtp
            // must accept null there.
            val flowState = dispatch(
                arrayOf<Any?>(this),
                742890630, -742890630, System.identityHashCode(this)
            ) as FlowState?
            val flowStep: FlowStep?
            if (flowState != null) {
                val next = branchState + 119
                branchSeed = next % 128
                flowStep = flowState.flowStep()
            } else {
                flowStep = null
            }
            otpPresenter.validateOtp(code, model, !hasNoReference, flowStep)

            val extraOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) + 30
            val extraBytes = byteArrayOf(
                -118, -126, -123, -123, -120, -117, -119, -107, -122, -124, -106, -107, -126, -120,
                -118, -125, -122, -119, -120, -122, -125, -124, -101, -117
            )
            val extraResult = arrayOfNulls<Any>(1)
            buildDecodedText(null, null, extraOffset, extraBytes, extraResult)
            // The extra is removed from the activity's own intent, so later reads of getIntent()
            // in this activity no longer see it.
            intent.removeExtra((extraResult[0] as String).intern())

            val after = branchState + 89
            branchSeed = after % 128
            if (after % 2 == 0) {
                val quotient = 71 / 0
            }
        }
    }

    @EventSubscription(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onCardDeleteFailedEvent(event: CardDeleteFailedEvent) {
        // The progress indicator is hidden before anything else, so it does not stay on screen
        // when no dialog follows.
        hideProgress()
        EventBusProvider.instance().removeStickyEvent(event)
        val logger = EventLogger.instance
        val errorMessage = event.errorMessage()

        val prefixOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 116
        val prefixBytes = byteArrayOf(
            -92, -88, -125, -108, -125, -125, -117, -92, -103, -124, -126, -91, -92, -118, -117, -124, -117,
            -121, -117, -118, -92, -89, -121, -121, -123, -90, -106, -106, -117, -119, -119, -123, -106, -107, -123,
            -92, -106, -122, -91, -92, -118, -125, -122, -112
        )
        val prefixResult = arrayOfNulls<Any>(1)
        buildDecodedText(null, null, prefixOffset, prefixBytes, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        // The error text is appended as given. A null message still produces a log entry from the
        // prefix alone.
        val message = StringBuilder(prefix).append(errorMessage).toString()

        val tagOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 61
        val tagKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_scan_processing).substring(12, 13).codePointAt(0) + 41522).toChar()
        val tagLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.vignette_valability).substring(0, 3).length + 15
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(tagOffset, tagKey, tagLength, tagResult)
        logger.log((tagResult[0] as String).intern(), message)

        // The dialog appears only when there is error text. An empty or null message leaves the
        // user on the screen with nothing shown.
        if (!TextUtils.isEmpty(event.errorMessage())) {
            MessageDialog(
                this,
                getString(R.string.oops),
                java.lang.String.valueOf(event.errorMessage()),
                getString(R.string.retry),
                getString(R.string.ok)
            ).setCancelable(true)
                .setPositiveAction {
                    // Retry sends the confirm action again with no argument.
                    onConfirmClicked(null)
                }
                .setNegativeAction {
                    // Dismissing through the negative button goes through the shared handler
                    // rather than just closing the dialog.
                    EnterOtpActivity.onErrorDialogDismissed(this)
                }
                .invoke()
        }
        val after = branchSeed + 71
        branchState = after % 128
    }

    private companion object {
        /**
         * These live in the companion object, so every instance of this activity shares them, and
         * each update keeps them in 0..127.
         */
        private var branchState = 0
        private var branchSeed = 0
        private var decodeKey = 0L

        // Requests the OTP through the presenter call that matches the scope's position in OtpScope
        private fun requestOtpForScope(args: Array<Any?>): Any? {
            // args[0] must be this activity; any other value makes the cast throw.
            val activity = args[0] as EnterOtpActivity
            val scope = activity.otpModel().scope
            val ordinal = scope.ordinal
            // The choice is made on the ordinal, not the constant. Reordering or inserting
            // OtpScope entries changes which request runs for a scope, and that happens without a
            // compile error.
            when (ordinal) {
                // Only ordinal 8 also passes requestValue() with the model.
                8 -> activity.presenter()
                    .requestOtpWithValue(activity.otpModel(), activity.requestValue())

                9 -> {
                    val otpPresenter: EnterOtpContract.Presenter = activity.presenter()
                    val model: OtpModel = activity.otpModel()
                    otpPresenter.requestPrimaryOtp(model)
                }

                else -> {
                    val next = branchSeed + 73
                    branchState = next % 128
                    if (ordinal == 18) {
                        // Ordinal 18 uses the secondary request. Every ordinal other than 8, 9 and
                        // 18 falls through to the default request.
                        activity.presenter().requestSecondaryOtp(activity.otpModel())
                    } else {
                        val after = branchState + 11
                        branchSeed = after % 128
                        activity.presenter().requestDefaultOtp(activity.otpModel())
                        if (after % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                    }
                }
            }
            // The result is always null, so callers get nothing back and must rely on the
            // presenter's side effects.
            return null
        }

        /**
         * Sets the screen title from the scope. Several scopes share one string, for example both
         * onboarding phone scopes and PHONE_NUMBER_UPDATE with VALIDATE_EMAIL.
         */
        private fun setTitleForScope(args: Array<Any?>): Any? {
            val activity = args[0] as EnterOtpActivity
            when (activity.otpModel().scope) {
                OtpScope.SET_ALIAS -> (activity.binding() as EnterOtpBinding).setTitle(
                    activity.getString(R.string.alias_pay_request_otp_title)
                )

                OtpScope.VALIDATE_EMAIL -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.personal_data_update_title)
                    )
                }

                OtpScope.VALIDATE_PHONE_PC_UNDER_14 -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.bt_pay_kids_validate_phone_number)
                    )
                    val next = branchState + 33
                    branchSeed = next % 128
                }

                OtpScope.VALIDATE_GOOGLE_PAY_IN_APP_VERIFICATION -> (activity.binding() as EnterOtpBinding).setTitle(
                    activity.getString(R.string.google_pay_verification_title)
                )

                OtpScope.PHONE_NUMBER_UPDATE -> (activity.binding() as EnterOtpBinding).setTitle(
                    activity.getString(R.string.personal_data_update_title)
                )

                OtpScope.VALIDATE_PHONE_ONBOARDING,
                OtpScope.VALIDATE_PHONE_ONBOARDING_IT -> (activity.binding() as EnterOtpBinding).setTitle(
                    activity.getString(R.string.onboarding_phone_number_otp_title)
                )

                OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT,
                OtpScope.CARD_REGISTRATION_NOT_FROM_PRESENTMENT,
                OtpScope.VALIDATE_PHONE_VIRTUAL_CARD,
                OtpScope.PHONE_VALIDATION -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.add_a_card)
                    )
                }

                // Both email onboarding variants share one title, matching the phone pair above.
                OtpScope.VALIDATE_EMAIL_ONBOARDING,
                OtpScope.VALIDATE_EMAIL_ONBOARDING_IT -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.onboarding_email_otp_title)
                    )
                }

                OtpScope.RESURRECT_WALLET -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.client_identification_title)
                    )
                }

                OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS -> (activity.binding() as EnterOtpBinding).setTitle(
                    activity.getString(R.string.access_validation_title)
                )

                OtpScope.VALIDATE_PHONE_REGISTER_WALLET_SCA,
                OtpScope.VALIDATE_PHONE_NUMBER_SCA,
                OtpScope.CREDIT_CARD_VALIDATE_PHONE,
                OtpScope.VALIDATE_PHONE_INCREASE_CREDIT_CARD_LIMIT,
                OtpScope.VALIDATE_PHONE_INCREASE_OVERDRAFT_LIMIT,
                OtpScope.OVERDRAFT_VALIDATE_PHONE -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.credit_card_validate_phone_title)
                    )
                }

                OtpScope.CREDIT_CARD_VALIDATE_EMAIL,
                OtpScope.VALIDATE_EMAIL_INCREASE_CREDIT_CARD_LIMIT,
                OtpScope.VALIDATE_EMAIL_INCREASE_OVERDRAFT_LIMIT,
                OtpScope.OVERDRAFT_VALIDATE_EMAIL -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.credit_card_validate_email_title)
                    )
                }

                // PIN and PAN requests share one title.
                OtpScope.REQUEST_CARD_PIN,
                OtpScope.REQUEST_CARD_PAN -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.access_validation_pan_cvv_title)
                    )
                }

                OtpScope.CARD_VALIDATION_3DS ->
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.biometrics_card_validation)
                    )

                else -> {
                    val next = branchState + 101
                    branchSeed = next % 128
                    if (next % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                }
            }
            // Always null, like requestOtpForScope. The title change on the binding is the only
            // effect.
            return null
        }
    }
}
