package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method

import kotlin.Lazy

import common.BaseActivity
import common.CipherState
import common.EnterOtpBinding
import common.EnterOtpContract
import common.FormInput
import common.Injected
import common.OtpFlowModule
import common.ReflectionCache
import common.SmsCodeListener
import common.SmsListenerStatus

import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R

/**
 * OTP entry screen; a scope of RESURRECT_WALLET turns off back navigation and the option toggle
 * setup depends on the scope.
 */
class EnterOtpActivity : BaseActivity(), EnterOtpContract.Screen {

    @Injected
    lateinit var mPresenter: EnterOtpContract.Presenter

    private val otpModelLazy: Lazy<OtpModel>
    private val referenceValueLazy: Lazy<String>
    private val moduleLazy: Lazy<OtpFlowModule>
    private val stringValueLazy: Lazy<String>
    private val errorValueLazy: Lazy<String>

    private val otpModel: OtpModel
        get() = otpModelLazy.value

    private val referenceValue: String
        get() = referenceValueLazy.value

    private val stringValue: String
        get() = stringValueLazy.value

    private val errorValue: String
        get() = errorValueLazy.value

    protected fun getPresenter(): EnterOtpContract.Presenter = mPresenter

    /**
     * Navigation stays enabled for every scope except RESURRECT_WALLET; scopeFlag in onCreate uses
     * the same test.
     */
    override fun isNavigationEnabled(): Boolean = otpModel.scope != OtpScope.RESURRECT_WALLET

    override fun getToolbar(): Toolbar = (getBinding() as EnterOtpBinding).toolbar

    override fun count(): Int = R.layout.activity_enter_otp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPresenter().onViewCreated()

        scopeFlag = otpModel.scope != OtpScope.RESURRECT_WALLET

        val inputView: View = (getBinding() as EnterOtpBinding).otpInput
        // The input may start disabled here; the SMS listener enables it later for any status
        // other than a permission request.
        inputView.isEnabled = isInputEnabled(otpModel.scope)
        (getBinding() as EnterOtpBinding).otpInput.setInputTextGravity(1)

        (getBinding() as EnterOtpBinding).submitButton.bindInputs(arrayOf<FormInput>((getBinding() as EnterOtpBinding).otpInput))

        getBinding() as EnterOtpBinding
        otpModel.scope
        (getBinding() as EnterOtpBinding).setOptionEnabled(isOptionEnabled())

        // Members below are reached through the id-based dispatcher.
        dispatch(arrayOf<Any?>(this), -589723749, 589723751, System.identityHashCode(this))
        setUiState()

        // The value passed is the length of the first character, so 1 + 842075349 = 842075350; the
        // resource string must be non-empty or substring throws.
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        dispatch(
            arrayOf<Any?>(this), -569391770, 569391771,
            application.applicationContext.resources
                .getString(R.string.biometrics_reject_payment).substring(0, 1).length + 842075349
        )
    }

    override fun startSmsListener() {
        // On HMS_NEEDS_SMS_PERMISSION the user is asked for the permission; every other status
        // enables manual entry of the code.
        SmsCodeListener.Companion.getInstance().start(this as Context) { status: SmsListenerStatus ->
            when (status) {
                SmsListenerStatus.HMS_NEEDS_SMS_PERMISSION -> requestSmsPermission(this)
                else -> bindingOf(this).otpInput.isEnabled = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getPresenter().onViewResumed()
    }

    override fun configureActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.read(true)
    }

    companion object {
        private var alphabet: CharArray? = null
        private var decodeKey: Int = 0
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private var altAlphabet: CharArray? = null

        @JvmStatic
        private fun moduleOf(args: Array<Any?>): Any? {
            val activity = args[0] as EnterOtpActivity
            return activity.moduleLazy.value
        }

        // Decodes one of the ints, chars or bytes inputs (read back to front) into out[0]
        // through the alphabet table and a key resolved at runtime.
        @JvmStatic
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (index in 0 until length) {
                    table[index] = try {
                        // Each reflective method is resolved once and cached under its id, so
                        // later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, (0 or 0xf).toShort(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the invoked method's own exception;
                        // with no cause the caught one is rethrown.
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }

            val key: Int = try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (0 or 0x10).toShort(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte input takes precedence over the char flag; ints are read only when neither flag
            // is set.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: for three bytes, result[0] comes from bytes[2].
                    // The byte branch adds offset while the int and char branches subtract it.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // Advances state.index.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, (0 or 0x13).toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded string is returned through out[0], which the caller must size to at
                // least one element.
                out[0] = String(result)
                return
            }

            if (!useCharInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    // This branch advances the index directly instead of through the cached call.
                    state.index++
                }
                out[0] = String(result)
                return
            }

            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                // Advances state.index.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 or 0x13).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
