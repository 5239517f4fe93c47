/*
 * Runs a personal-data confirmation step: it forwards submitted text to
 * OverdraftPersonalDataViewModel for extraction or OCR checking, compares ID data once the module
 * is ready, and wires the continue button to a next-step check. Lifecycle callbacks cast their
 * generic arguments to OnboardingKeyModule and LivenessManager and pass them to onBindModule,
 * onManagerReady and onManagerUpdate. An error message and a shared-view-model key are rebuilt at
 * runtime from companion tables by methods that invokeCached looks up through a shared reflection
 * cache. onStateChanged maps each error type to a message, a dialog that finishes the activity, or
 * an OCR reset.
 */
package app

import com.telreno.mvvm.viewmodel.SharedViewModel
import java.lang.reflect.Method
import ro.fenbeto.overdraft.viewmodel.OverdraftPersonalDataViewModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OverdraftFaceComparisonDoNotMatchException
import ro.fenbeto.repository.error.api.OverdraftPendingPersonalDataUpdateError
import ro.fenbeto.repository.error.api.OverdraftUpdatePersonalDataErrorException

/**
 * Resolves a static method through the shared method cache, resolving and caching it on
 * first use, and invokes it. Failures are rethrown as their cause when there is one.
 */
private fun invokeCached(
    key: Int,
    classKey: Char,
    classOffset: Int,
    classLength: Int,
    methodName: () -> String,
    parameterTypes: Array<Class<*>?>,
    args: Array<Any?>,
): Any? {
    // Everything from the cache lookup to the invocation sits inside one try, so a failure to load
    // the class or find the method surfaces in the same way as an exception thrown by the target.
    try {
        // Cache entries are shared by key alone, so each key must always stand for the same class,
        // name and parameter types, or a later call runs the wrong method.
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
            val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
            // The methodName lambda runs only on a cache miss, so the name is built at most once
            // for each key that is stored.
            method = type.getMethod(methodName(), *parameterTypes)
            ReflectionCache.methodCache.put(key, method)
        }
        // The receiver is null, so only static methods can be resolved here.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // A reflective call wraps the target's exception in InvocationTargetException; rethrowing
        // the cause hands callers the original exception, and exceptions without a cause pass
        // through unchanged.
        throw e.cause ?: e
    }
}

/**
 * Lifecycle overrides narrow their generic arguments by casting, so any other module or callback
 * type fails with ClassCastException.
 */
class PersonalDataFragment : BaseDocumentFragment() {

    companion object {
        private val messageMethodBytes = byteArrayOf()
        private val messageChars = charArrayOf()
        private const val MESSAGE_CHAR_KEY = -1975575254
        private val decodeFromChars = true
        private val decodeFromBytes = true

        /**
         * Gives the nested ModelPoster access to this fragment's shared view model.
         */
        public fun sharedViewModelOf(fragment: PersonalDataFragment): SharedViewModel {
            return fragment.sharedViewModel()
        }

        /** Rebuilds an encoded string from the char table, reading indices from whichever source array is active. */
        private fun decodeMessage(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The state's position is moved on by the reflected advance call, so the byte and char
            // loops below end only if that call steps position forward.
            val state = CharCipherState()
            val table = messageChars
            val decodedTable = CharArray(table.size)
            // Every table entry is passed through a reflected Int-to-Char method before it is used
            // as a lookup table.
            for (index in table.indices) {
                decodedTable[index] = invokeCached(
                    678113782, '\u0000', 456, 37,
                    { messageMethodName(0, 0, 0) },
                    arrayOf(Int::class.javaPrimitiveType),
                    arrayOf(table[index].code),
                ) as Char
            }
            // This value is subtracted from every output character.
            val key = invokeCached(
                1899903855, '\u0000', 1410, 37,
                { messageMethodName(1, 0, 0) },
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(MESSAGE_CHAR_KEY),
            ) as Int
            // Moves the cipher state on to the next position.
            val advance = {
                invokeCached(
                    -1584789702, '\u0000', 1597, 19,
                    {
                        // The table size is cut to a byte, so a size above 127 wraps to a negative
                        // value before it is passed on as the name arguments.
                        val size = messageMethodBytes.size.toByte()
                        val shifted = (size - 4).toByte()
                        messageMethodName(size.toInt(), shifted.toInt(), shifted.toInt())
                    },
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state),
                )
            }
            // Branches are tried in a fixed order (bytes, then chars, then ints), and the first
            // enabled one returns.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Input is read from last to first, so the output is reversed; each byte plus
                    // offset must land inside the table, for example offset 127 with byte -127
                    // selects index 0.
                    result[state.position] = decodedTable[bytes[state.length - 1 - state.position] + offset] - key
                    advance()
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Unlike the byte branch, the char branch subtracts offset from the index
                    // rather than adding it.
                    result[state.position] = decodedTable[chars[state.length - 1 - state.position].code - offset] - key
                    advance()
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // This branch steps position itself rather than calling advance.
                result[state.position] = decodedTable[ints[state.length - 1 - state.position] - offset] - key
                state.position++
            }
            out[0] = String(result)
        }

        /** Builds a method name from the running sums of the name byte table. */
        private fun messageMethodName(seed: Int, offset: Int, count: Int): String {
            // With count 0, length is 1, so the loop stores only the starting value and returns
            // without reading the table; a positive count makes length negative and array creation
            // throws.
            var index = offset * 4 + 4
            val length = 1 - count * 4
            var value = 101 - seed
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // Each further byte is the running sum of the previous value and the next table
                // byte, truncated to 8 bits.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in 0 to 255 rather than
                    // sign-extending it.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += messageMethodBytes[index]
                index++
            }
        }
    }

    /**
     * Lazy, so getString runs on first access, when the fragment must already be attached to a
     * context.
     */
    override val title: String by lazy {
        getString(R.string.credit_card_confirm_ID_data)
    }

    override fun onCreateStep(
        activityResult: ModuleBase,
        mid: DocumentSelection,
        target: UpdateCallback,
    ) {
        // Both onCreateStep and onBind pass through the same casts into onBindModule.
        onBindModule(activityResult as OnboardingKeyModule, mid, target as LivenessManager)
    }

    override fun onStart(work: UpdateCallback) {
        onManagerReady(work as LivenessManager)
    }

    override fun onResume(work: UpdateCallback) {
        onManagerUpdate(work as LivenessManager)
    }

    override fun onBind(o1: Any?, mid: DocumentSelection, target: UpdateCallback) {
        onBindModule(o1 as OnboardingKeyModule, mid, target as LivenessManager)
    }

    override fun onSubmit(str: String) {
        viewModel<OverdraftPersonalDataViewModel>().startDataExtraction(str)
    }

    override fun onCheckOcr(str: String) {
        viewModel<OverdraftPersonalDataViewModel>().checkOcrResult(str)
    }

    override fun onManagerReady(manager: LivenessManager) {
        super.onManagerReady(manager)
        // A ModelPoster is posted after the base setup, so it runs with the manager already
        // prepared.
        postModel(ModelPoster(this))
    }

    override fun onManagerUpdate(manager: LivenessManager) {
        super.onManagerUpdate(manager)
        // Validity mirrors the current model and is left unchanged while the model is null.
        getLivenessManager().model?.let { personalDataModel ->
            getLivenessManager().isValid = personalDataModel.isValid()
        }
        // The continue button's action asks the view model whether to advance, instead of moving
        // to the next step directly.
        ClickBinder.bind(
            arrayOf<Any>(
                getLivenessManager().continueButton,
                {
                    viewModel<OverdraftPersonalDataViewModel>().checkShouldMoveToNextStep()
                }
            ),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt(),
        )
    }

    fun onBindModule(
        module: OnboardingKeyModule,
        mid: DocumentSelection,
        manager: LivenessManager,
    ) {
        // Calls super.onCreateStep, not this one; the override routes back here and would recurse.
        super.onCreateStep(module, mid, manager)
        // The == true comparison treats a null result as not ready, so no ID comparison starts
        // then.
        if (module.isReady() == true) {
            // The comparison needs an image hash on the model; with no model or no hash it is
            // skipped.
            getLivenessManager().model?.imageHash?.let { imageHash ->
                viewModel<OverdraftPersonalDataViewModel>().compareIdData(imageHash)
            }
        }
        if (module.isVerified() == true) {
            onModuleVerified()
        }
    }

    /**
     * Used as a callback: each invocation writes a rebuilt key into the shared view model.
     */
    private class ModelPoster(
        private val fragment: PersonalDataFragment,
    ) : Function1<Any?, Unit> {

        companion object {
            private val keyMethodBytes = byteArrayOf()
            private val keyChars = charArrayOf()

            /** Rebuilds an encoded string from a slice of the char table, optionally masked, rotated, reversed and shifted. */
            private fun decodeKey(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                val state = CharShuffleState()
                // params holds, in order, the slice start, slice length, character shift and
                // rotation count.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = keyChars
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = invokeCached(
                        26989468, '\u0000', 2057, 20,
                        { keyMethodName(0, 0, 0) },
                        arrayOf(Int::class.javaPrimitiveType),
                        arrayOf(table[index].code),
                    ) as Char
                }
                val selected = CharArray(length)
                // Copies the slice from start up to start plus length; a slice past the table's
                // end throws.
                System.arraycopy(decodedTable, start, selected, 0, length)
                val result: CharArray
                if (mask != null) {
                    result = CharArray(length)
                    var previous = '\u0000'
                    state.position = 0
                    while (state.position < length) {
                        val position = state.position
                        val current = selected[state.position]
                        // Mask value 1 picks one reflected combiner and any other value picks the
                        // second; both take the current char and the previous output char, so each
                        // result depends on the one before.
                        if (mask[state.position].toInt() == 1) {
                            result[position] = invokeCached(
                                1317125068, '\u0000', 1962, 56,
                                { keyMethodName(0, 0, keyMethodBytes.size.toByte().toInt()) },
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                                arrayOf(current.code, previous.code),
                            ) as Char
                        } else {
                            result[position] = invokeCached(
                                253592377, '\ufcc6', 1160, 42,
                                { keyMethodName(0, 0, 3) },
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                                arrayOf(current.code, previous.code),
                            ) as Char
                        }
                        previous = result[state.position]
                        // Advances the shared state; the loop depends on this call to move
                        // position forward.
                        invokeCached(
                            -1571968791, '\u951e', 3067, 54,
                            { "" },
                            arrayOf(Any::class.java, Any::class.java),
                            arrayOf(state, state),
                        )
                    }
                } else {
                    result = selected
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
                val output: CharArray
                if (reverse) {
                    output = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        // Writes the chars in reverse order into a new array, leaving result as it
                        // was.
                        output[state.position] = result[length - state.position - 1]
                        state.position++
                    }
                } else {
                    output = result
                }
                if (shift > 0) {
                    state.position = 0
                    while (state.position < length) {
                        // Subtracts the shift from every char; the shift is read again from
                        // params[2].
                        output[state.position] = output[state.position] - params[2]
                        state.position++
                    }
                }
                out[0] = String(output)
            }

            /** Builds a method name from the running differences of the name byte table. */
            private fun keyMethodName(count: Int, offset: Int, seed: Int): String {
                // The value starts below 111 by seed, and each following byte is the previous
                // value minus the next table byte.
                var value = 111 - seed
                val length = 1 - count * 3
                // index is incremented before each read, so the first table byte read is at 4
                // minus offset times 4.
                var index = 3 - offset * 4
                val bytes = ByteArray(length)
                var position = 0
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    index++
                    if (next == length) {
                        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    value += -keyMethodBytes[index]
                    position = next
                }
            }
        }

        override fun invoke(p1: Any?) {
            // The cast enforces the argument type; any other value throws ClassCastException.
            val screenResult = p1 as ScreenResult
            postModel()
        }

        fun postModel() {
            val sharedViewModel = PersonalDataFragment.sharedViewModelOf(fragment)
            val out = arrayOfNulls<Any>(1)
            decodeKey(true, byteArrayOf(), intArrayOf(), out)
            // The rebuilt key is interned before posting, along with the flag false.
            sharedViewModel.postValue((out[0] as String).intern(), false)
        }
    }

    override fun onStateChanged(state: ErrorState) {
        // A retryable cause disables the button; onCaptureResult enables it again when a retryable
        // payload arrives.
        if (state.getCause() is RetryableError) {
            getLivenessManager().isButtonEnabled = false
        }
        when (state.getException()) {
            is OverdraftUpdatePersonalDataErrorException -> {
                val out = arrayOfNulls<Any>(1)
                // Rebuilds the error text from the byte branch with offset 127 and shows it on
                // this fragment.
                decodeMessage(127, null, null, byteArrayOf(), out)
                BaseModuleFragment.showMessage(this, (out[0] as String).intern())
            }

            is OverdraftPendingPersonalDataUpdateError -> {
                // Confirming the dialog finishes the hosting activity, if there is one.
                showDialog(state, R.string.ok) {
                    getActivity()?.finish()
                }
            }

            is OverdraftFaceComparisonDoNotMatchException -> {
                // A face mismatch restarts OCR rather than showing a message.
                resetOcr()
            }

            else -> super.onStateChanged(state)
        }
    }

    override fun onCaptureResult(result: CaptureResult) {
        super.onCaptureResult(result)
        // Enabling the button here reverses what onStateChanged did for a retryable error.
        if (result.getPayload() is RetryableError) {
            getLivenessManager().isButtonEnabled = true
        }
    }

    private fun resetOcr() {
        // Nothing happens while the fragment is detached from its activity.
        getActivity()?.let { fragmentActivity ->
            ContextTrigger(fragmentActivity).invoke()
        }
    }
}
