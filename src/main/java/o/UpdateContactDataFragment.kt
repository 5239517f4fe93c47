/*
 * Shows and edits a user's phone number and email, runs each through OTP verification, and then
 * hands the result back through a result view model. Incoming arguments carry a shared
 * personal-data model that starts fetchContactInfo. When that ContactDataController request
 * succeeds, a new ContactDataModel built from cachedEmail replaces the binding's model, and the
 * request's start and finish switch the binding's loading flag. Pressing continue checks the phone
 * first, then the email, starting Navigator screens with request codes 98 and 99. onActivityResult
 * stores their outcomes in the model's verified flags. Keys for extras and bundles are built at
 * run time by companion decoders that call methods through reflection.
 */
package o

import ro.fenbeto.feature_personal_data_update.viewmodel.UpdateContactDataViewModel

import app.ObservableValue
import shared.OtpChannel
import shared.RequestResult
import domain.ViewAction

import shared.Navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.commons.ui.model.PersonalDataSharedModel

/**
 * State lives in the binding's ContactDataModel, which holds the observable phone, email and
 * verified flags, plus cachedEmail. Every handler reads the model again through getBinding(), so
 * it always sees the model most recently set.
 */
class UpdateContactDataFragment : BaseBindingFragment() {

    /**
     * Holds getImageHash() from the incoming shared model and is read when the contact request
     * succeeds, so onResultReceived must run before that request completes.
     */
    private var cachedEmail: String? = null

    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.fragment_update_contact_data

    /**
     * These overrides cast the generic binding and state to the concrete types; any other type
     * throws ClassCastException.
     */
    override fun onBindingCreated(binding: BaseBinding) {
        onBindingCreated(binding as ContactDataBinding)
    }

    override fun initViews(binding: BaseBinding) {
        setupListeners(binding as ContactDataBinding)
    }

    override fun renderState(state: Any, action: ViewAction, binding: BaseBinding) {
        renderState(state as ContactDataState, action, binding as ContactDataBinding)
    }

    override fun onRequestStarted(result: RequestEvent) {
        super.onRequestStarted(result)
        // Only ContactDataController requests turn the loading indicator on or off, so other
        // requests made through the base class leave it as it is.
        if (result.getRequest() is ContactDataController) {
            (getBinding() as ContactDataBinding).setLoading(true)
        }
    }

    override fun onRequestFinished(result: RequestEvent) {
        super.onRequestFinished(result)
        if (result.getRequest() is ContactDataController) {
            (getBinding() as ContactDataBinding).setLoading(false)
        }
    }

    fun onBindingCreated(target: ContactDataBinding) {
        // No extra setup is needed once the binding exists.
    }

    fun renderState(
        data: ContactDataState,
        action: ViewAction,
        binding: ContactDataBinding,
    ) {
        // Nothing renders until the state carries a model. Continue is enabled only for a
        // non-empty phone number, so a null or empty number disables it.
        val model = data.getModel() ?: return
        binding.setModel(model)
        val button = (getBinding() as ContactDataBinding).continueButton
        val phoneNumber = binding.getModel()?.getPhoneNumber()?.get()
        button.isEnabled = !phoneNumber.isNullOrEmpty()
    }

    fun setupListeners(target: ContactDataBinding) {
        val editEmailIcon = target.editEmailIcon
        val onEditEmail: () -> Unit = { showEmailDialog() }
        // Each listener gets the view and its handler packed in an array, together with the
        // integer arguments as written here. The current time is narrowed to Int.
        ClickListeners.setOneClickListener(
            arrayOf<Any?>(editEmailIcon, onEditEmail),
            -1391037541, 1391037541, System.currentTimeMillis().toInt(),
        )
        val continueButton = target.continueButton
        val onContinue: () -> Unit = { onContinueClicked() }
        ClickListeners.setOneClickListener(
            arrayOf<Any?>(continueButton, onContinue),
            -1391037541, 1391037541, System.currentTimeMillis().toInt(),
        )
    }

    /**
     * Any result other than RESULT_OK, including a cancel, stores false. The next continue
     * therefore starts that verification again. Request codes other than the two constants are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isSuccess = resultCode == Activity.RESULT_OK
        if (requestCode == REQUEST_PHONE_OTP) {
            (getBinding() as ContactDataBinding).getModel()?.getPhoneVerified()?.set(isSuccess)
        } else if (requestCode == REQUEST_EMAIL_OTP) {
            (getBinding() as ContactDataBinding).getModel()?.getEmailVerified()?.set(isSuccess)
        }
    }

    override fun onResultReceived(arguments: Bundle) {
        val keyHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 9643, keyHolder)
        // The key is rebuilt by decodeChars both for the lookup and for the read, using the same
        // input each time.
        if (arguments.containsKey((keyHolder[0] as String).intern())) {
            val parcelableKeyHolder = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 9643, parcelableKeyHolder)
            val parcelable = arguments.getParcelable<Parcelable>((parcelableKeyHolder[0] as String).intern())
            if (parcelable != null) {
                val personalDataResult = ParcelUtils.unwrap(parcelable) as PersonalDataSharedModel?
                if (personalDataResult != null && (getBinding() as ContactDataBinding).getModel() == null) {
                    cachedEmail = personalDataResult.getImageHash()
                    (getViewModel() as UpdateContactDataViewModel).fetchContactInfo(personalDataResult)
                }
            }
        }
    }

    /**
     * If cachedEmail is null, the old model stays, but continue is still disabled. A later
     * renderState can enable it again when the phone number is non-empty.
     */
    override fun onRequestSucceeded(state: RequestResult) {
        super.onRequestSucceeded(state)
        if (state.getRequest() is ContactDataController) {
            val mail = cachedEmail
            if (mail != null) {
                (getBinding() as ContactDataBinding).setModel(ContactDataModel.create(mail))
            }
            (getBinding() as ContactDataBinding).continueButton.isEnabled = false
        }
    }

    private fun showEmailDialog() {
        val context = requireContext()
        val title = getString(ro.fenbeto.pay.R.string.update_contact_data_edit_email_dialog_title)
        val model = (getBinding() as ContactDataBinding).getModel()
        var email: String? = null
        if (model != null) {
            // The email field is read through ContactDataModel.getEmailField with the model packed
            // in an array; a missing model or field leaves the dialog prefilled with an empty
            // value.
            val emailField = ContactDataModel.getEmailField(
                arrayOf<Any?>(model), 786559096, -786559096, System.identityHashCode(model),
            ) as ObservableValue<String>?
            if (emailField != null) {
                email = emailField.get()
            }
        }
        if (email == null) {
            email = ""
        }
        val content = getString(ro.fenbeto.pay.R.string.update_contact_data_edit_email_dialog_content)
        // The new address goes into the model before OTP starts. A cancelled verification
        // therefore keeps the new address with its verified flag set to false.
        val onConfirm: (String) -> Unit = { newEmail ->
            val current = (getBinding() as ContactDataBinding).getModel()
            if (current != null) {
                val emailField = ContactDataModel.getEmailField(
                    arrayOf<Any?>(current), 786559096, -786559096, System.identityHashCode(current),
                ) as ObservableValue<String>?
                emailField?.set(newEmail)
            }
            sendEmail(newEmail)
        }
        // EmailInputFormatter formats the typed text, and the trailing 4 is passed to InputDialog
        // as it stands.
        InputDialog(context, title, null, email, content, ro.fenbeto.pay.R.string.update_contact_data_edit_email_dialog_btn, 4)
            .setGravity(Gravity.START)
            .setInputFormatter(EmailInputFormatter())
            .setOnConfirm(onConfirm)
            .show()
    }

    /**
     * Wraps an OtpModel with scope VALIDATE_EMAIL, channel EMAIL and the address as a parcelable
     * extra under a decoded key. It starts the OTP screen for REQUEST_EMAIL_OTP, so the outcome
     * arrives in onActivityResult.
     */
    private fun sendEmail(mail: String) {
        val otpModel = OtpModel(OtpScope.VALIDATE_EMAIL, OtpChannel.EMAIL, mail)
        val factory = Navigator.FACTORY
        // The Navigator comes from Navigator.Factory.create, which receives the factory and the
        // host activity in an array.
        val request = (Navigator.Factory.create(
            arrayOf<Any?>(factory, activity), 457363630, -457363630, System.identityHashCode(factory),
        ) as Navigator).toOtpScreen()
        val keyHolder = arrayOfNulls<Any>(1)
        decodeString(0.toByte(), 1372267903, 1134203185, (-62).toShort(), -2, keyHolder)
        request.putExtra((keyHolder[0] as String).intern(), ParcelUtils.wrap(otpModel))
            .startForResult(REQUEST_EMAIL_OTP)
    }

    private fun showConfirmEmailDialog(mail: String) {
        val context = getContext()
        // A fragment with no context shows nothing. On confirm, EmailValidationAction checks the
        // address again before it reaches sendEmail through close.
        if (context != null) {
            val dialog = ConfirmEmailDialog(context, mail)
            val onConfirm = EmailValidationAction(mail, this, context)
            dialog.setOnConfirm(onConfirm).show()
        }
    }

    /**
     * The steps run in a fixed order, and each earlier step can return early. An unverified phone
     * opens phone OTP. An unverified email opens the confirm dialog if the address passes
     * isValidEmail and the edit dialog if it fails. Only when neither stops the flow is data
     * published. For example, with phone verified true and email verified false, no data is
     * posted.
     */
    private fun onContinueClicked() {
        val model = (getBinding() as ContactDataBinding).getModel()
        if (model != null) {
            val phoneVerified = model.getPhoneVerified()
            // A null flag counts as passed. A false phone flag returns even when the number is
            // null, so nothing happens in that case.
            if (phoneVerified != null && !phoneVerified.get()) {
                val phone = (getBinding() as ContactDataBinding).getModel()?.getPhoneNumber()?.get()
                if (phone != null) {
                    dispatch(arrayOf<Any?>(this, phone), 1832048391, -1832048391, System.identityHashCode(this))
                }
                return
            }
        }
        val current = (getBinding() as ContactDataBinding).getModel()
        if (current != null) {
            val emailVerified = current.getEmailVerified()
            if (emailVerified != null && !emailVerified.get()) {
                val latest = (getBinding() as ContactDataBinding).getModel()
                if (latest != null) {
                    val emailField = ContactDataModel.getEmailField(
                        arrayOf<Any?>(latest), 786559096, -786559096, System.identityHashCode(latest),
                    ) as ObservableValue<String>?
                    val mail = emailField?.get()
                    // A null email does nothing and still returns, so no data is published.
                    if (mail != null) {
                        if (ContactDataDefaultUseCase.Companion.isValidEmail(mail)) {
                            showConfirmEmailDialog(mail)
                        } else {
                            showEmailDialog()
                        }
                    }
                }
                return
            }
        }
        val finalModel = (getBinding() as ContactDataBinding).getModel()
        if (finalModel != null) {
            val resultViewModel = getResultViewModel()
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            // The model is mapped by ContactDataMapper.toSharedModel, wrapped and stored under a
            // decoded key as the only entry of the result bundle.
            val parcelable = ParcelUtils.wrap(ContactDataMapper.toSharedModel(finalModel))
            val keyHolder = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 12421, keyHolder)
            val key = (keyHolder[0] as String).intern()
            pairs[0] = Pair(key, parcelable)
            resultViewModel.postValue(BundleUtils.toBundle(pairs))
        }
        // The shared view model receives true under a decoded key even when the binding has no
        // model.
        val sharedViewModel = getSharedViewModel()
        val keyHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 41941, keyHolder)
        sharedViewModel.postValue((keyHolder[0] as String).intern(), true)
    }

    private fun startPhoneUpdate(phone: String) {
        // Takes the same phone OTP route that onContinueClicked uses through dispatch.
        dispatch(arrayOf<Any?>(this, phone), 1832048391, -1832048391, System.identityHashCode(this))
    }

    companion object {
        /**
         * These codes tell the two OTP results apart in onActivityResult.
         */
        private const val REQUEST_PHONE_OTP = 98
        private const val REQUEST_EMAIL_OTP = 99
        private const val NAME_SEED = 5
        /**
         * XOR with this mask unmasks table entries, byteOffset and lengthKey inside decodeString.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private val nameData = byteArrayOf()
        /**
         * These mutable keys and tables belong to the companion, so every fragment instance shares
         * them.
         */
        private var charKey = -535878247030553205L
        private var byteOffset = 1228620177
        private var lengthKey = -178376885
        private var stepKey = 1533736376
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        @JvmStatic
        fun dispatch(os: Array<Any?>, id: Int, inverseId: Int, seed: Int): Any? {
            return openPhoneOtp(os)
        }

        @JvmStatic
        fun close(fragment: UpdateContactDataFragment, mail: String) {
            fragment.sendEmail(mail)
        }

        private fun openPhoneOtp(args: Array<Any?>): Any? {
            // args must hold the fragment and then a String, otherwise the casts throw. The phone
            // is formatted by PhoneNumberFormatter.format before toOtpValidation with
            // PHONE_NUMBER_UPDATE.
            val fragment = args[0] as UpdateContactDataFragment
            val phone = args[1] as String
            val factory = Navigator.FACTORY
            (Navigator.Factory.create(
                arrayOf<Any?>(factory, fragment.activity), 457363630, -457363630, System.identityHashCode(factory),
            ) as Navigator)
                .toOtpValidation(PhoneNumberFormatter.format(phone), OtpScope.PHONE_NUMBER_UPDATE)
                .startForResult(REQUEST_PHONE_OTP)
            return null
        }

        // Looks up a reflective method once and keeps it in the shared cache under the given key.
        private fun cachedMethod(
            key: Int,
            seed: Char,
            offset: Int,
            length: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>,
        ): Method {
            // On a miss, the class comes from ReflectionCache.resolveClass and the method from
            // getMethod with name(). A hit skips both, so the name lambda runs only the first time
            // a key is seen.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = (ReflectionCache.resolveClass(seed, offset, length) as Class<*>).getMethod(name(), *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * Wraps decodeName, which writes into a one-slot holder.
         */
        private fun methodName(length: Byte, offset: Byte, start: Byte): String {
            val holder = arrayOfNulls<Any>(1)
            decodeName(length.toShort(), offset, start.toInt(), holder)
            return holder[0] as String
        }

        /**
         * Runs two passes over state. The first pass turns each char code into a long through a
         * cached reflective method, then XORs it with charKey xor a constant. The second cached
         * method runs after every element and is the only thing that advances state.index, so both
         * loops depend on it to finish.
         */
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val symbol = encoded[state.index]
                val value = try {
                    cachedMethod(1402162071, '\ue275', 3643, 40, { "" }, Int::class.java, Any::class.java, Any::class.java)
                        .invoke(null, symbol.code, state, state) as Long
                } catch (t: Throwable) {
                    // Rethrowing the cause surfaces the exception thrown inside the reflected
                    // method rather than the reflection wrapper.
                    throw t.cause ?: t
                }
                values[index] = value xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Narrowing keeps the low 16 bits. For example, 0x10041 becomes Int 0x10041 and
                // then char 0x41, 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(chars)
        }

        /**
         * Gets the length from a cached reflective method called with lengthSeed and lengthKey,
         * where -1 means the length is read from the tables. The first char comes from another
         * reflective call, and each later char is built from a table entry and the char before it,
         * reading the table backwards.
         */
        private fun decodeString(
            xorKey: Byte,
            stepSeed: Int,
            offset: Int,
            addend: Short,
            lengthSeed: Int,
            out: Array<Any?>,
        ) {
            val state = ShortDecoderState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                cachedMethod(
                    -2013912985, '\u3a43', 1518, 41,
                    { methodName((NAME_SEED - 5).toByte(), (NAME_SEED - 5).toByte(), nameData.size.toByte()) },
                    Int::class.java, Int::class.java,
                ).invoke(null, lengthSeed, key) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // A length of -1 means it has to be read from the encoded tables instead.
            val lengthMissing = length == -1
            if (lengthMissing) {
                // Each byte passes through a cached reflective method into a new array. Only
                // whether that array is null decides which table the length is read from.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val value = try {
                            cachedMethod(
                                26780931, '\u0000', 2057, 20,
                                {
                                    val seed = (NAME_SEED - 5).toByte()
                                    methodName(seed, seed, (seed + 3).toByte())
                                },
                                Int::class.java,
                            ).invoke(null, bytes[index].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[index] = value
                        index++
                    }
                    bytes = decoded
                }
                // The table entry is unmasked and narrowed, then the unmasked lengthKey is added
                // and the sum narrowed again. For example, entry 5 with lengthKey 2 gives a length
                // of 7.
                length = if (bytes == null) {
                    ((encodedShorts!![(byteOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val source = encodedBytes
                    val position = try {
                        cachedMethod(
                            -2013912985, '\u3a43', 1518, 41,
                            { methodName((NAME_SEED - 5).toByte(), (NAME_SEED - 5).toByte(), nameData.size.toByte()) },
                            Int::class.java, Int::class.java,
                        ).invoke(null, offset, byteOffset) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    ((source!![position].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves the builder untouched.
            if (length > 0) {
                // The start is the unmasked byteOffset plus offset plus length minus 2, plus one
                // more when the length came from a table. For example, 10, 3 and 4 give 15, or 16
                // from a table.
                state.offset = (byteOffset.toLong() xor MASK).toInt() + (offset + length - 2) + (if (lengthMissing) 1 else 0)
                val step = stepKey
                val first = try {
                    cachedMethod(
                        -225920088, '\u0000', 2057, 20,
                        {
                            val seed = (NAME_SEED - 5).toByte()
                            methodName(seed, seed, seed)
                        },
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                    ).invoke(null, state, stepSeed, step, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                // Only whether this copy is null is used; the loop reads encodedBytes or
                // encodedShorts itself.
                val decoded = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    bytes
                }
                val fromBytes = decoded != null
                state.count = 1
                // Counting starts at 1 because the reflective call supplied the first char. For
                // example, an unmasked entry of 70 with addend 2, xorKey 1 and previous 'A' (65)
                // gives 72 xor 1 = 73, plus 65 = 138.
                while (state.count < length) {
                    state.current = if (fromBytes) {
                        ((((encodedBytes!![state.offset--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.offset--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds length*2+1 bytes. The first byte is 110 minus start*2, and each later byte
         * subtracts nameData[index], with index starting at 3 minus offset*2 and increasing before
         * every read. For example, start 0 gives 110 first, and a data byte of 5 then gives 105.
         */
        private fun decodeName(length: Short, offset: Byte, start: Int, out: Array<Any?>) {
            val data: ByteArray? = nameData
            var value = 110 - start * 2
            var index = 3 - offset * 2
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When nameData is null, the first value becomes index minus value.
            if (data == null) {
                value = index + -value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = data!![index]
                position++
                value += -next
            }
        }
    }
}
