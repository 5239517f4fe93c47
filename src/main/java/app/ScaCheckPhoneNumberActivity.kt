/*
 * Shows the phone number registered for the SCA flow and lets the user confirm it, which starts an
 * OTP check, or switch to a screen to change it. bindViews sets up a read-only phone layout and
 * reads a boolean flag through reflection to decide whether to show the error text. It then wires
 * the two buttons and asks the presenter for the number. The presenter answers through
 * setPhoneNumberModel, which stores the number and, when an OTP is requested, calls
 * sendOtpRequest; that method needs the stored number first. The OTP screen is started with
 * request code 8, and onActivityResult sends a successful result to the home or login screen.
 */
package app

import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.appcompat.app.ActionBar
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R

/**
 * Ask for phone number screen for SCA flow.
 */
class ScaCheckPhoneNumberActivity : ScaBaseActivity<ScaCheckPhoneNumberPresenter, ScaCheckPhoneNumberState, ScaCheckPhoneNumberView>() {

    /**
     * Set only in setPhoneNumberModel. While it is null, sendOtpRequest and goBack return without
     * doing anything, so neither button has an effect until the presenter has delivered a number.
     */
    private var phoneNumber: String? = null

    /**
     * Lazy because getString needs the activity's resources, which are only usable once the
     * activity is attached. Each text is read at most once.
     */
    override val toolbarTitle: String by lazy { getString(R.string.sca_check_phone_number_toolbar) }
    override val screenTitle: String by lazy { getString(R.string.sca_check_phone_number_title) }
    override val message: String by lazy { getString(R.string.sca_check_phone_number_message) }
    override val tvTitle: String by lazy { getString(R.string.sca_check_phone_number_tv_title) }
    override val acceptButtonText: String by lazy { getString(R.string.sca_check_phone_accept_button_text) }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        // Hides the up arrow. Together with onBackPressed, this leaves the screen with no up
        // navigation.
        actionBar.setDisplayHomeAsUpEnabled(false)
    }

    override fun bindViews(binding: ScaCheckPhoneNumberView) {
        super.bindViews(binding)
        // The number is shown with input disabled, so the user can only confirm it or go to the
        // change screen.
        binding.showPhoneNumberLayout()
        binding.setInputEnabled(false)
        binding.showButtons()
        binding.setLoading(false)
        // The flag is resolved through reflection; a failing call surfaces its cause.
        val holder = (ClassLookup.load(
            KeyEvent.normalizeMetaState(0).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 3360,
            30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        ) as Class<*>).getField("IconCompatParcelizer").get(null)
        // The two reflected Methods are kept in ClassLookup.methodCache under fixed keys, so each
        // lookup runs only on the first bind. invoke wraps a thrown exception in
        // InvocationTargetException, which is why the catch unwraps the cause.
        val featureEnabled = try {
            var getter = ClassLookup.methodCache.get(1846808193)
            if (getter == null) {
                getter = (ClassLookup.load(
                    (16777216 + Color.rgb(0, 0, 0)).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3390,
                    54 - TextUtils.indexOf("", "")
                ) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ClassLookup.methodCache.put(1846808193, getter)
            }
            val target = (getter as Method).invoke(holder)
            var check = ClassLookup.methodCache.get(-370095904)
            if (check == null) {
                check = (ClassLookup.load(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    (Process.myPid() shr 22) + 3360,
                    TextUtils.indexOf("", '0', 0) + 31
                ) as Class<*>).getMethod("setShowingForActionMode")
                ClassLookup.methodCache.put(-370095904, check)
            }
            (check as Method).invoke(target) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The error text is visible exactly when the reflected flag is false.
        binding.setErrorTextVisible(!featureEnabled)
        val confirmButton = binding.confirmPhoneNumberButton
        val onConfirm: () -> Unit = { presenter().enterPhoneNumber() }
        // ClickBinder receives the view and its handler packed in one array. Confirm hands control
        // to the presenter's enterPhoneNumber.
        ClickBinder.bind(arrayOf<Any?>(confirmButton, onConfirm), -1391037541, 1391037541, System.currentTimeMillis().toInt())
        val changeButton = binding.changePhoneNumberButton
        val onChange: () -> Unit = { goBack() }
        ClickBinder.bind(arrayOf<Any?>(changeButton, onChange), -1391037541, 1391037541, System.currentTimeMillis().toInt())
        // Starts loading the number. The result reaches this class through setPhoneNumberModel,
        // not through a return value.
        presenter().getPhoneNumber()
    }

    /**
     * Any other result code, or any other request code, is ignored and this screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8 is the request code used when opening the OTP screen.
        if (resultCode == RESULT_OK && requestCode == 8) {
            // The validated state is recorded in the presenter before the activity navigates away
            // and finishes.
            presenter().setScaState(ScaState.OTP_VALIDATED)
            // An active session continues to the home screen; otherwise the user is sent to login.
            if (CommonApp.instance.session().isActive()) {
                val factory = ScreenNavigator.FACTORY
                ScreenIntent.launch(
                    arrayOf<Any?>((ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator).homeScreen()),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            } else {
                val factory = ScreenNavigator.FACTORY
                ScreenIntent.launch(
                    arrayOf<Any?>((ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator).loginScreen()),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            // Runs after either launch, so this screen is not left behind the next one.
            finish()
        }
    }

    /**
     * Handles each new state. Its two parts are independent. A null phone number leaves both the
     * field and the view unchanged. The country code is derived from the number itself and used
     * for both the formatting and the flag.
     */
    override fun setPhoneNumberModel(model: ScaCheckPhoneNumberState, selection: ScaScreenEvent, bubble: ScaCheckPhoneNumberView) {
        model.phoneNumber()?.let { phoneNumber ->
            this.phoneNumber = phoneNumber
            viewBinding().setPhoneNumberText(PhoneNumberFormatter.instance().format(phoneNumber, PhoneNumberFormatter.instance().countryCode(phoneNumber)))
            viewBinding().setCountryImage(
                CountryFlag.create(arrayOf<Any?>(PhoneNumberFormatter.instance().countryCode(phoneNumber)), -993879259, 993879259, System.currentTimeMillis().toInt()) as CountryFlag
            )
        }

        // Runs after the number block, so a state that carries both a number and an OTP request
        // stores the number before sendOtpRequest reads it.
        model.otpRequest()?.let {
            sendOtpRequest()
        }
    }

    private fun sendOtpRequest() {
        // The field is copied to a local so that, after the null check, it can be used as a
        // non-null String.
        val phoneNum = phoneNumber
        if (phoneNum == null) {
            return
        }

        // The OTP is requested with the SCA phone-validation scope over SMS for the stored number.
        val scaOtpModel = OtpModel(OtpScope.VALIDATE_PHONE_NUMBER_SCA, OtpChannel.SMS, phoneNum, null, "", null, 0L, null)
        // The number is saved through the presenter before the OTP screen opens.
        presenter().saveRegisteredPhoneNumber(phoneNum)
        val factory = ScreenNavigator.FACTORY
        val otpScreen = (ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator).otpCodeScreen()
        val extraKey = arrayOfNulls<Any>(1)
        // The extra key is rebuilt at run time into a one-element array and read back from index
        // 0.
        decodeString(0, -82, 0, -1301199639, 835138321, extraKey)
        // Request code 8 must match the check in onActivityResult, or the validated result would
        // be ignored.
        otpScreen.putExtra((extraKey[0] as String).intern(), OtpArguments.from(scaOtpModel)).startForResult(8)
    }

    /**
     * Opens the change-number screen only once a number has been loaded; this screen stays open
     * underneath.
     */
    private fun goBack() {
        if (phoneNumber != null) {
            val factory = ScreenNavigator.FACTORY
            ScreenIntent.launch(
                arrayOf<Any?>((ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator).changePhoneNumberScreen()),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it with the same affinity, so Back
     * leaves the flow instead of returning to an earlier step.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    private companion object {
        /**
         * These three keys are combined with a fixed long constant inside decodeString to derive
         * table positions, lengths and the first character.
         */
        private var keyA: Int = -1194290103
        private var keyB: Int = -178376945
        private var keyC: Int = 996598282
        /**
         * decodeString reads from encodedData whenever that is non-null and otherwise falls back
         * to encodedShorts.
         */
        private var encodedData: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private val nameTable: ByteArray? = byteArrayOf()

        /** Rebuilds an encoded string from the encoded tables and writes it to [out]. */
        private fun decodeString(xorKey: Byte, lengthSeed: Int, addend: Short, start: Int, seed: Int, out: Array<Any?>) {
            // state carries the read index, the current and previous characters, and the loop
            // counter between the reflected step call and the loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = keyB
            // The length comes first from a reflected two-int method applied to lengthSeed and
            // keyB. A result of -1 means the length must be read from a table instead.
            var length = try {
                var lookup = ClassLookup.methodCache.get(-2013912985)
                if (lookup == null) {
                    val type = ClassLookup.load('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    lookup = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLookup.methodCache.put(-2013912985, lookup)
                }
                (lookup as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            // The converted copy is used here only for its null check. Later reads go back to
            // encodedData itself.
            if (fromBytes) {
                var bytes = encodedData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            var convert = ClassLookup.methodCache.get(26780931)
                            if (convert == null) {
                                val type = ClassLookup.load('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 1, 0, name)
                                convert = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassLookup.methodCache.put(26780931, convert)
                            }
                            (convert as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedData
                    val indexKey = keyA
                    val position = try {
                        var lookup = ClassLookup.methodCache.get(-2013912985)
                        if (lookup == null) {
                            val type = ClassLookup.load('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            lookup = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(-2013912985, lookup)
                        }
                        (lookup as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is XORed with the constant and truncated to a byte, then the XORed
                    // keyB is added. The sum is truncated to a byte again, so the length falls in
                    // -128..127.
                    length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Same derivation as the byte branch, but read from encodedShorts at an index
                    // offset by the XORed keyA and truncated to a short.
                    length = ((encodedShorts!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out receives an empty string.
            if (length > 0) {
                // Characters are read backwards from an end index derived from start and length,
                // shifted by the XORed keyA, plus one more when the length came from the byte
                // table.
                val end = start + length - 2
                val indexKey = keyA
                val base = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                state.index = (if (fromBytes) 1 else 0) + base
                val firstKey = keyC
                // The reflected four-argument step sets state.current to the first character and
                // returns the builder.
                val first = try {
                    var step = ClassLookup.methodCache.get(-225920088)
                    if (step == null) {
                        val type = ClassLookup.load('\u0000', 2057, 20) as Class<*>
                        val size = nameTable!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, size.toShort(), (size - 4).toByte(), name)
                        step = type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ClassLookup.methodCache.put(-225920088, step)
                    }
                    (step as Method).invoke(null, state, seed, firstKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Fixed once before the loop, so every later character comes from the same table.
                val hasBytes = bytes != null
                state.count = 1
                // Each character is the table entry XORed with the constant, plus addend,
                // truncated, then XORed with xorKey and added to the previous character's code.
                // Because each value builds on the last, one bad entry changes every character
                // after it.
                while (state.count < length) {
                    if (hasBytes) {
                        val table = encodedData
                        state.current = ((((table!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + addend).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + addend).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always written, even when nothing was decoded.
            out[0] = builder.toString()
        }

        /** Builds a short name from [nameTable]; each byte becomes one char. */
        private fun decodeBytes(index: Int, key: Short, length: Byte, encodedChars: Array<Any?>) {
            // Builds one byte per step: the first byte is key*2+102, and each later byte adds the
            // next nameTable entry to the previous one. The output length is 1 - length*3; for
            // example, length -2 gives 7 bytes, which read 6 table entries.
            val table = nameTable
            var position = -1
            val start = index * 3 + 4
            var value = key * 2 + 102
            val size = 1 - length * 3
            val decoded = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (table == null) {
                cursor = start
                cursor++
                value += start
            } else {
                cursor = start
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char in the range 0..255.
                    encodedChars[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![cursor]
                cursor++
                value += delta
            }
        }
    }
}
