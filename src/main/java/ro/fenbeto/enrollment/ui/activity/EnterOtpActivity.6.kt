package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.widget.Toast
import java.lang.reflect.InvocationTargetException

import domain.AlertDialogBuilder
import domain.BaseActivity
import domain.ConfirmDialogPresenter
import domain.DialogHandle
import domain.DialogProvider
import domain.EnterOtpBinding
import domain.Navigation
import domain.OtpContract
import domain.OtpSession
import domain.Router
import domain.SettingsScreen

import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R

class EnterOtpActivity : BaseActivity(), OtpContract.View {

    private val viewModelLazy: Lazy<*>

    override fun showAddCardError(message: String) {
        AlertDialogBuilder(dialogContext(), getString(R.string.oops), message, getString(R.string.add_another_card))
            .setCancelable(true)
            .setHideAllowed(false)
            .setOnButtonClick { _: DialogHandle ->
                val factory: Router.Factory = Router.FACTORY
                Navigation.launch(
                    arrayOf<Any?>(
                        (Router.Factory.resolve(
                            arrayOf<Any?>(factory, this@EnterOtpActivity),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as Router).addCardRoute().withFlags(67108864, 268435456)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            .invoke()
        val next = flowState + 3
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun showGenericError() {
        AlertDialogBuilder(
            dialogContext(),
            getString(R.string.oops),
            getString(R.string.an_error_occurred),
            getString(R.string.ok)
        ).setCancelable(true).setHideAllowed(false).invoke()
        val next = flowState + 43
        flowMirror = next % 128
        if (next % 2 == 0) { }
    }

    override fun finishWithSuccess() {
        val next = flowMirror + 65
        flowState = next % 128
        if (next % 2 != 0) {
            finishWithResult(-1)
            throw NullPointerException()
        } else {
            finishWithResult(-1)
        }
    }

    override fun hideProgress() {
        val next = flowState + 7
        flowMirror = next % 128
        if (next % 2 != 0) {
            (binding() as EnterOtpBinding).progressView.visibility = 8
            (binding() as EnterOtpBinding).setInputEnabled(true)
        } else {
            (binding() as EnterOtpBinding).progressView.visibility = 72
            (binding() as EnterOtpBinding).setInputEnabled(false)
        }
    }

    override fun showProgress() {
        val next = flowState + 107
        flowMirror = next % 128
        if (next % 2 != 0) {
            (binding() as EnterOtpBinding).progressView.visibility = 0
            (binding() as EnterOtpBinding).setInputEnabled(false)
        } else {
            (binding() as EnterOtpBinding).progressView.visibility = 1
            (binding() as EnterOtpBinding).setInputEnabled(true)
        }
        val after = flowState + 77
        flowMirror = after % 128
        if (after % 2 == 0) { }
    }

    override fun showValidationError() {
        val next = flowMirror + 83
        flowState = next % 128
        if (next % 2 != 0) { }
        (binding() as EnterOtpBinding).otpInput.inputField().text.clear()
        Toast.makeText(this, R.string.error_occurred_during_validation, 0).show()
        val after = flowMirror + 87
        flowState = after % 128
        if (after % 2 != 0) { }
    }

    override fun showIncorrectCode() {
        (binding() as EnterOtpBinding).otpInput.inputField().text.clear()
        resetOtpState()
        AlertDialogBuilder(
            dialogContext(),
            getString(R.string.oops),
            getString(R.string.code_incorrect),
            getString(R.string.ok)
        ).setCancelable(true).setHideAllowed(false).invoke()
        val next = flowState + 69
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun finishCancelled() {
        val next = flowMirror + 97
        flowState = next % 128
        if (next % 2 == 0) {
            finishWithResult(1)
        } else {
            finishWithResult(0)
        }
        val after = flowMirror + 109
        flowState = after % 128
        if (after % 2 != 0) { }
    }

    // Scopes with ordinal 0, 3 and 16 are not eligible.
    private fun isOtpScopeEligible(otpScope: OtpScope): Boolean {
        val ordinal = otpScope.ordinal
        if (ordinal == 3) {
            return false
        }
        if (ordinal == 0) {
            return false
        }
        val next = flowMirror + 5
        flowState = next % 128
        if (next % 2 != 0) { }
        if (ordinal == 16) {
            return false
        }
        val after = flowMirror + 53
        flowState = after % 128
        return true
    }

    private fun showSmsPermissionDialog() {
        val provider: DialogProvider = dialogProvider()
        val message = getString(R.string.sms_permission_dialog_content)
        val cancelLabel = getString(R.string.cancel)
        val confirmLabel = getString(R.string.sms_permission_dialog_positive_btn)
        (provider as ConfirmDialogPresenter).showConfirmDialog("", message, confirmLabel, cancelLabel, { _: DialogHandle ->
            val factory: Router.Factory = Router.FACTORY
            val router = Router.Factory.resolve(
                arrayOf<Any?>(factory, this@EnterOtpActivity),
                457363630, -457363630, System.identityHashCode(factory)
            ) as Router
            Navigation.launch(
                arrayOf<Any?>(
                    Router.route(
                        arrayOf<Any?>(router, SettingsScreen.FACTORY.create()),
                        -1542990434, 1542990462, System.identityHashCode(router)
                    ) as Navigation
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        })
        val next = flowState + 75
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun isItalyPhoneOnboarding(): Boolean {
        val next = flowState + 81
        flowMirror = next % 128
        if (next % 2 == 0) { }
        val model: OtpModel = otpModel()
        val result: Boolean
        if (model.scope == OtpScope.VALIDATE_PHONE_ONBOARDING_IT) {
            val inner = flowState + 83
            flowMirror = inner % 128
            if (inner % 2 == 0) { }
            result = true
        } else {
            result = false
        }
        val after = flowMirror + 97
        flowState = after % 128
        if (after % 2 != 0) { }
        return result
    }

    public override fun attachBaseContext(context: Context?) {
        val next = flowMirror + 65
        flowState = next % 128
        if (next % 2 == 0) {
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(context)
            throw ArithmeticException("/ by zero")
        }
        val after = flowState + 85
        flowMirror = after % 128
        if (after % 2 == 0) { }
    }

    public override fun onPause() {
        val next = flowMirror + 123
        flowState = next % 128
        if (next % 2 != 0) { }
        super.onPause()
        val after = flowState + 3
        flowMirror = after % 128
        if (after % 2 == 0) { }
    }

    public override fun onStart() {
        val next = flowState + 1
        flowMirror = next % 128
        if (next % 2 == 0) { }
        super.onStart()
        val after = flowState + 47
        flowMirror = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Routed through the class's static dispatcher.
    private fun dispatchSelf() {
        dispatch(arrayOf<Any?>(this), -589723749, 589723751, System.identityHashCode(this))
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    private fun dispatchSelfWithAppKey() {
        dispatch(
            arrayOf<Any?>(this), -569391770, 569391771,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.biometrics_reject_payment).substring(0, 1).length + 842075349
        )
    }

    private fun otpSession(): OtpSession {
        return dispatch(arrayOf<Any?>(this), 742890630, -742890630, System.identityHashCode(this)) as OtpSession
    }

    companion object {
        private val encodedData = byteArrayOf()

        // Counters that drive the branch checks in the methods above.
        private var flowState = 0
        private var flowMirror = 0

        private var decodeKey = 0
        private var decodeKeyReady = false

        private fun decodeString(indexSeed: Byte, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            val source = encodedData
            var value = 116 - valueSeed
            val length = lengthSeed * 4 + 1
            var index = indexSeed * 4 + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source[index]
                position = nextPosition
                value += -delta
                index++
            }
        }
    }
}
