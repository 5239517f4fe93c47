/*
 * Drives a one-time-code screen: it picks a title and prompt from the OtpModel scope and channel,
 * collects the code in otpInput and passes it to the presenter for validation. It then reacts to
 * the presenter's callbacks by enrolling cards, navigating or finishing with a result. Three
 * sticky event-bus handlers deliver a retrieved code and card-deletion outcomes, and each removes
 * its event before acting. Many steps go through static dispatch routers keyed by integer triples.
 * Intent extra keys, log tags and messages are rebuilt at runtime by the companion decoders from
 * byte or char tables, and reflected methods are cached under fixed keys.
 */
package ro.fenbeto.enrollment.ui.activity

import common.BaseActivity
import common.BasePresenter
import common.EnterOtpBinding
import common.EnterOtpContract
import common.LoopCounter
import common.ReflectionCache
import java.lang.reflect.Method
import kotlin.Lazy
import o.CapturePresenterstartLivenessProcessing2
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import common.CipherState
import common.FormInput
import common.OtpFlowModule
import common.SmsCodeListener
import common.SmsListenerStatus
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R
import android.content.Intent
import android.text.TextUtils
import core.CardDeleteFailedEvent
import core.CardDeleteSuccessEvent
import core.EventBusProvider
import core.EventLogger
import core.EventSubscription
import core.FlowState
import core.FlowStep
import core.MessageDialog
import core.OtpRetrievedEvent
import org.greenrobot.eventbus.ThreadMode
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.Toast
import java.util.Locale
import common.AnalyticsEvent
import common.AnalyticsTracking
import common.AppLogger
import common.CallCenterDialog
import common.ClassResolver
import common.DialogLauncher
import common.OnboardingFlow
import common.OtpChannel
import common.StringProvider
import ro.fenbeto.commons.CommonApp
import com.insidesecure.hce.MatrixHCECard
import core.CardAttributes
import core.CardContext
import core.CardData
import core.CardEnrollmentModel
import core.CardEnrollmentModelMapper
import core.CardTokenMapper
import core.CardType
import core.EnrollmentNavigator
import core.HceCardProvider
import core.InfoDialog
import core.InfoDialogBuilder
import core.IntentHelper
import common.NavigationRequest
import core.PanAndCvvMapper
import ro.fenbeto.commons.model.PanAndCvvModel
import java.lang.reflect.InvocationTargetException
import domain.AlertDialogBuilder
import domain.ConfirmDialogPresenter
import domain.DialogHandle
import domain.DialogProvider
import domain.Navigation
import domain.OtpSession
import domain.Router
import domain.SettingsScreen

class EnterOtpActivity : BaseActivity(), EnterOtpContract.View, EnterOtpContract.Screen, EnterOtpContract.OtpView, OtpContract.View {

    @CapturePresenterstartLivenessProcessing2
    @JvmField
    var mPresenter: EnterOtpContract.Presenter? = null
    private var activityFlag = false

    companion object {
        // Routes an outlined call by a selector mixed from the three integers.
        @JvmStatic
        fun dispatch(arr: Array<Any?>, p: Int, q: Int, r: Int): Any? {
            // Only the integer result of this bitwise and arithmetic mix of p, q and r matters. A
            // result of 1 goes to dispatchCaseOne, 2 to dispatchCaseTwo, and any other value to
            // dispatchDefault. Each receives the same argument array, whose first slot holds the
            // target instance at every call in this class.
            return when ((p*-167 + q*-167 + (((p.inv() or q.inv()).inv() or (q.inv() or r).inv()))*336 + ((p or q).inv() or (p or r).inv())*-168 + ((q.inv() or (r.inv() or p).inv())*168))) {
                1 -> dispatchCaseOne(arr)
                2 -> dispatchCaseTwo(arr)
                else -> dispatchDefault(arr)
            }
        }
        private val stringTable = byteArrayOf()
        private val keySeed = 182
        /**
         * decodeTick and decodeTock are rewritten from each other modulo 128 on every pass of
         * decodeChars' two loops. Their parity picks the source-index form in the first loop.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var opaqueState = 0
        private var opaqueSeed = 1
        private var encodedChars = charArrayOf()
        private var decodeBase = -1975575292
        private var primaryDecodeEnabled = true
        private var secondaryDecodeEnabled = true
        /**
         * Character source for decodeChars. Each output character starts from the entry at offset
         * plus its position.
         */
        private var sourceChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character transform in decodeChars, so
         * every character of every decoded string shares it.
         */
        private var seedLong = 2130307946965593577L

        // Rebuilds a string from sourceChars through reflectively resolved transforms.
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // The counter's index drives both loops, and only advance() moves it, by handing the
            // counter to the reflected step method. Neither loop increments index itself, so both
            // depend on that call to end.
            val counter = LoopCounter()
            // Holds one long per output character. The first loop fills it from the transform, and
            // the second narrows each entry to a char.
            val values = LongArray(length)

            // Moves the counter on through a reflectively resolved helper.
            fun advance() {
                try {
                    // The method is looked up once under a fixed cache key. Its name is rebuilt by
                    // decodeString into name[0], and the resolved Method is stored so that later
                    // calls skip the lookup.
                    var stepMethod = ReflectionCache.methodCache[-583565890]
                    if (stepMethod == null) {
                        val stepClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        stepMethod = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and the wrapper itself is
                    // rethrown only when it has no cause.
                    throw e.cause ?: e
                }
            }

            counter.index = 0
            while (counter.index < length) {
                val step = decodeTock + 79
                decodeTick = step % 128
                val position = counter.index
                val source = if (step % 2 != 0) {
                    sourceChars[offset % counter.index]
                } else {
                    // The even step reads sourceChars[index + offset]. For offset 51, as
                    // onConfirmClicked passes, and index 2, this reads sourceChars[53].
                    sourceChars[counter.index + offset]
                }
                // Each source character's code point passes through a reflected Int-to-Long
                // method, cached in the same way as the step method.
                val mixed = try {
                    var charMethod = ReflectionCache.methodCache[-1906896943]
                    if (charMethod == null) {
                        val charClass = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, stringTable.size.toByte().toShort(), name)
                        charMethod = charClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = charMethod
                    }
                    (charMethod as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = seedLong
                // Combines the mapped character, its position, seedLong and the key's code into
                // one long. Besides offset and length, the key is the only input that varies per
                // call.
                val transformed = try {
                    var mixMethod = ReflectionCache.methodCache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1618389283] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at position, captured before advance(), so each value lands
                // at the index it was computed for.
                values[position] = transformed
                advance()
            }

            // Sized from values, which has length entries, so the second loop fills every slot.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeTick + 91
                decodeTock = step % 128
                // toInt() then toChar() keeps only the low 16 bits. For example, a transformed
                // value of 0x10041 becomes the char with code 0x41.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance()
            }
            // The result goes into out[0] instead of a return value; callers read it back and
            // intern it.
            out[0] = String(chars)
        }

        /**
         * Casts the activity's viewBinding() to EnterOtpBinding, so any other binding type fails
         * with ClassCastException. startSmsListener reaches the input field through it from inside
         * its callback.
         */
        @JvmStatic
        fun bindingOf(activity: EnterOtpActivity): EnterOtpBinding {
            val first = opaqueSeed + 7
            opaqueState = first % 128
            val binding = activity.viewBinding() as EnterOtpBinding
            val second = opaqueSeed + 27
            opaqueState = second % 128
            if (second % 2 != 0) {
                32 / 0
            }
            return binding
        }

        /**
         * Static hook that resets the activity by calling updateState(0).
         */
        @JvmStatic
        fun resetState(activity: EnterOtpActivity) {
            val first = opaqueSeed + 97
            opaqueState = first % 128
            activity.updateState(0)
            val second = opaqueSeed + 103
            opaqueState = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Static hook that forwards to the activity's handleOnBackPressed().
         */
        @JvmStatic
        fun dispatchBackPressed(activity: EnterOtpActivity) {
            val first = opaqueSeed + 23
            opaqueState = first % 128
            if (first % 2 == 0) {
                activity.handleOnBackPressed()
            } else {
                activity.handleOnBackPressed()
                (null as Array<Any>?)!!.size
            }
            val second = opaqueSeed + 31
            opaqueState = second % 128
            if (second % 2 != 0) {
                83 / 0
            }
        }

        /**
         * Alphabet that decode maps into its lookup table. A null alphabet leaves the table null.
         */
        private var alphabet: CharArray? = null

        /**
         * Input to the reflected key method in decode.
         */
        private var decodeKey: Int = 0

        private var useCharInput: Boolean = false

        private var useByteInput: Boolean = false

        private var altAlphabet: CharArray? = null

        /**
         * Dispatcher target that reads moduleLazy.value. The module is created on the first call,
         * and the same value is returned afterwards.
         */
        @JvmStatic
        private fun moduleOf(args: Array<Any?>): Any? {
            val activity = args[0] as EnterOtpActivity
            return activity.moduleLazy.value
        }

        // Decodes one of the ints, chars or bytes inputs (read back to front) into out[0]
        // through the alphabet table and a key resolved at runtime.
        @JvmStatic
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Holds the loop length and index. In the byte and char paths the reflected step
            // method advances index; in the int path the loop increments it directly.
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (index in 0 until length) {
                    table[index] = try {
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
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }

            // The key is recomputed on every call from decodeKey through a reflected Int-to-Int
            // method. It is then subtracted from each table character.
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

            // Flags choose the input mode: useByteInput takes bytes, otherwise useCharInput takes
            // chars, and with neither flag ints is used. Only the array for the chosen mode has to
            // be non-null.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads input back to front. For length 3, output 0 comes from bytes[2] and
                    // output 2 from bytes[0]. The byte plus offset indexes the table, and the key
                    // is subtracted from that entry.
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
                out[0] = String(result)
                return
            }

            if (!useCharInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The int path subtracts offset from the input instead of adding it, and
                    // advances index itself without the reflected step.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }

            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char path uses the character's code minus offset as the table index. For
                // example, code 130 with offset 127 reads table[3].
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

        /**
         * Counters rewritten modulo 128 by the scope handlers, onActivityResult and the event
         * callbacks.
         */
        private var branchState = 0

        private var branchSeed = 0

        private var decodeKey3 = 0L

        // Requests the OTP through the presenter call that matches the scope's position in OtpScope
        private fun requestOtpForScope(args: Array<Any?>): Any? {
            val activity = args[0] as EnterOtpActivity
            val scope = activity.otpModel().scope
            val ordinal = scope.ordinal
            // The choice rests on the ordinal, that is, on the declaration order of OtpScope.
            // Ordinal 8 uses requestOtpWithValue with requestValue(), 9 uses requestPrimaryOtp, 18
            // uses requestSecondaryOtp, and every other ordinal uses requestDefaultOtp. Reordering
            // the enum changes which request is sent.
            when (ordinal) {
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
            // Always returns null, since the dispatcher expects an Any? result.
            return null
        }

        private fun setTitleForScope(args: Array<Any?>): Any? {
            val activity = args[0] as EnterOtpActivity
            // Maps the scope to a title string, and several scopes share one; for example,
            // VALIDATE_EMAIL and PHONE_NUMBER_UPDATE both use personal_data_update_title. Scopes
            // that are not listed leave the title as it was.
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

                // Both onboarding phone scopes, with and without the IT suffix, share one title.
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

                // Phone validations for the SCA, credit-card and overdraft flows share the
                // credit-card phone title.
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

                // Email validations for the credit-card and overdraft flows share the credit-card
                // email title.
                OtpScope.CREDIT_CARD_VALIDATE_EMAIL,
                OtpScope.VALIDATE_EMAIL_INCREASE_CREDIT_CARD_LIMIT,
                OtpScope.VALIDATE_EMAIL_INCREASE_OVERDRAFT_LIMIT,
                OtpScope.OVERDRAFT_VALIDATE_EMAIL -> {
                    (activity.binding() as EnterOtpBinding).setTitle(
                        activity.getString(R.string.credit_card_validate_email_title)
                    )
                }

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
            return null
        }

        /**
         * Counters rewritten modulo 128 by the click handlers and bindOtpTexts.
         */
        private var controlCounter: Int = 0

        private var controlState: Int = 0

        private var staticFlag: Boolean = false

        // control-flow counters updated on every branch
        private var flowState = 0

        private var flowSeed = 0

        private var decodeTable: CharArray? = null

        private var decodeOffset = 0

        private var decodeAlphabet: CharArray? = null

        /**
         * Byte deltas read by decodeString; each later output byte is the previous one minus the
         * next entry.
         */
        private val encodedData = byteArrayOf()

        private var flowMirror = 0

        private var decodeKey6 = 0

        private var decodeKeyReady = false

        /**
         * Builds lengthSeed*4+1 bytes. The first is 116 minus valueSeed, and each following byte
         * subtracts the next encodedData entry, starting at index indexSeed*4+4. For lengthSeed 1
         * and indexSeed 0, that gives five bytes using the deltas at indexes 4 to 7. decodeChars
         * passes lengthSeed 0 and so gets one-byte names.
         */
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
                // The check runs after writing, so exactly length bytes are written and length
                // minus 1 deltas are read. Length 1 returns after the first byte without reading
                // encodedData.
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

    /**
     * Returns requirePresenter() cast to BasePresenter. The scope handlers and event callbacks
     * make their presenter calls through this accessor.
     */
    override fun presenter(): BasePresenter {
        val first = opaqueState + 91
        opaqueSeed = first % 128
        val presenter = requirePresenter() as BasePresenter
        val second = opaqueState + 19
        opaqueSeed = second % 128
        if (second % 2 == 0) {
            94 / 0
        }
        return presenter
    }

    private val viewModelsLazy: Lazy<*>
    private val writeLazy: Lazy<*>
    private val invokeLazy: Lazy<*>
    private val remoteLazy: Lazy<*>
    private val modelsLazy: Lazy<*>

    /**
     * Supplies the OtpModel whose scope and channel steer titles, requests, input state and
     * navigation. It is read through otpModel, so it is resolved only once.
     */
    private val otpModelLazy: Lazy<OtpModel>

    private val referenceValueLazy: Lazy<String>

    /**
     * Read by moduleOf when the dispatcher asks for the flow module.
     */
    private val moduleLazy: Lazy<OtpFlowModule>

    private val stringValueLazy: Lazy<String>

    private val errorValueLazy: Lazy<String>

    /**
     * Delegating getters: each read goes through the lazy, so the value is computed on first
     * access and reused after that.
     */
    private val otpModel: OtpModel
        get() = otpModelLazy.value

    private val referenceValue: String
        get() = referenceValueLazy.value

    private val stringValue: String
        get() = stringValueLazy.value

    private val errorValue: String
        get() = errorValueLazy.value

    /**
     * Returns mPresenter directly, without the BasePresenter cast that presenter() applies.
     */
    protected fun getPresenter(): EnterOtpContract.Presenter = mPresenter

    /**
     * Navigation is off only for RESURRECT_WALLET; onCreate sets scopeFlag by the same test.
     */
    override fun isNavigationEnabled(): Boolean = otpModel.scope != OtpScope.RESURRECT_WALLET

    override fun getToolbar(): Toolbar = (getBinding() as EnterOtpBinding).toolbar

    /**
     * Supplies the layout resource of this screen.
     */
    override fun count(): Int = R.layout.activity_enter_otp

    /**
     * The presenter is told that the view exists before the input, submit button and option state
     * are set from the scope. setUiState runs between the two dispatch calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPresenter().onViewCreated()

        scopeFlag = otpModel.scope != OtpScope.RESURRECT_WALLET

        val inputView: View = (getBinding() as EnterOtpBinding).otpInput
        // Whether the code can be typed depends on the scope. startSmsListener and
        // onResendOtpClicked can turn the input on again later.
        inputView.isEnabled = isInputEnabled(otpModel.scope)
        (getBinding() as EnterOtpBinding).otpInput.setInputTextGravity(1)

        (getBinding() as EnterOtpBinding).submitButton.bindInputs(arrayOf<FormInput>((getBinding() as EnterOtpBinding).otpInput))

        getBinding() as EnterOtpBinding
        otpModel.scope
        (getBinding() as EnterOtpBinding).setOptionEnabled(isOptionEnabled())

        // Members below are reached through the id-based dispatcher.
        dispatch(arrayOf<Any?>(this), -589723749, 589723751, System.identityHashCode(this))
        setUiState()

        // Reads the running Application through ActivityThread.currentApplication() by reflection.
        // substring(0, 1).length is 1 for any non-empty resource string, so the third dispatch
        // argument is 842075350.
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        dispatch(
            arrayOf<Any?>(this), -569391770, 569391771,
            application.applicationContext.resources
                .getString(R.string.biometrics_reject_payment).substring(0, 1).length + 842075349
        )
    }

    /**
     * Starts the SMS code listener with this activity as context. A status asking for SMS
     * permission leads to requestSmsPermission, and any other status enables otpInput so the user
     * can type the code.
     */
    override fun startSmsListener() {
        SmsCodeListener.Companion.getInstance().start(this as Context) { status: SmsListenerStatus ->
            when (status) {
                SmsListenerStatus.HMS_NEEDS_SMS_PERMISSION -> requestSmsPermission(this)
                else -> bindingOf(this).otpInput.isEnabled = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter hears of the resume only after the base class has resumed.
        getPresenter().onViewResumed()
    }

    override fun configureActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        // Shows the up arrow in the action bar.
        bar.setDisplayHomeAsUpEnabled(true)
    }

    private lateinit var viewModelLazy: Lazy<*>

    /**
     * The expected request code depends on counter parity: 20 in one branch and 76 in the other,
     * while openBirthDateStep starts its step with 20 or 51. Any other request code returns after
     * the super call. A match finishes with -1, which is Activity.RESULT_OK, whatever resultCode
     * was.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val next = branchState + 13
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
        finishWithResult(-1)
        val after = branchState + 17
        branchSeed = after % 128
    }

    @EventSubscription(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Sticky subscription delivered on the main thread. The event is removed first so that it is
     * not delivered again on the next registration. The code is then typed into otpInput and
     * submitted, as a manual entry would be.
     */
    fun onRetrieveOtpCode(event: OtpRetrievedEvent) {
        val next = branchSeed + 9
        branchState = next % 128
        EventBusProvider.instance().removeStickyEvent(event)
        (binding() as EnterOtpBinding).otpInput.setInputText(event.otpCode())
        submitOtp()
        val after = branchSeed + 105
        branchState = after % 128
    }

    @EventSubscription(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Builds a log line from a decoded prefix, the card's last four digits and a decoded suffix,
     * and logs it under a decoded tag. Then it either completes the flow or validates the code
     * currently in otpInput.
     */
    fun onCardDeleteSuccessEvent(event: CardDeleteSuccessEvent) {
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
        logger.log((tagResult[0] as String).intern(), message)

        // isCompleted() picks the branch: a completed deletion ends the flow through the
        // presenter, and otherwise the entered code is validated again.
        if (event.isCompleted()) {
            val next = branchState + 67
            branchSeed = next % 128
            presenter().completeFlow()
        } else {
            val otpPresenter: EnterOtpContract.Presenter = presenter()
            val code = (binding() as EnterOtpBinding).otpInput.getInputText()
            val model: OtpModel = otpModel()
            // True when referenceId() is empty, so validateOtp receives true only when a reference
            // id exists.
            val hasNoReference = referenceId() == ""
            // Uses the same selector triple as onOtpValidated and otpSession. A null result leaves
            // the flow step null.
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
            // After validation, removes an intent extra whose key is decoded from a byte table, so
            // later steps of this activity no longer see it.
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
    /**
     * Hides progress before anything else, so the screen is usable while the error is logged and
     * shown.
     */
    fun onCardDeleteFailedEvent(event: CardDeleteFailedEvent) {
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

        // A dialog appears only for a non-empty message. Retry calls onConfirmClicked(null), which
        // accepts a null View, and the negative button hands off to onErrorDialogDismissed.
        if (!TextUtils.isEmpty(event.errorMessage())) {
            MessageDialog(
                this,
                getString(R.string.oops),
                java.lang.String.valueOf(event.errorMessage()),
                getString(R.string.retry),
                getString(R.string.ok)
            ).setCancelable(true)
                .setPositiveAction {
                    onConfirmClicked(null)
                }
                .setNegativeAction {
                    EnterOtpActivity.onErrorDialogDismissed(this)
                }
                .invoke()
        }
        val after = branchSeed + 71
        branchState = after % 128
    }

    /**
     * Read by onResendOtpClicked. False re-enables the input and requests a new code; true shows
     * the resend error toast instead.
     */
    private var hasSelectedOptionBeenMade: Boolean = false

    /**
     * Picks the analytics event from a boolean intent extra, then either submits a destination
     * token or validates the typed code. It calls onConfirmFinished on both paths.
     */
    fun onConfirmClicked(view: View?) {
        val counter = controlCounter + 119
        controlState = counter % 128
        if (counter % 2 == 0) {
            val intent: Intent = getIntent()
            val bytes = byteArrayOf(-110, -109, -110, -109, -109, -97, -120, -97, -98, -95, -113, -115, -110, -95, -116, -115, -85,
                    -120, -114, -86, -114, -120, -110, -111, -115, -112, -120, -87, -112, -98, -116, -96, -120, -114,
                    -95)
            val key = arrayOfNulls<Any>(1)
            decodeBytes(null, null, 25, bytes, key)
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
        // TextUtils.isEmpty is true for null and for an empty string, so only a present, non-empty
        // destination is submitted, and never for SET_ALIAS. All other cases fall through to code
        // validation.
        if (!TextUtils.isEmpty(destination) && otpModel().getScope() != OtpScope.SET_ALIAS) {
            val logger: AppLogger = AppLogger
            val tag = arrayOfNulls<Any>(1)
            // The log tag and message prefix are rebuilt by decodeChars from fixed offset, key and
            // length arguments, and the destination is appended to the prefix.
            decodeChars(51, '\ua260', 18, tag)
            val s = (tag[0] as String).intern()
            val prefix = arrayOfNulls<Any>(1)
            decodeChars(99, '\u0000', 36, prefix)
            val s1 = (prefix[0] as String).intern()
            logger.log(s, StringBuilder(s1).append(destination).toString())
            if (destination != null) {
                presenter().submitToken(destination)
            }
        } else {
            val presenter: EnterOtpContract.Presenter = presenter()
            val code: String = (binding() as EnterOtpBinding).otpInput.enteredCode()
            val model: OtpModel = otpModel()
            // True when pendingCode() is empty; validateOtp receives its negation, as in
            // onCardDeleteSuccessEvent.
            val areEqual = pendingCode() == ""
            val flow = dispatch(arrayOf<Any?>(this), 742890630, -742890630,
                    System.identityHashCode(this)) as OnboardingFlow?
            val step: FlowStep? = if (flow != null) flow.currentStep() else null
            presenter.validateOtp(code, model, !areEqual, step)
            val next = controlState + 63
            controlCounter = next % 128
        }
        // Runs after both the token path and the validation path.
        onConfirmFinished()
        val last = controlCounter + 57
        controlState = last % 128
        if (last % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * When no option has been selected, the input is re-enabled for the scope, and the request
     * goes out again through the dispatcher with the same argument onCreate uses.
     */
    fun onResendOtpClicked(view: View) {
        val counter = controlState + 61
        controlCounter = counter % 128
        val showError: Boolean
        if (counter % 2 != 0) {
            val selected = hasSelectedOptionBeenMade
            (null as Array<Any?>?)!!.size
            showError = selected
        } else {
            showError = hasSelectedOptionBeenMade
        }
        if (!showError) {
            (binding() as EnterOtpBinding).otpInput.setEnabled(isInputEnabled(otpModel().getScope()))
            dispatch(arrayOf<Any?>(this), -569391770, 569391771,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(ro.fenbeto.pay.R.string.biometrics_reject_payment).substring(0, 1).length + 842075349)
            return
        }
        // Names the channel for the toast. SMS and EMAIL use decoded names, the email one
        // lowercased in the default locale, and any other channel uses its enum name.
        val channelName: String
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
        // The channel name fills the placeholder in enter_otp_resend_code_error, and the toast
        // uses LENGTH_LONG.
        val message = String.format(string, channelName)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds a call-center dialog from callCenterData() and resolves a helper object from a static
     * field named write. It calls two reflected getters on that object and launches the dialog
     * paired with the getter result.
     */
    fun callCenterClicked(view: View) {
        val counter = controlState + 45
        controlCounter = counter % 128
        if (counter % 2 == 0) {
            val factory: CallCenterDialog.Factory = CallCenterDialog.Factory
            val dialog = CallCenterDialog.Factory.build(arrayOf<Any?>(factory, callCenterData()), 457363630, -457363630,
                    System.identityHashCode(factory)) as CallCenterDialog
            val holder = (ClassResolver.load((5270 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    3288 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    33 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>).getField("write").get(null)
            val manager: Any? = try {
                // Both getters are cached under fixed keys in ClassResolver.methodCache, so their
                // class lookups run only on the first click.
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
                val instance = (getter as Method).invoke(holder)
                var reporter = ClassResolver.methodCache.get(665718288)
                if (reporter == null) {
                    val c = (5270 - TextUtils.indexOf("", '0', 0)).toChar()
                    // View.combineMeasuredStates(0, 0) is 0, so the index argument here is 3288,
                    // the same as at the holder lookup.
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
            // CallCenterDialog.dispatch combines the dialog and the getter result into a
            // DialogLauncher, which DialogLauncher.launch then starts.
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
            // Here the getter chain is split into two steps, each with its own exception
            // unwrapping. The cache keys match the other branch, so a Method stored by either
            // branch is reused by the other.
            val instance: Any? = try {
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
                // Same unwrapping as above: the callee's own exception is rethrown when reflection
                // wrapped it.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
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
     * Picks the prompt text from channel and scope, then fills destinationText only for the email
     * onboarding scopes.
     */
    private fun bindOtpTexts() {
        val values = binding() as EnterOtpBinding
        val text: String
        if (otpModel().getChannel() == OtpChannel.SMS) {
            val counter = controlCounter + 3
            controlState = counter % 128
            // Under-14 phone validation asks for the child's code. Card registration from
            // presentment asks for the parent's code when the app is in parent mode, and every
            // other SMS case uses the generic prompt.
            if (otpModel().getScope() == OtpScope.VALIDATE_PHONE_PC_UNDER_14) {
                text = StringProvider.getString(ro.fenbeto.pay.R.string.enter_otp_insert_child_phone_code)
            } else {
                var parentCode = false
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
            // Any non-SMS channel gets the email prompt.
            text = StringProvider.getString(ro.fenbeto.pay.R.string.enter_otp_insert_code_from_email)
        }
        values.setTitle(text)
        // Returns early unless the scope is VALIDATE_EMAIL_ONBOARDING or
        // VALIDATE_EMAIL_ONBOARDING_IT, so other scopes keep destinationText unchanged.
        if (otpModel().getScope() != OtpScope.VALIDATE_EMAIL_ONBOARDING) {
            val counter = controlCounter + 5
            controlState = counter % 128
            if (otpModel().getScope() != OtpScope.VALIDATE_EMAIL_ONBOARDING_IT) {
                return
            }
        }
        (binding() as EnterOtpBinding).destinationText.setText(otpModel().getDestination())
    }

    private val otpViewModel: Lazy<*>

    private val enrollmentViewModel: Lazy<*>

    /**
     * Sets RESULT_OK first, then opens the birth-date step with the model's birth date for a
     * result. The request code, 51 or 20 by counter parity, decides whether onActivityResult later
     * finishes this screen.
     */
    override fun openBirthDateStep() {
        // advance the control-flow counters
        val seed = flowState + 69
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            setResultCode(-1)
            val factory = EnrollmentNavigator.FACTORY
            val navigator = EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator
            (EnrollmentNavigator.dispatch(arrayOf<Any?>(navigator, otpModel().birthDate), 516132124, -516132113, System.identityHashCode(navigator)) as NavigationRequest).startForResult(51)
        } else {
            setResultCode(-1)
            val factory = EnrollmentNavigator.FACTORY
            val navigator = EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator
            (EnrollmentNavigator.dispatch(arrayOf<Any?>(navigator, otpModel().birthDate), 516132124, -516132113, System.identityHashCode(navigator)) as NavigationRequest).startForResult(20)
        }
    }

    /**
     * The dialog is cancelable, but a touch outside does not dismiss it. Confirming passes control
     * to handleDialogConfirmed.
     */
    override fun showErrorDialog(text: String) {
        InfoDialogBuilder(getActivityContext(), getString(R.string.oops), text, getString(R.string.confirm)).setCancelable(true)
            .setDismissOnTouchOutside(false)
            .setOnConfirm { _: InfoDialog -> handleDialogConfirmed(this@EnterOtpActivity) }.show()
        val seed = flowState + 69
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Finishes with an Intent carrying the card details under a decoded extra key. It then
     * dispatches a navigation request built from brandText, with the other options left null or
     * false.
     */
    override fun onCardDetailsReceived(brandText: String, cardInfo: PanAndCvvModel) {
        val resultIntent = Intent()
        // decode the result extra key
        val extraKey = arrayOfNulls<Any>(1)
        decryptString(null, null, 127, byteArrayOf(-122, -124, -122, -118, -120, -127, -127, -119, -120, -107, -122, -99, -120, -122, -125, -124, -101, -117), extraKey)
        finishWithResult(IntentHelper.withExtra(resultIntent, (extraKey[0] as String).intern(), PanAndCvvMapper.toExtra(cardInfo)))
        val factory = EnrollmentNavigator.FACTORY
        NavigationRequest.dispatch(arrayOf<Any?>(EnrollmentNavigator.createRequest(EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator, brandText, null, null, null, false, false, false, 478)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        val seed = flowSeed + 9
        flowState = seed % 128
    }

    override fun showThresholdExceededError(text: String) {
        // The given text fills the placeholder in enter_otp_threshold_exceeded.
        InfoDialogBuilder(getActivityContext(), getString(R.string.oops), String.format(getString(R.string.enter_otp_threshold_exceeded), text), getString(R.string.confirm)).setCancelable(true).show()
        val seed = flowSeed + 109
        flowState = seed % 128
    }

    /**
     * Updates the enrollment model returned by the dispatcher, or builds one from the card data
     * when none exists. It then adjusts the wallet card and continues in proceedWithCard.
     */
    override fun onOtpValidated(otpModel: CardData, showResource: Boolean, brandText: String?, addCard: Boolean, serverJwt: String) {
        var cardModel = dispatch(arrayOf<Any?>(this), 742890630, -742890630, System.identityHashCode(this)) as CardEnrollmentModel?
        if (cardModel != null) {
            cardModel.setMaskedPan(otpModel.getMaskedPan())
            cardModel.setExpiryDate(otpModel.getExpiryDate())
            cardModel.setCardholderName(otpModel.getCardholderName())
            // getCardTypeName() must equal a CardType constant name exactly; any other value makes
            // valueOf throw IllegalArgumentException.
            cardModel.setCardType(CardType.valueOf(otpModel.getCardTypeName()))
            CardEnrollmentModel.dispatch(arrayOf<Any?>(cardModel, otpModel.getProductCode()), -1295551090, 1295551092, System.identityHashCode(cardModel))
            cardModel.setCardStatus(otpModel.getCardStatus())
            cardModel.setAccountId(otpModel.getAccountId())
        } else {
            // With no existing model, a new one is mapped from the card data, with showResource
            // passed for two of its flags.
            cardModel = CardEnrollmentModelMapper.fromCardData(otpModel, showResource, showResource, false, 12)
        }
        // Adding a card marks it enabled and not the default for payments, and stores the brand,
        // current context and server JWT. Otherwise only the JWT is stored, and card enrollment is
        // launched with the verification JWT.
        if (addCard) {
            // A card missing from the wallet skips the attribute updates on both branches.
            val card: MatrixHCECard? = HceCardProvider.instance.getWallet().findCard(cardModel)
            if (card != null) {
                CardAttributes.setPaymentDefault(card, false)
                CardAttributes.setEnabled(card, true)
                CardAttributes.dispatch(arrayOf<Any?>(card, false), -1317240486, 1317240520, System.currentTimeMillis().toInt())
                CardAttributes.setBrandText(card, brandText)
                CardAttributes.dispatch(arrayOf<Any?>(card, CardContext.instance.getCurrent()), -1773445689, 1773445716, System.currentTimeMillis().toInt())
                CardAttributes.dispatch(arrayOf<Any?>(card, serverJwt), -935677846, 935677862, System.currentTimeMillis().toInt())
            }
        } else {
            val card: MatrixHCECard? = HceCardProvider.instance.getWallet().findCard(cardModel)
            if (card != null) {
                val seed = flowSeed + 119
                flowState = seed % 128
                CardAttributes.dispatch(arrayOf<Any?>(card, serverJwt), -935677846, 935677862, System.currentTimeMillis().toInt())
            }
            val factory = EnrollmentNavigator.FACTORY
            EnrollmentNavigator.forCardEnrollment(EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator, cardModel, getVerificationJwt(), brandText, true, false, 16).launch()
        }
        // Runs for both branches with the updated or newly mapped model.
        proceedWithCard(cardModel)
        val seed = flowSeed + 31
        flowState = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun navigateToMainScreen() {
        val seed = flowState + 111
        flowSeed = seed % 128
        // Opens the main screen through the navigator factory with this activity.
        EnrollmentNavigator.FACTORY.openMainScreen(this)
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        val next = flowState + 105
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Virtual-card validation ends this screen with the card id as its result. Every other scope
     * sets RESULT_OK and launches the next screen with the card token, card id, OTP reference,
     * presentment flag and referrer.
     */
    private fun proceedWithCard(cardModel: CardEnrollmentModel) {
        var referrer: String? = null
        val seed = flowState + 59
        flowSeed = seed % 128
        when (otpModel().scope) {
            OtpScope.VALIDATE_PHONE_VIRTUAL_CARD -> {
                val resultIntent = Intent()
                // A missing card id becomes an empty string, so the extra is always present.
                val cardId = cardModel.getCardId() ?: ""
                val extraKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-118, -117, -118, -118, -122, -120, -118, -125, -122, -119, -120, -121, -122, -123, -124, -125, -126, -127), extraKey)
                val it = resultIntent.putExtra((extraKey[0] as String).intern(), cardId)

                finishWithResult(it)
            }
            else -> {
                setResultCode(-1)
                // Presentment registration runs only when the scope is
                // CARD_REGISTRATION_FROM_PRESENTMENT and the settings enable presentment.
                if (otpModel().scope == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT) {
                    if (CommonApp.instance.getSettings().isPresentmentEnabled()) {
                        val branch = flowSeed + 41
                        flowState = branch % 128
                        if (branch % 2 != 0) {
                            getPresenter().handlePresentmentRegistration()
                            throw NullPointerException()
                        }
                        getPresenter().handlePresentmentRegistration()
                    }
                }
                val factory = EnrollmentNavigator.FACTORY
                val builder = EnrollmentNavigator.createRequest(EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator, CardTokenMapper.toToken(cardModel), null, null, null, true, false, false, 478)
                val cardIdKey = arrayOfNulls<Any>(1)
                // The card id and the OTP reference are attached under decoded keys, and each
                // returned request feeds the next step.
                decryptString(null, null, 127, byteArrayOf(-110, -109, -110, -110, -115, -120, -110, -111, -115, -112, -120, -113, -114, -115, -116), cardIdKey)
                val withCardId = NavigationRequest.dispatch(arrayOf<Any?>(builder, (cardIdKey[0] as String).intern(), cardModel.getCardId()), 334151375, -334151374, System.identityHashCode(builder)) as NavigationRequest
                val referenceKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-118, -126, -123, -123, -120, -117, -119, -107, -122, -124, -106, -107, -126, -120, -118, -125, -122, -119, -120, -118, -121, -108), referenceKey)
                val withReference = NavigationRequest.dispatch(arrayOf<Any?>(withCardId, (referenceKey[0] as String).intern(), getOtpReference()), 334151375, -334151374, System.identityHashCode(withCardId)) as NavigationRequest
                // False for every scope except CARD_REGISTRATION_FROM_PRESENTMENT; there it
                // mirrors the presentment setting.
                val presentmentEnabled: Boolean
                if (otpModel().scope == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT) {
                    val branch = flowSeed + 35
                    flowState = branch % 128
                    if (branch % 2 != 0) {
                        CommonApp.instance.getSettings().isPresentmentEnabled()
                        throw NullPointerException()
                    }
                    presentmentEnabled = CommonApp.instance.getSettings().isPresentmentEnabled()
                } else {
                    presentmentEnabled = false
                }
                val flagKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-117, -102, -117, -103, -124, -120, -118, -117, -124, -119, -117, -121, -117, -106, -120, -108, -118, -118, -126, -104, -120, -108, -124, -120, -117, -124, -122, -105, -126, -127, -122, -107), flagKey)
                val withFlag = withReference.putBoolean((flagKey[0] as String).intern(), presentmentEnabled)
                // The referrer stays null when the intent has no extras, or when Bundle.getString
                // finds no value for the decoded key.
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val branch = flowSeed + 87
                    flowState = branch % 128
                    if (branch % 2 != 0) {
                        val referrerKey = arrayOfNulls<Any>(1)
                        decryptIndexedString(0, '\u0000', 127, referrerKey)
                        referrer = extras.getString((referrerKey[0] as String).intern())
                    } else {
                        val referrerKey = arrayOfNulls<Any>(1)
                        decryptIndexedString(0, '\u0000', 21, referrerKey)
                        referrer = extras.getString((referrerKey[0] as String).intern())
                    }
                }
                // The request with all extras attached is launched through
                // NavigationRequest.dispatch.
                NavigationRequest.dispatch(arrayOf<Any?>(withFlag.setReferrer(referrer)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
        }
    }

    override fun showAddCardError(message: String) {
        // Its button opens the add-card route with flags 67108864 and 268435456, the values of
        // Intent.FLAG_ACTIVITY_CLEAR_TOP and Intent.FLAG_ACTIVITY_NEW_TASK.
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
        // Generic error dialog: it is cancelable, hiding is not allowed, and no action is attached
        // to OK.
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

    /**
     * Finishes with -1, which is Activity.RESULT_OK.
     */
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

    /**
     * The progress view and the input are switched together. Visibility 8 is View.GONE, and with
     * progress gone the input is enabled again.
     */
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

    /**
     * Visibility 0 is View.VISIBLE, and the input is turned off while progress shows.
     */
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
        // The field is cleared before this short message; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, R.string.error_occurred_during_validation, 0).show()
        val after = flowMirror + 87
        flowState = after % 128
        if (after % 2 != 0) { }
    }

    override fun showIncorrectCode() {
        (binding() as EnterOtpBinding).otpInput.inputField().text.clear()
        // Resets the OTP state right after clearing the field and before the dialog appears.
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

    /**
     * 0 is Activity.RESULT_CANCELED and 1 is Activity.RESULT_FIRST_USER; counter parity picks
     * which one is sent.
     */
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
        // Depends on OtpScope's declaration order. The three rejections are independent, so their
        // order does not change the result.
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

    /**
     * Confirm dialog with an empty title. Only the confirm button has an action, and it routes to
     * the settings screen.
     */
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

    /**
     * True only for VALIDATE_PHONE_ONBOARDING_IT; the plain onboarding phone scope gives false.
     */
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
            // Hands the context to the base class.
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
        // Delegates to the base class.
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
        // Shares the selector triple used for FlowState in onCardDeleteSuccessEvent and for
        // CardEnrollmentModel in onOtpValidated, and casts the same result to OtpSession.
        return dispatch(arrayOf<Any?>(this), 742890630, -742890630, System.identityHashCode(this)) as OtpSession
    }
}
