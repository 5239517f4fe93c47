/*
 * Confirms personal data in an overdraft limit-increase flow. It forwards OCR extraction, OCR
 * checking, ID-data comparison and the confirm action to an
 * OverdraftIncreaseLimitPersonalDataViewModel, always with the flow id read from its arguments.
 * render starts the comparison or finishes the step from state flags. onError and onRequestResult
 * toggle the binding's extracted flag, and onError sends three overdraft exceptions to navigation
 * or dialogs. Bundle keys, the shared-flag key and the navigation target are built at runtime by
 * the companion helpers and two private decoder objects, which call reflected methods through
 * invokeCached.
 */
package app

import android.os.Bundle
import ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitPersonalDataViewModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OverdraftFaceComparisonDoNotMatchException
import ro.fenbeto.repository.error.api.OverdraftPendingPersonalDataUpdateError
import ro.fenbeto.repository.error.api.OverdraftUpdatePersonalDataErrorException
import java.lang.reflect.Method

class OverdraftIncreaseLimitPersonalDataFragment :
    BasePersonalDataFragment<PersonalDataViewState, OverdraftPersonalDataBinding>() {

    /**
     * Lazy because getString needs an attached context; the title string is looked up once per
     * fragment instance.
     */
    private val confirmTitle by lazy {
        getString(R.string.overdraft_increase_limit_confirm_ID_data)
    }

    /**
     * Read once on first access; with no arguments or no entry under the computed key, every
     * view-model call gets an empty flow id instead of null.
     */
    private val flowIdArgument by lazy {
        arguments?.getString(ArgumentKeyDecoder.decode(null, 127, null, ByteArray(0)).intern()) ?: ""
    }

    /**
     * Single accessor so every view-model call below passes the same cached flow id.
     */
    private fun flowId(): String {
        return flowIdArgument
    }

    override fun title() = confirmTitle

    /**
     * viewModel() is cast on each call; if the base class supplies another view-model type the
     * cast throws ClassCastException here and in the other forwarding methods.
     */
    override fun startDataExtraction(value: String) {
        (viewModel() as OverdraftIncreaseLimitPersonalDataViewModel).startDataExtraction(flowId(), value)
    }

    override fun checkOcrResult(value: String) {
        (viewModel() as OverdraftIncreaseLimitPersonalDataViewModel).checkOcrResult(flowId(), value)
    }

    /**
     * super runs first so the base observers exist before the capture listener is added; every
     * capture event then resets the shared flag.
     */
    override fun setupObservers(viewBinding: OverdraftPersonalDataBinding) {
        super.setupObservers(viewBinding)
        setCaptureEventListener {
            clearSharedFlag()
        }
    }

    /**
     * Posts false under a key produced at runtime by SharedFlagKeyDecoder, so observers of that
     * key through the shared view model see the flag cleared.
     */
    private fun clearSharedFlag() {
        sharedViewModel().postValue(
            SharedFlagKeyDecoder.decode(-123365250, 0, -1590387918, 0, 7).intern(),
            false
        )
    }

    /**
     * After base setup, copies the validity of the current personal data into the binding (skipped
     * when personalData() is null) and wires the confirm button.
     */
    override fun setupViews(viewBinding: OverdraftPersonalDataBinding) {
        super.setupViews(viewBinding)
        with(binding()) {
            personalData()?.also {
                this.setDataValid(it.isValid())
            }
            // The click only asks the view model whether to advance; the step actually finishes
            // later in render when shouldFinishStep is set.
            val onConfirmClick: () -> Unit = {
                (viewModel() as OverdraftIncreaseLimitPersonalDataViewModel).checkShouldMoveToNextStep()
            }
            // The button and the click lambda are passed as an untyped array; the integer
            // arguments go to dispatch as they are, the last being the current time truncated to
            // Int.
            ViewActions.dispatch(
                arrayOf<Any?>(confirmButton, onConfirmClick),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }
    }

    override fun render(
        state: PersonalDataViewState,
        change: StateChange, viewBinding: OverdraftPersonalDataBinding
    ) {
        super.render(state, change, viewBinding)
        // Comparing with == true treats a null flag as false; no request is sent when there is no
        // personal data or no image hash.
        if (state.shouldCompareIdData() == true) {
            binding().personalData()?.getImageHash()?.also { imageHash ->
                (viewModel() as OverdraftIncreaseLimitPersonalDataViewModel).compareIdData(flowId(), imageHash)
            }
        }
        // Checked after the comparison branch, so a single state can both send the comparison
        // request and finish the step.
        if (state.shouldFinishStep() == true) {
            finishStep()
        }
    }

    /**
     * A failed extraction request clears the extracted flag before the error type is examined,
     * whichever branch handles it.
     */
    override fun onError(state: RequestErrorState) {
        if (state.request() is DataExtractionRequest) {
            binding().setDataExtracted(false)
        }

        when (val e = state.error()) {
            is OverdraftUpdatePersonalDataErrorException -> {
                val flowId = flowId()
                // Navigates to a destination string produced by decodeBlocks, passing the flow id
                // along.
                navigate(decodeBlocks(IntArray(0), 40).intern(), flowId)
            }
            is OverdraftPendingPersonalDataUpdateError -> {
                // The OK button of the error dialog finishes the hosting activity instead of
                // returning to the form.
                showErrorDialog(state, R.string.ok) { activity?.finish() }
            }
            is OverdraftFaceComparisonDoNotMatchException -> {
                showFaceMismatchDialog()
            }
            else -> {
                // Only errors outside the three overdraft types reach the base handler.
                super.onError(state)
            }
        }
    }

    /**
     * Base handling runs first; a successful extraction then sets the flag that onError clears on
     * failure.
     */
    override fun onRequestResult(result: RequestResult) {
        super.onRequestResult(result)
        if (result.request() is DataExtractionRequest) {
            binding().setDataExtracted(true)
        }
    }

    /**
     * Not cancelable, so the dialog is left only through the positive button, which finishes the
     * activity; dialogHost() must be a DialogPresenter or the cast throws.
     */
    private fun showFaceMismatchDialog() {
        (dialogHost() as DialogPresenter).showDialog(
            title = getString(CommonResources.Strings.faceMismatchTitle),
            message = getString(CommonResources.Strings.faceMismatchMessage),
            positiveButtonText = getString(R.string.credit_card_increase_limit_eligibility_dialog_button),
            isCancelable = false,
            onPositiveClick = { activity?.finish() }
        )
    }

    /**
     * Holds the factory and the tables used by decodeKey and decodeBlocks; the init block fills
     * blockKeys when the companion is first initialized.
     */
    companion object Factory {
        private val nameBytes = ByteArray(0)
        private var blockKeys: IntArray? = null
        private val keySeed = 950681374124672700L

        init {
            loadBlockKeys()
        }

        /**
         * Replaces blockKeys, which decodeBlocks reads on every call, so a later call here changes
         * later results.
         */
        internal fun loadBlockKeys() {
            blockKeys = IntArray(0)
        }

        /**
         * Creates the fragment with a fresh Bundle holding the argument under a key computed by
         * decodeKey.
         */
        fun newInstance(argument: String): OverdraftIncreaseLimitPersonalDataFragment {
            return OverdraftIncreaseLimitPersonalDataFragment().apply {
                arguments = Bundle().apply {
                    putString(decodeKey(CharArray(0), 0).intern(), argument)
                }
            }
        }

        // Decodes an obfuscated string from the given chars; each char is transformed
        // through a method resolved at runtime.
        private fun decodeKey(chars: CharArray, offset: Int): String {
            // Each char from index 4 on is xored with one of the first four chars, chosen by index
            // % 4, and replaced by the char a reflected method returns for that value, the offset
            // index - 4 and the seed. At index 6 the key char is decoded[2] and the offset is 2.
            // The second reflected call is the only thing that moves state.index, so the loop
            // depends on it to end.
            val state = CharCipherState()
            // The seed is xored with a constant before expand builds the working array.
            val decoded = CharCipherState.expand(keySeed xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val seedValue = keySeed
                decoded[position] = invokeCached(-1783642377, {
                    (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                }, mixed, offsetValue, seedValue) as Char
                // Advances the cipher state
                invokeCached(-551961777, {
                    (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // The four leading key chars are dropped; a working array of 10 chars yields a 6-char
            // string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string stored as pairs of ints, run through 16 rounds
        // keyed by the decoded block keys.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // Works like a 16-round Feistel network. Each pair of ints becomes a left and a right
            // 32-bit half. Every round xors the left half with a round key, feeds it through
            // BlockState.round and a reflected combine step, then rotates the halves. out holds
            // two chars per input int.
            val state = BlockState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            var keys = blockKeys
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (index in keys.indices) {
                    decoded[index] = invokeCached(-1907295932, {
                        (ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }, keys[index]) as Int
                }
                keys = decoded
            }
            // keys!! throws NullPointerException when blockKeys is null; keys only sets the size
            // of roundKeys.
            val roundKeys = IntArray(keys!!.size)
            var source = blockKeys
            if (source != null) {
                val decoded = IntArray(source.size)
                for (index in source.indices) {
                    decoded[index] = invokeCached(-1907295932, {
                        (ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }, source[index]) as Int
                }
                source = decoded
            }
            // Round keys are the reflected transform of blockKeys, and indices 16 and 17 are read
            // below, so at least 18 entries are required.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                // Each int is split into its high and low 16-bit chars and recombined. 0x00410042
                // gives chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scramble is applied to roundKeys both before and after each block.
                BlockState.scramble(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.round(state.left)
                    val result = invokeCached(-1961624268, {
                        (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's rotation, then xors right with key 16 and left with key
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.scramble(roundKeys)
                // The four chars of this block go to out starting at position * 2.
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                // Advances to the next pair of ints
                invokeCached(1839068945, {
                    (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are kept; the call above asks for 40.
            return String(out, 0, length)
        }

        /**
         * Builds bytes starting from 103 - shift * 2, each next byte adding the following
         * nameBytes entry, read as ISO-8859-1 so each byte is one char. With count 0 the size is
         * 1, and the loop returns after the first byte without reading nameBytes.
         */
        private fun methodName(shift: Int, start: Short, count: Short): String {
            var index = 4 - start * 4
            val source = nameBytes
            var written = -1
            val size = 1 - count * 2
            var value = 103 - shift * 2
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                written++
                out[written] = value.toByte()
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }
    }
}

// Calls a static method cached under the given key, resolving it on first use;
// a failure is rethrown as its cause when there is one.
private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
    // The method is resolved only on a cache miss and is then reused for that key; invoke uses a
    // null receiver, so every cached method is static.
    try {
        var method = ReflectionRegistry.methodCache.get(key)
        if (method == null) {
            method = resolve()
            ReflectionRegistry.methodCache.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
        // rethrown to let callers see the real failure; a throwable without a cause is rethrown as
        // is.
        throw e.cause ?: e
    }
}

// Decodes the obfuscated bundle key under which the flow id is stored.
private object ArgumentKeyDecoder {
    private val nameBytes = ByteArray(0)
    private var charTable: CharArray? = CharArray(0)
    private var charShift = -1975575375
    private var decodeChars = true
    private var decodeBytes = true

    /**
     * Picks one of three inputs by flags, with bytes checked before chars and ints used only when
     * both flags are false. Output is reversed: for length 3, result[0] comes from input[2]. Each
     * char is a table lookup shifted by offset (added for bytes, subtracted otherwise), minus the
     * reflected shift.
     */
    fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
        val state = IndexState()
        var table = charTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                mapped[index] = invokeCached(678113782, {
                    (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, table[index].code) as Char
            }
            // The mapped copy stays local; charTable itself is never changed, so each call maps it
            // again.
            table = mapped
        }
        val shift = invokeCached(1899903855, {
            (ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>)
                .getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType)
        }, charShift) as Int
        if (decodeBytes) {
            // In byte mode bytes!! throws when bytes is null, and table!! throws when charTable is
            // null.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                // The byte and char loops advance through a reflected call, while the int loop
                // below increments the index directly.
                advance(state)
            }
            return String(result)
        }
        if (decodeChars) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                advance(state)
            }
            return String(result)
        }
        state.length = ints!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
            state.index++
        }
        return String(result)
    }

    // Moves the decoding state to the next char
    private fun advance(state: IndexState) {
        // The method-name arguments come from nameBytes.size at resolve time; after the first call
        // the cached method is reused.
        invokeCached(-1584789702, {
            val length = nameBytes.size.toByte()
            (ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>).getMethod(
                methodName(0, length.toInt(), (length - 4).toByte().toShort()),
                Any::class.java,
                Any::class.java
            )
        }, state, state)
    }

    /**
     * Starts at 101 - start and subtracts successive nameBytes entries; the size is count * 4 + 1,
     * so count 0 returns a single byte.
     */
    private fun methodName(count: Byte, start: Int, position: Short): String {
        var value = 101 - start
        val source = nameBytes
        val size = count * 4 + 1
        val out = ByteArray(size)
        var written = 0
        var index = 4 - position * 2
        while (true) {
            val next = written + 1
            out[written] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            val step = source[index]
            written = next
            index++
            value -= step
        }
    }
}

// Decodes the obfuscated key of the shared value reset on capture events.
private object SharedFlagKeyDecoder {
    /**
     * The Int fields and table entries below are kept xored with this mask and are unmasked at
     * each use.
     */
    private const val MASK = 0x264559edf55e2f5eL
    private var shortTable: ShortArray? = null
    private val nameBytes = ByteArray(0)
    private var tableOffset = -1416279152
    private var charSeed = -178376836
    private var builderSeed = -234600263
    private var byteTable: ByteArray? = ByteArray(0)

    /**
     * The length comes from a reflected method of lengthKey and charSeed; -1 means it must be read
     * from a table. A zero or negative length returns an empty string.
     */
    fun decode(seed: Int, xorKey: Byte, start: Int, adjust: Short, lengthKey: Int): String {
        val state = CharCursor()
        val builder = StringBuilder()
        val charSeedValue = charSeed
        var length = invokeCached(-2013912985, {
            (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                methodName(-1, 0, nameBytes.size.toByte().toInt()),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }, lengthKey, charSeedValue) as Int
        // The 0 or 1 flag also adds one to the starting offset when the length came from a table.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            var bytes = byteTable
            // The mapped bytes are only tested for null; the length is then read from the raw
            // byteTable and unmasked.
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = invokeCached(26780931, {
                        (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(methodName(-1, 0, 3), Int::class.javaPrimitiveType)
                    }, bytes[index].toInt()) as Byte
                }
                bytes = decoded
            }
            length = if (bytes != null) {
                val source = byteTable
                val index = invokeCached(-2013912985, {
                    (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                        methodName(-1, 0, nameBytes.size.toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, start, tableOffset) as Int
                ((source!![index].toLong() xor MASK).toInt().toByte() + (charSeed.toLong() xor MASK).toInt())
                    .toByte().toInt()
            } else {
                ((shortTable!![(tableOffset.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort()
                        + (charSeed.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // The start offset is fromTable + unmasked tableOffset + start + length - 2. With a
            // base of 10, start 3, length 5 and fromTable 0 it is 16, and the four later chars
            // read entries 16, 15, 14 and 13.
            state.offset = fromTable + ((tableOffset.toLong() xor MASK).toInt() + (start + length - 2))
            val seedValue = builderSeed
            val appended = invokeCached(-225920088, {
                (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                    methodName(-1, 0, 0),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
            }, state, seed, seedValue, builder) as StringBuilder
            // The reflected call supplies the first char in state.current, and it is appended
            // before the loop.
            appended.append(state.current)
            state.previous = state.current
            var bytes = byteTable
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                }
                bytes = decoded
            }
            // Whether byteTable exists picks the table for all remaining chars.
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            while (state.count < length) {
                // Each char is the previous char plus a delta: masked entry, plus adjust, xored
                // with xorKey. A previous code of 97 with delta 5, adjust 0 and xorKey 0 gives
                // 102.
                state.current = if (useBytes != 0) {
                    ((((byteTable!![state.offset--].toLong() xor MASK).toInt().toByte() + adjust).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    ((((shortTable!![state.offset--].toLong() xor MASK).toInt().toShort() + adjust).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    /**
     * Starts at 110 - shift * 2 and adds nameBytes entries; index is incremented before its first
     * read, so the first entry read is source[start + 5], and the size is count * 2 + 1.
     */
    private fun methodName(start: Int, count: Int, shift: Int): String {
        var value = 110 - shift * 2
        val source = nameBytes
        val size = count * 2 + 1
        var index = start + 4
        val out = ByteArray(size)
        var written = 0
        while (true) {
            index++
            val next = written + 1
            out[written] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += source[index]
            written = next
        }
    }
}
