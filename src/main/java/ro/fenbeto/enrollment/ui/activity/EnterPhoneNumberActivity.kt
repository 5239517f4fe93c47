/*
 * Collects a phone number (a dial prefix plus a national number and a secondary input) for client
 * identification. User actions go to an injected presenter, and the presenter calls back through
 * the EnterPhoneNumberContract.View overrides, which write to the bound layout. Other screens are
 * opened through Navigator with request codes 6 (prefix picker), 8 (OTP verification) and 13
 * (identification), and onActivityResult turns their outcomes into a prefix update or a finish
 * with a result. Intent extra keys are built at runtime by companion decoders that fill a one-slot
 * output array, using reflective methods cached in ReflectionCache by integer key.
 */
package ro.fenbeto.enrollment.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import common.ActivityClientIdentificationBinding
import common.BaseBindingActivity
import common.BasePresenter
import common.BlockDecoderState
import common.DecoderState
import common.EnterPhoneNumberContract
import common.InfoDialog
import common.Injected
import common.IntentBuilder
import common.Navigator
import common.OtpConfirmationDialog
import common.OtpModelParceler
import common.OtpResponse
import common.PhonePrefix
import common.ReflectionCache
import ro.fenbeto.commons.model.OtpModel

class EnterPhoneNumberActivity : BaseBindingActivity(), EnterPhoneNumberContract.View {

    /**
     * Read only through presenter(). As a lateinit property it throws if accessed before it has
     * been assigned.
     */
    @Injected
    lateinit var mPresenter: EnterPhoneNumberContract.Presenter

    /**
     * Set to true by setupPrefix. While it stays false, a successful and sent OTP response refills
     * the phone number from the launching intent.
     */
    private var mShouldShowToastAfterOtpSent = false

    /**
     * Cast again on every access instead of being stored, so each use reads whatever
     * getContentBinding() returns at that moment.
     */
    private val binding get() = getContentBinding() as ActivityClientIdentificationBinding

    /**
     * The cast throws ClassCastException if the presenter implementation is not also a
     * BasePresenter.
     */
    override fun getBasePresenter(): BasePresenter = presenter() as BasePresenter

    protected fun presenter() = mPresenter

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getLayoutId() = ro.fenbeto.pay.R.layout.activity_client_identification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, so the base class has already run its own creation code
        // with the previous value.
        autoSetupEnabled = false
        // Only the first array element (this activity) is read by setupPhoneNumberView. The three
        // integers are passed through unused.
        setupPhoneNumberView(arrayOf<Any?>(this), -1950981194, 1950981194, System.identityHashCode(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Outcomes by request code: 6 with RESULT_OK passes the picked prefix to the presenter, 8
        // or 13 with RESULT_OK finish with OK, and 13 with any other result finishes as cancelled.
        // Any other pairing is ignored.
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    6 ->
                        data?.let {
                            // The extra key is written by decodeChars into this single slot and
                            // interned before lookup.
                            val keyOut = arrayOfNulls<Any>(1)
                            decodeChars(charArrayOf(), 3109, keyOut)
                            // A missing Intent or a missing extra skips the presenter call, so the
                            // current prefix stays unchanged.
                            val outputData = it.getStringExtra((keyOut[0] as String).intern())
                            outputData?.let { prefix ->
                                presenter().onPrefixPicked(prefix)
                            }
                        }
                    8, 13 -> finishWithResult(Activity.RESULT_OK)
                }
            else ->
                when (requestCode) {
                    13 -> finishWithResult(Activity.RESULT_CANCELED)
                }
        }
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun setupPrefix(prefix: PhonePrefix, prefixText: String, title: String) {
        binding.setPhonePrefix(prefix)
        binding.setPrefixText(prefixText)
        binding.setTitle(title)
        // Once a prefix has been set up, handleOtpResponse no longer prefills the number from the
        // intent.
        mShouldShowToastAfterOtpSent = true
    }

    override fun updatePrefix(prefix: PhonePrefix) {
        binding.setPhonePrefix(prefix)
    }

    override fun showPhoneNumber(phoneNumber: String) {
        binding.setPhoneNumber(phoneNumber)
        // The filled flag follows the text: an empty string marks the field as not filled.
        binding.setPhoneNumberFilled(phoneNumber.isNotEmpty())
    }

    private fun setupViews() {
        setupPhoneNumberView(arrayOf<Any?>(this), -1950981194, 1950981194, System.identityHashCode(this))
    }

    fun onConfirmClicked(view: View) {
        with(binding) {
            // Returns silently when no prefix has been chosen, so the presenter is never asked to
            // confirm without a dial code.
            val phonePrefix = getPhonePrefix() ?: return
            // Arguments in order: the dial code, the national number, the secondary input, whether
            // both prefix and phone are non-empty, and whether the terms box is accepted.
            presenter().onConfirm(
                phonePrefix.dialCode(),
                phoneNational.inputValue(),
                secondaryInput.inputValue(),
                isPhoneNumberEntered(),
                getTermsAccepted()
            )
        }
    }

    override fun showOtpConfirmation(msisdn: String, data: OtpModel) {
        OtpConfirmationDialog(
            this,
            msisdn,
            data
        ) {
            // The dialog's callback routes the confirmed model back through onOtpConfirmed, which
            // also serves as the contract's entry point.
            onOtpConfirmed(it)
        }.invoke()
    }

    override fun onOtpConfirmed(clientOtpModel: OtpModel) {
        // The prefix code is stored before continueWithOtp, so the presenter already has it when
        // the flow continues. With no prefix, this step is skipped.
        binding.getPhonePrefix()?.let {
            presenter().setPrefixCode(it.dialCode())
        }

        // Both paths call continueWithOtp with the same arguments. A non-null clientName is only
        // stored first, and the early return avoids a second call.
        clientOtpModel.clientName?.let {
            presenter().setClientName(it)
            presenter().continueWithOtp(
                binding.phoneNational.inputValue(),
                clientOtpModel
            )
            return
        }

        presenter().continueWithOtp(
            binding.phoneNational.inputValue(),
            clientOtpModel
        )
    }

    override fun finishAndOpenDefault() {
        // finish() only schedules the activity to close, so the navigation below still runs from
        // this instance.
        finish()
        val factory = Navigator.FACTORY
        // Each navigation method builds a fresh Navigator from Navigator.FACTORY and this
        // activity. The integer arguments follow the same fixed pattern at every call site.
        val navigator = Navigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        IntentBuilder.launch(
            arrayOf<Any?>(Navigator.buildDefault(navigator)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    override fun startIdentification(startLivenessProcessing: Boolean) {
        val factory = Navigator.FACTORY
        val builder = (Navigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).identification()
        if (startLivenessProcessing) {
            // The extra flag is added to the identification builder only when liveness processing
            // is requested.
            builder.withFlag()
        }
        val extraKeyOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 19309, extraKeyOut)
        val extraKey = (extraKeyOut[0] as String).intern()
        val flagKeyOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 19309, flagKeyOut)
        val cameraMode = builder.putBoolean(
            extraKey,
            intent.getBooleanExtra((flagKeyOut[0] as String).intern(), true)
        )
        // Null when the launching intent has no extras at all. withData then receives null.
        val customData = intent.extras?.let { extras ->
            val dataKeyOut = arrayOfNulls<Any>(1)
            decodeInts(intArrayOf(), 21, dataKeyOut)
            extras.getString((dataKeyOut[0] as String).intern())
        }
        // Request code 13 ties the result to onActivityResult, which finishes with RESULT_OK on
        // success and RESULT_CANCELED otherwise.
        cameraMode.withData(customData).startForResult(13)
    }

    override fun showLoading() {
        binding.setLoading(true)
    }

    override fun hideLoading() {
        binding.setLoading(false)
    }

    override fun openOtpVerification(data: OtpModel) {
        val factory = Navigator.FACTORY
        // Unlike the other navigation methods, this one builds the Navigator around
        // navigationHost() rather than this activity.
        val navigator = Navigator.Factory.create(
            arrayOf<Any?>(factory, navigationHost()), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        val builder = navigator.otpVerification()

        val keyOut = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 19, keyOut)
        // The model is converted to a Parcelable, and the class loader is set to the one that
        // loaded OtpModel so the receiver can rebuild the object.
        val finalOutputData = OtpModelParceler.toParcelable(data)
        val classLoader: ClassLoader = OtpModel::class.java.classLoader

        builder.putParcelable((keyOut[0] as String).intern(), finalOutputData)
            .setClassLoader(classLoader)
            .startForResult(8)
    }

    override fun showInvalidPhoneNumberDialog() {
        InfoDialog(
            this,
            getString(ro.fenbeto.pay.R.string.oops),
            getString(ro.fenbeto.pay.R.string.invalid_phone_number_dialog_description),
            getString(android.R.string.ok)
        ).invoke()
    }

    override fun handleOtpResponse(onOtpResponse: OtpResponse) {
        // Acts only when the response is both successful and sent. Any other combination is
        // ignored.
        if (onOtpResponse.isSuccessful() && onOtpResponse.isSent()) {
            if (!mShouldShowToastAfterOtpSent) {
                val keyOut = arrayOfNulls<Any>(1)
                // This builds the key the same way as setupPhoneNumberView (decodeChars with key
                // 6569), so both read the same intent extra.
                decodeChars(charArrayOf(), 6569, keyOut)
                intent.getStringExtra((keyOut[0] as String).intern())?.let {
                    presenter().prefillPhoneNumber(it)
                }
            }
        }
    }

    override fun openAlternativeAndFinish() {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        // Here the launch happens before finish(), the reverse of the order in
        // finishAndOpenDefault.
        IntentBuilder.launch(
            arrayOf<Any?>(Navigator.buildWithFlag(navigator, false)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finish()
    }

    private fun openPrefixPicker() {
        val factory = Navigator.FACTORY
        (Navigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).prefixPicker()
            .startForResult(6)
    }

    fun onRegisterClicked(view: View) {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        IntentBuilder.launch(
            arrayOf<Any?>(navigator.registration()),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    private fun validateForm() {
        // Runs the validator over the fields registered in setupPhoneNumberView, namely the
        // national and secondary inputs.
        binding.validator.validate()
    }

    override fun finishWithError(errorMessage: String?) {
        val intent = Intent()
        // A null message falls back to the generic localized error text, so the result extra is
        // never null.
        var localizedErrorMsg = errorMessage

        if (localizedErrorMsg == null) {
            localizedErrorMsg = getString(ro.fenbeto.pay.R.string.an_error_occurred)
        }
        // substring(1, 2) always has length 1 when it succeeds, so the decoded key length is 1 +
        // 31 = 32. It throws if the resource string is shorter than two characters.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.pago_freemium_premium_feature_payment_detail)
            .substring(1, 2).length + 31
        val keyOut = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), keyLength, keyOut)
        intent.putExtra(
            (keyOut[0] as String).intern(),
            localizedErrorMsg
        )
        // The error reaches the caller as a RESULT_CANCELED result that carries the message extra.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }

    private fun isPhoneNumberEntered(): Boolean {
        // Returns false if the prefix or the phone is null or empty. For example, a prefix of
        // "+40" with an empty phone gives false.
        val prefix = binding.getEnteredPrefix() ?: return false
        if (prefix.isEmpty()) return false
        val phone = binding.getEnteredPhone() ?: return false
        return phone.isNotEmpty()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        private val encodedStrings = byteArrayOf()
        private var decodeKey: Long = 4258032979634968289
        private var keyTable: IntArray = intArrayOf()

        // Wires the phone inputs of the activity passed in args[0]; the remaining arguments are not used.
        @JvmStatic
        fun setupPhoneNumberView(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, identityHash: Int): Any? {
            // Throws ClassCastException unless args[0] is this activity type. Every later step
            // reaches the view through this reference.
            val activity = args[0] as EnterPhoneNumberActivity
            // Both inputs are registered before any listener can call validateForm, so the first
            // validation already covers them.
            activity.binding.validator.addFields(activity.binding.phoneNational)
            activity.binding.validator.addFields(activity.binding.secondaryInput)

            // A tap on the prefix opens the picker under request code 6, and any prefix change
            // re-validates the form.
            activity.binding.phoneNational.setPrefixClickAction { activity.openPrefixPicker() }
            activity.binding.phoneNational.setOnPrefixChangedListener { activity.validateForm() }

            val keyOut = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 6569, keyOut)
            // Prefills only when the launching intent carries the extra. Otherwise the field is
            // left as it is.
            activity.intent.getStringExtra((keyOut[0] as String).intern())?.let {
                activity.presenter().prefillPhoneNumber(it)
            }
            activity.binding.phoneNational.setPrefixVisibility(true)
            return null
        }

        /**
         * Looks up the Method under cacheKey and runs the lookup only on a miss, storing the
         * result. Later calls with the same key skip reflection entirely.
         */
        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method =
            ReflectionCache.methods[cacheKey] as Method? ?: lookup().also { ReflectionCache.methods[cacheKey] = it }

        // Decodes an obfuscated string constant into out[0].
        @JvmStatic
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key

            // Holds one decoded value per input character. The second loop narrows each value to a
            // char.
            val decoded = LongArray(encoded.size)

            state.index = 0
            // Neither loop increments state.index itself. It advances only through the reflective
            // call that receives state at the end of each iteration.
            while (state.index < encoded.size) {
                val position = state.index
                val encodedChar = encoded[state.index]
                val value = try {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of a failed reflective invocation when there is one, so
                    // callers see the underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // Each value is XORed with decodeKey combined with a fixed mask. Changing
                // decodeKey changes every string this function produces.
                decoded[position] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    cachedMethod(-1754542114) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Keeps only the low 16 bits of each decoded long as the character.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Delivers the result through the caller's one-element array instead of a return
            // value.
            os(out, String(chars))
        }

        private fun os(out: Array<Any?>, value: String) {
            out[0] = value
        }

        private fun transformKey(value: Int): Int =
            try {
                // The method name comes from decodeBytes, but because of the cache that decoding
                // runs only on the first lookup under this key.
                cachedMethod(-1907295932) {
                    val keyClass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, nameOut)
                    keyClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                }.invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string constant of the given length into out[0].
        @JvmStatic
        private fun decodeInts(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockDecoderState()
            val block = CharArray(4)
            // Each input int carries two 16-bit chars, so n ints yield 2n chars before the result
            // is cut down to length.
            val chars = CharArray(encoded.size * 2)

            // Every key-table entry passes through transformKey. roundKeys receives its copy from
            // secondPass.
            val firstPass = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            while (state.index < encoded.size) {
                // Each iteration reads two ints as one 64-bit block. For example, the int
                // 0x00410042 splits into the chars 0x0041 and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                BlockDecoderState.mixKeys(roundKeys)
                // Sixteen Feistel rounds: XOR the left half with a round key, pass it through
                // roundFunction and the reflective step, then swap the halves.
                for (round in 0..15) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecoderState.roundFunction(state.left)
                    val next = try {
                        cachedMethod(-1961624268) {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves are swapped back and whitened with roundKeys[16]
                // and roundKeys[17], so the table needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The keys are remixed after every block as well as before it, so each block sees
                // a different key schedule.
                BlockDecoderState.mixKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    cachedMethod(1839068945) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Truncates the decoded chars to the requested length.
            out[0] = String(chars, 0, length)
        }

        @JvmStatic
        private fun decodeBytes(offset: Int, length: Short, seed: Short, out: Array<Any?>) {
            val source = encodedStrings
            // The start position, output size and first byte value are all derived from the
            // arguments, which select a slice of encodedStrings.
            var position = 3 - offset * 4
            val size = 1 - length * 3
            var value = 103 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Each step emits the running value and then subtracts the next source byte. For
                // example, with size 3, a start value v and next bytes b1 and b2, the output is v,
                // v−b1, v−b1−b2.
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Bytes map one-to-one to chars under ISO-8859-1, so no byte value can fail to
                    // decode.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source[position]
                index++
                value += -b
            }
        }
    }

}
