package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Locale
import common.AnalyticsEvent
import common.AnalyticsTracking
import common.AppLogger
import common.BaseBindingActivity
import common.CallCenterDialog
import common.ClassResolver
import common.DialogLauncher
import common.EnterOtpBinding
import common.EnterOtpContract
import common.FlowStep
import common.OnboardingFlow
import common.OtpChannel
import common.StringProvider
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.OtpModel

/**
 * Screen for entering a one-time code. It either submits a destination passed in the intent or
 * validates the code typed by the user.
 */
class EnterOtpActivity : BaseBindingActivity(), EnterOtpContract.OtpView {

    private var hasSelectedOptionBeenMade: Boolean = false

    fun onConfirmClicked(view: View?) {
        // Both counters live in the companion and stay in 0..127 through % 128. The parity of the
        // sum picks the branch; for example, controlCounter 0 gives 119, which is odd, so the
        // second branch runs.
        val counter = controlCounter + 119
        controlState = counter % 128
        if (counter % 2 == 0) {
            val intent: Intent = getIntent()
            val bytes = byteArrayOf(-110, -109, -110, -109, -109, -97, -120, -97, -98, -95, -113, -115, -110, -95, -116, -115, -85,
                    -120, -114, -86, -114, -120, -110, -111, -115, -112, -120, -87, -112, -98, -116, -96, -120, -114,
                    -95)
            val key = arrayOfNulls<Any>(1)
            decodeBytes(null, null, 25, bytes, key)
            // This branch defaults the flag to true, so a missing extra tracks the blocked-card
            // event.
            if (intent.getBooleanExtra((key[0] as String).intern(), true)) {
                AnalyticsTracking.Tracker.track(this, AnalyticsEvent.CONFIRM_VALIDATE_ACCESS_BLOCKED_CARD)
            } else {
                AnalyticsTracking.Tracker.track(this, AnalyticsEvent.CONFIRM_VALIDATE_ACCESS_LIMITS)
            }
        } else {
            val intent: Intent = getIntent()
            val bytes = byteArrayOf(-110, -109, -110, -109, -109, -97, -120, -97, -98, -95, -113, -115, -110, -95, -116, -115, -85,
                    -120, -114, -86, -114, -120, -110, -111, -115, -112, -120, -87, -112, -98, -116, -96, -120, -114,
                    -95)
            val key = arrayOfNulls<Any>(1)
            decodeBytes(null, null, 127, bytes, key)
            // This branch defaults the flag to false, so a missing extra tracks the limits event.
            if (intent.getBooleanExtra((key[0] as String).intern(), false)) {
                AnalyticsTracking.Tracker.track(this, AnalyticsEvent.CONFIRM_VALIDATE_ACCESS_BLOCKED_CARD)
            } else {
                AnalyticsTracking.Tracker.track(this, AnalyticsEvent.CONFIRM_VALIDATE_ACCESS_LIMITS)
            }
        }
        val intent: Intent = getIntent()
        val extraBytes = byteArrayOf(-118, -126, -123, -123, -120, -117, -119, -107, -122, -124, -106, -107, -126, -120, -118, -125,
                -122, -119, -120, -122, -125, -124, -101, -117)
        val extraKey = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, extraBytes, extraKey)
        val destination: String? = intent.getStringExtra((extraKey[0] as String).intern())
        // A non-empty destination from the intent replaces local validation, except for SET_ALIAS,
        // which always validates the typed code.
        if (!TextUtils.isEmpty(destination) && otpModel().getScope() != OtpScope.SET_ALIAS) {
            val logger: AppLogger = AppLogger
            val tag = arrayOfNulls<Any>(1)
            decodeChars(51, '\ua260', 18, tag)
            val s = (tag[0] as String).intern()
            val prefix = arrayOfNulls<Any>(1)
            decodeChars(99, '\u0000', 36, prefix)
            val s1 = (prefix[0] as String).intern()
            logger.log(s, StringBuilder(s1).append(destination).toString())
            // TextUtils.isEmpty already rules out null here; this check only lets the compiler
            // treat destination as non-null.
            if (destination != null) {
                presenter().submitToken(destination)
            }
        } else {
            val presenter: EnterOtpContract.Presenter = presenter()
            val code: String = (binding() as EnterOtpBinding).otpInput.enteredCode()
            val model: OtpModel = otpModel()
            // An empty pending code makes this true, so validateOtp receives false; any pending
            // code makes it receive true.
            val areEqual = pendingCode() == ""
            val flow = dispatch(arrayOf<Any?>(this), 742890630, -742890630,
                    System.identityHashCode(this)) as OnboardingFlow?
            val step: FlowStep? = if (flow != null) flow.currentStep() else null
            presenter.validateOtp(code, model, !areEqual, step)
            val next = controlState + 63
            controlCounter = next % 128
        }
        // Runs after either path, whether the token was submitted or the code validated.
        onConfirmFinished()
        val last = controlCounter + 57
        controlState = last % 128
        if (last % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun onResendOtpClicked(view: View) {
        val counter = controlState + 61
        controlCounter = counter % 128
        val showError: Boolean
        // Both branches read the same field into showError; only the control counter differs.
        if (counter % 2 != 0) {
            val selected = hasSelectedOptionBeenMade
            (null as Array<Any?>?)!!.size
            showError = selected
        } else {
            showError = hasSelectedOptionBeenMade
        }
        // With no selection made, the input is re-enabled according to the scope and no error
        // toast is shown.
        if (!showError) {
            (binding() as EnterOtpBinding).otpInput.setEnabled(isInputEnabled(otpModel().getScope()))
            dispatch(arrayOf<Any?>(this), -569391770, 569391771,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(ro.fenbeto.pay.R.string.biometrics_reject_payment).substring(0, 1).length + 842075349)
            return
        }
        val channelName: String
        // Picks the channel label for the resend error. SMS and EMAIL get fixed labels, and any
        // other channel falls back to its enum name.
        when (otpModel().getChannel()) {
            OtpChannel.SMS -> {
                val length = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .packageName.codePointAt(6) + 32
                val c = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .packageName.codePointAt(10) - 121).toChar()
                val offset = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .packageName.codePointAt(6) - 105
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(length, c, offset, decoded)
                channelName = (decoded[0] as String).intern()
            }
            OtpChannel.EMAIL -> {
                val locale = Locale.getDefault()
                val length = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .resources.getString(ro.fenbeto.pay.R.string.canceled_transaction).substring(0, 4)
                        .length + 131
                val c = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .packageName.codePointAt(6) + 35316).toChar()
                val offset = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .resources.getString(ro.fenbeto.pay.R.string.reverse_request_money)
                        .substring(1, 2).codePointAt(0) - 96
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(length, c, offset, decoded)
                // Lowercasing uses the device's default locale, so the label can vary with the
                // user's language settings.
                channelName = (decoded[0] as String).intern().lowercase(locale)
            }
            else -> {
                val name = otpModel().getChannel().name
                val next = controlCounter + 87
                controlState = next % 128
                channelName = name
            }
        }
        val context: Context = this
        val string = getString(ro.fenbeto.pay.R.string.enter_otp_resend_code_error)
        // The channel label fills the placeholder in the resend error text.
        val message = String.format(string, channelName)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun callCenterClicked(view: View) {
        val counter = controlState + 45
        controlCounter = counter % 128
        if (counter % 2 == 0) {
            val factory: CallCenterDialog.Factory = CallCenterDialog.Factory
            // The dialog is built from the current call-center data on every click, so it reflects
            // the data at that moment.
            val dialog = CallCenterDialog.Factory.build(arrayOf<Any?>(factory, callCenterData()), 457363630, -457363630,
                    System.identityHashCode(factory)) as CallCenterDialog
            val holder = (ClassResolver.load((5270 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    3288 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    33 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>).getField("write").get(null)
            val manager: Any? = try {
                // Reflective lookups are cached under fixed keys, so each method is resolved once
                // per process and reused by both branches.
                var getter = ClassResolver.methodCache.get(330075605)
                if (getter == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    getter = (ClassResolver.load(((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            3322 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            KeyEvent.keyCodeFromString("") + 39) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                    ClassResolver.methodCache.put(330075605, getter)
                }
                // The getter is invoked on the static field value read just above. Its result is
                // the receiver for the reporter call.
                val instance = (getter as Method).invoke(holder)
                var reporter = ClassResolver.methodCache.get(665718288)
                if (reporter == null) {
                    val c = (5270 - TextUtils.indexOf("", '0', 0)).toChar()
                    val index = 3288 - View.combineMeasuredStates(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    reporter = (ClassResolver.load(c, index,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 32) as Class<*>)
                            .getMethod("getFullyDrawnReporter")
                    ClassResolver.methodCache.put(665718288, reporter)
                }
                (reporter as Method).invoke(instance)
            } catch (e: Throwable) {
                // Rethrows the target's own exception instead of the reflection wrapper
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The dialog is paired with the object obtained through reflection, then handed to the
            // launcher.
            DialogLauncher.launch(arrayOf<Any?>(CallCenterDialog.dispatch(arrayOf<Any?>(dialog, manager), -1101020110,
                    1101020137, System.identityHashCode(dialog)) as DialogLauncher), -1674834824,
                    1674834826, System.currentTimeMillis().toInt())
        } else {
            val factory: CallCenterDialog.Factory = CallCenterDialog.Factory
            val dialog = CallCenterDialog.Factory.build(arrayOf<Any?>(factory, callCenterData()), 457363630, -457363630,
                    System.identityHashCode(factory)) as CallCenterDialog
            val holder = (ClassResolver.load((TextUtils.indexOf("", '0', 0) + 5272).toChar(),
                    3288 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    View.combineMeasuredStates(0, 0) + 33) as Class<*>).getField("write").get(null)
            val instance: Any? = try {
                // Same cache key as the first branch, so whichever branch runs first fills it for
                // the other.
                var getter = ClassResolver.methodCache.get(330075605)
                if (getter == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    getter = (ClassResolver.load((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 3321,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 39) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                    ClassResolver.methodCache.put(330075605, getter)
                }
                (getter as Method).invoke(holder)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The reporter is invoked on the getter's result. If the getter throws, its cause
            // propagates before this point is reached.
            val manager: Any? = try {
                var reporter = ClassResolver.methodCache.get(665718288)
                if (reporter == null) {
                    reporter = (ClassResolver.load((5271 - View.resolveSize(0, 0)).toChar(),
                            3288 - (ViewConfiguration.getTapTimeout() shr 16),
                            33 - View.MeasureSpec.getSize(0)) as Class<*>).getMethod("getFullyDrawnReporter")
                    ClassResolver.methodCache.put(665718288, reporter)
                }
                (reporter as Method).invoke(instance)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            DialogLauncher.launch(arrayOf<Any?>(CallCenterDialog.dispatch(arrayOf<Any?>(dialog, manager), -1101020110,
                    1101020137, System.identityHashCode(dialog)) as DialogLauncher), -1674834824,
                    1674834826, System.currentTimeMillis().toInt())
            (null as Any?)!!.hashCode()
        }
        val next = controlCounter + 63
        controlState = next % 128
    }

    /**
     * Sets the title from channel and scope, and shows the destination only for email-onboarding
     * scopes.
     */
    private fun bindOtpTexts() {
        val values = binding() as EnterOtpBinding
        val text: String
        if (otpModel().getChannel() == OtpChannel.SMS) {
            val counter = controlCounter + 3
            controlState = counter % 128
            // The under-14 phone scope always gets the child-specific text, whatever the parent
            // mode.
            if (otpModel().getScope() == OtpScope.VALIDATE_PHONE_PC_UNDER_14) {
                text = StringProvider.getString(ro.fenbeto.pay.R.string.enter_otp_insert_child_phone_code)
            } else {
                var parentCode = false
                // Parent mode is consulted only for card registration from presentment. Every
                // other SMS scope gets the generic text.
                if (otpModel().getScope() == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT) {
                    val next = controlCounter + 29
                    controlState = next % 128
                    parentCode = CommonApp.Companion.instance().isParentMode()
                }
                text = if (parentCode) {
                    StringProvider.getString(ro.fenbeto.pay.R.string.enter_otp_insert_parent_phone_code)
                } else {
                    StringProvider.getString(ro.fenbeto.pay.R.string.enter_otp_insert_code)
                }
            }
        } else {
            // Every non-SMS channel uses the email wording, not just EMAIL.
            text = StringProvider.getString(ro.fenbeto.pay.R.string.enter_otp_insert_code_from_email)
        }
        values.setTitle(text)
        // Only VALIDATE_EMAIL_ONBOARDING and VALIDATE_EMAIL_ONBOARDING_IT reach the destination
        // line; all other scopes return with only the title set.
        if (otpModel().getScope() != OtpScope.VALIDATE_EMAIL_ONBOARDING) {
            val counter = controlCounter + 5
            controlState = counter % 128
            if (otpModel().getScope() != OtpScope.VALIDATE_EMAIL_ONBOARDING_IT) {
                return
            }
        }
        (binding() as EnterOtpBinding).destinationText.setText(otpModel().getDestination())
    }

    companion object {
        /**
         * Shared by all instances of the screen. Every update keeps them within 0..127 through %
         * 128.
         */
        private var controlCounter: Int = 0
        private var controlState: Int = 0
        private var staticFlag: Boolean = false
    }
}
