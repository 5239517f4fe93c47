/*
 * Renders a Jetpack Compose screen with two parts: an allocation chart of holdings with balance
 * figures, and a column with an image, a title and a description taken from resources. The entry
 * override IconCompatParcelizer(composer, changed) reads error, token data, loading and list
 * values from the view model's state and remembers four tap callbacks that post events to a sink
 * obtained through BiometricTokenEncryptionResponse. It hands all of these to the private write,
 * which lays the screen out through a shared container call; the chart part is the private
 * IconCompatParcelizer(type, ...), which the static read forwards to. Companion wrappers accept
 * packed Array<Any?> arguments so that restart scopes can re-enter the private members, and most
 * methods also update the shared companion counters callIndexA and callIndexB. Trace section names
 * come from two companion decoders, which look up helper methods by reflection and cache them in a
 * shared map.
 */
package o

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Compose screen class whose four type arguments bind BiometricTokenEncryptionResponse to
 * BCElGamalPublicKey state and to event types nested in keyToString.read. Its members read that
 * state through access100() and viewModels() and send events through a sink fetched from the base
 * class.
 */
class BCECGOST3410PrivateKey : BiometricTokenEncryptionResponse<BCElGamalPublicKey, Any, keyToString.read, keyToString.read.ActivityViewModelLazyKt>() {

    companion object {
        /**
         * Byte deltas read by decodeName. Every call in this class passes count 0, which yields a
         * one-byte result and returns before this array is indexed.
         */
        private val ENCODED_BYTES = byteArrayOf()
        private const val BYTE_KEY: Int = 186

        // Counters that steer the decoders' branch noise
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1

        // Counters that steer the composables' branch noise
        private var callIndexA: Int = 0
        private var callIndexB: Int = 1

        /**
         * Key table that decodeBlocks converts entry by entry through a reflective helper to build
         * its round schedule. It must be non-null there, because keys!! dereferences it, and it
         * must hold at least 18 entries, because the rounds read schedule[0] to schedule[15] and
         * the final step reads schedule[16] and schedule[17].
         */
        private var decodeChars: IntArray? = intArrayOf()
        /**
         * Source characters for decodeString, which reads encodedChars[offset + i] for i in 0
         * until length. offset + length therefore must not exceed the size of this array.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Seed passed unchanged as the third argument to decodeString's per-character helper at
         * every position, so every decoded character shares it.
         */
        private var decodeLong: Long = 6199138255328625399L

        @JvmStatic
        fun ActivityViewModelLazyKt(args: Array<Any?>, code: Int, offset: Int, hash: Int): Any? {
            val selector = code * 522 + offset * -520 + ((hash.inv() or offset).inv() or code) * -1042 +
                (offset or hash) * 521 +
                ((code.inv() or offset.inv()).inv() or (code.inv() or hash).inv() or (hash.inv() or code or offset).inv()) * 521
            return RemoteActionCompatParcelizer(args)
        }

        @JvmStatic
        fun ActivityViewModelLazyKt(viewModel: BCECGOST3410PrivateKey, composer: Composer, changed: Int) {
            val step = callIndexB + 109
            // Each counter update is taken modulo 128, so a counter that starts non-negative stays
            // within 0..127. For example, 20 + 109 = 129 gives 1.
            callIndexA = step % 128
            viewModel.read(composer, changed)
            val next = callIndexA + 43
            callIndexB = next % 128
            if (next % 2 == 0) {
                27 / 0
            }
        }

        /**
         * Unpacks the array built by the static write or by write's restart scope. The eleven
         * slots are read by position and cast, so the packing order (viewModel, error, tokenData,
         * isLoading, tokenList, the four callbacks, composer, changed) must match exactly, or a
         * ClassCastException is thrown.
         */
        private fun RemoteActionCompatParcelizer(args: Array<Any?>): Any? {
            val viewModel = args[0] as BCECGOST3410PrivateKey
            val error = args[1] as Boolean
            val tokenData = args[2] as mapErrorType
            val isLoading = args[3] as Boolean
            val tokenList = args[4] as showWithAlphaAnimdefault
            val onTokenClicked = args[5] as (DeviceUtils_Factory) -> Unit
            val onTokenUrlClicked = args[6] as (getVectorDrawable) -> Unit
            val onViewAllTransactions = args[7] as () -> Unit
            val onBuyMoreTapped = args[8] as () -> Unit
            val composer = args[9] as Composer
            // The flags arrive boxed in slot 10 and are unboxed back to an Int here before being
            // passed on.
            val changed = (args[10] as Number).toInt()
            val step = callIndexA + 45
            callIndexB = step % 128
            if (step % 2 != 0) {
                // Forwards the unpacked values to the instance's private write in parameter order.
                // The composer and the flags are passed through untouched.
                viewModel.write(error, tokenData, isLoading, tokenList, onTokenClicked, onTokenUrlClicked,
                    onViewAllTransactions, onBuyMoreTapped, composer, changed)
            } else {
                viewModel.write(error, tokenData, isLoading, tokenList, onTokenClicked, onTokenUrlClicked,
                    onViewAllTransactions, onBuyMoreTapped, composer, changed)
                (null as Any?)!!.hashCode()
            }
            return null
        }

        /**
         * Static bridge to the private chart composable IconCompatParcelizer(type, firstLoadState,
         * context, animdefault, composer, changed). That composable's own restart scope calls back
         * through here with changed or 1.
         */
        @JvmStatic
        fun read(
            viewModel: BCECGOST3410PrivateKey,
            type: mapErrorType,
            firstLoadState: CreatePublicKeyCredentialException<Boolean>,
            context: Context,
            animdefault: showWithAlphaAnimdefault,
            composer: Composer,
            changed: Int
        ) {
            val step = callIndexB + 117
            callIndexA = step % 128
            viewModel.IconCompatParcelizer(type, firstLoadState, context, animdefault, composer, changed)
            val next = callIndexB + 37
            callIndexA = next % 128
        }

        /**
         * Packs its parameters into an eleven-slot array in the order RemoteActionCompatParcelizer
         * unpacks them, then routes the array through the dispatcher. It uses the same constant
         * pair, 355245126 and -355245126, that write's restart scope uses.
         */
        @JvmStatic
        fun write(
            viewModel: BCECGOST3410PrivateKey,
            error: Boolean,
            tokenData: mapErrorType,
            isLoading: Boolean,
            tokenList: showWithAlphaAnimdefault,
            onTokenClicked: (DeviceUtils_Factory) -> Unit,
            onTokenUrlClicked: (getVectorDrawable) -> Unit,
            onViewAllTransactions: () -> Unit,
            onBuyMoreTapped: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            ActivityViewModelLazyKt(arrayOf<Any?>(viewModel, error, tokenData, isLoading, tokenList, onTokenClicked,
                onTokenUrlClicked, onViewAllTransactions, onBuyMoreTapped, composer, changed),
                355245126, -355245126, changed)
        }

        // Decodes a string from encodedChars through reflectively loaded helpers
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // state carries the loop index in its ActivityViewModelLazyKt field. The index is
            // reset to 0 before each of the two passes.
            val state = getCom()
            // Holds one long per output character. The first pass fills it, and the second pass
            // narrows each value to a char.
            val values = LongArray(length)
            state.ActivityViewModelLazyKt = 0
            val step = decodeIndexB + 113
            decodeIndexA = step % 128
            // The body never increments state.ActivityViewModelLazyKt itself. The loop therefore
            // ends only if the helper invoked at the end of each iteration advances the shared
            // state.
            while (state.ActivityViewModelLazyKt < length) {
                // The index is captured before the helper calls, so values[index] targets this
                // iteration's slot even if a helper moves the counter.
                val index = state.ActivityViewModelLazyKt
                val encoded = encodedChars[state.ActivityViewModelLazyKt + offset]
                val mixed: Long
                try {
                    // Reflective methods are cached in getDg9.addOnMultiWindowModeChangedListener
                    // under a fixed int key. On a miss, the owner class comes from
                    // getDg9.ActivityViewModelLazyKt, the method name from decodeName, and the
                    // Method found is stored, so later characters skip the lookup.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), (zero.toInt() or 9).toByte(), 0.toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    // Static invocation with a null receiver, passing the character's code as an
                    // Int. The result must be a boxed Long, or the cast fails.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception type; when
                    // there is no cause, the wrapper itself is thrown.
                    throw e.cause ?: e
                }
                val position = state.ActivityViewModelLazyKt.toLong()
                val seed = decodeLong
                val decoded: Long
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        // Looked up with a (Long, Long, Long, Int) signature that matches the four
                        // values passed below: the mixed code, the position, decodeLong and the
                        // key character.
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        // Uses the same key, -583565890, and the same lookup as the second pass
                        // below. Whichever pass runs first fills the cache entry, and the other
                        // reuses it.
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), (zero.toInt() or 0xd).toByte(), 0.toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeIndexB + 5
                decodeIndexA = next % 128
            }
            val chars = CharArray(values.size)
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                // Narrowing keeps the low 16 bits. A value of 0x10041 becomes 65601 as an Int and
                // then the char with code 0x0041.
                chars[state.ActivityViewModelLazyKt] = values[state.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), (zero.toInt() or 0xd).toByte(), 0.toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeIndexB + 57
                decodeIndexA = next % 128
            }
            // The result goes out through out[0] rather than a return value. Callers allocate a
            // one-slot array and cast that slot to String.
            out[0] = String(chars)
        }

        // Decodes pairs of ints as 64-bit blocks with a 16-round Feistel cipher keyed by decodeChars
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the block index (RemoteActionCompatParcelizer) and the left and right
            // halves (ActivityViewModelLazyKt and read) through the rounds.
            val state = getDg5()
            val block = CharArray(4)
            // Each input Int yields two chars, so output has twice data.size slots. The final
            // String keeps only the first length of them, which requires length <= data.size * 2.
            val output = CharArray(data.size * 2)
            var keys = decodeChars
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                // Converts each key entry through the cached helper -1907295932. The converted
                // array sets the size of schedule below.
                for (index in 0 until size) {
                    val value = keys[index]
                    val converted: Int
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = converted
                }
                keys = transformed
            }
            val schedule = IntArray(keys!!.size)
            // A second conversion of decodeChars fills the schedule, so each round key is the
            // helper's result for the matching table entry.
            val current = decodeChars
            val copied: IntArray?
            if (current == null) {
                copied = current
            } else {
                val size = current.size
                val converted = IntArray(size)
                var index = 0
                while (index < size) {
                    val value = current[index]
                    val result: Int
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                        }
                        result = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = result
                    index++
                }
                val next = decodeIndexA + 11
                decodeIndexB = next % 128
                copied = converted
            }
            // Copies exactly schedule.size entries. Both arrays come from the same decodeChars, so
            // their lengths agree.
            System.arraycopy(copied, 0, schedule, 0, schedule.size)
            state.RemoteActionCompatParcelizer = 0
            // Each block reads data[i] and data[i + 1]. This body never advances the index
            // directly; it changes only through the helpers that receive state.
            while (state.RemoteActionCompatParcelizer < data.size) {
                val step = decodeIndexA + 115
                decodeIndexB = step % 128
                // Splitting each Int into two chars and rejoining them keeps the value. For
                // example, 0x12345678 becomes the chars 0x1234 and 0x5678, and (0x1234 shl 16) +
                // 0x5678 is 0x12345678 again.
                block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = data[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                getDg5.write(schedule)
                val next = decodeIndexB + 89
                decodeIndexA = next % 128
                // Runs sixteen rounds. In each one, the left half is XORed with schedule[round]
                // and passed through getDg5.write, the reflective helper combines the result with
                // state, and then the halves swap.
                for (round in 0 until 16) {
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor schedule[round]
                    val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                    val roundValue: Int
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                        }
                        // The helper receives state three times plus the round-function value. Its
                        // Int result becomes the new right half.
                        roundValue = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.ActivityViewModelLazyKt = state.read
                    state.read = roundValue
                }
                // Undoes the last round's swap before the final XORs, so schedule[16] lands on the
                // right half and schedule[17] on the left.
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor schedule[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor schedule[17]
                val outputPair = intArrayOf(state.ActivityViewModelLazyKt, state.read)
                // ushr shifts in zeros, so the high char of a negative half is taken without sign
                // bits. For example, -1 splits into two chars of 0xFFFF.
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                getDg5.write(schedule)
                // The block at index i writes output[2i] through output[2i + 3], four contiguous
                // slots per block.
                output[state.RemoteActionCompatParcelizer * 2] = block[0]
                output[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                output[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                output[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Truncates to length chars. A length greater than output.size throws
            // IndexOutOfBoundsException.
            out[0] = String(output, 0, length)
        }

        // Builds a short name from ENCODED_BYTES for reflective lookups
        private fun decodeName(count: Int, base: Byte, start: Byte, out: Array<Any?>) {
            // startIndex = start * 4 + 4, so start 0 begins reading data at index 4.
            val startIndex = start * 4 + 4
            // value is the running byte that is written out on each step; base shifts its starting
            // point by a fixed amount.
            var value = base + 103
            val data = ENCODED_BYTES
            // Output length is 1 - count * 4. Count 0 gives one byte and count -1 gives five; a
            // positive count makes the size negative, and ByteArray throws
            // NegativeArraySizeException.
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            var position: Int
            if (data == null) {
                written = 0
                position = startIndex
                position++
                value = startIndex + value
            } else {
                written = 0
                position = startIndex
            }
            // Each step writes the current value and stops after the last slot; otherwise it adds
            // the next delta from data, so the output bytes are a running sum. With size 1, it
            // returns before touching data.
            while (true) {
                bytes[written] = value.toByte()
                val nextWritten = written + 1
                if (written == last) {
                    // Masking with 0xff maps signed bytes to 0..255 before making chars, so byte
                    // -1 becomes char 0x00FF rather than a negative code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data[position]
                written = nextWritten
                position++
                value += delta
            }
        }
    }

    /**
     * Compose entry point that turns the view model's current state into arguments for write. It
     * registers as restart group -1493368298 and, when its scope is invalidated, reschedules
     * itself with changed or 1.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val step = callIndexA + 99
        callIndexB = step % 128
        val composer1: Composer
        val needsCheck: Boolean
        // Both branches open the same restart group. The mask decides whether the caller left this
        // receiver's flag bits unset, which is when the composer must compare this itself.
        if (step % 2 == 0) {
            composer1 = composer.startRestartGroup(-1493368298)
            needsCheck = (changed and 0x3d) == 0
        } else {
            composer1 = composer.startRestartGroup(-1493368298)
            needsCheck = (changed and 0xe) == 0
        }
        val dirty: Int
        if (!needsCheck) {
            val next = callIndexB + 49
            callIndexA = next % 128
            dirty = changed
        } else {
            val next = callIndexA + 85
            callIndexB = next % 128
            val selfFlag: Int
            if (next % 2 != 0) {
                // In the Compose changed-flag encoding, 4 marks the receiver as different and 2
                // marks it as the same. Both values sit in bits 1 to 3.
                selfFlag = if (composer1.changed(this)) 4 else 2
            } else {
                val selfChanged = composer1.changed(this)
                (null as Any?)!!.hashCode()
                selfFlag = if (selfChanged) 4 else 2
            }
            dirty = selfFlag or changed
        }
        // Skips the body only when bit 0 and bit 3 are clear and bit 1 is set, and the composer
        // reports that it may skip. For example, dirty = 2 passes this test, while dirty = 4 or
        // dirty = 3 does not.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            val next = callIndexB + 3
            callIndexA = next % 128
            if (next % 2 != 0) {
                composer1.skipToGroupEnd()
                (null as Array<Any?>?)!!.size
            } else {
                composer1.skipToGroupEnd()
            }
        } else {
            if (isTraceInProgress()) {
                val next = callIndexB + 49
                callIndexA = next % 128
                val traceName = arrayOfNulls<Any>(1)
                // Builds the trace section name from 86 encodedChars starting at index 220. The
                // name is computed only while a trace is recording.
                decodeString('\u0000', 220, 86, traceName)
                traceEventStart(-1493368298, dirty, -1, (traceName[0] as String).intern())
            }
            // Takes a snapshot of four state values: the error flag, the token data, the loading
            // flag and the token list. Each cast fails if the state holds another type.
            val error = (access100() as BCElGamalPublicKey).ActivityViewModelLazyKt().write() as Boolean
            val type = (access100() as BCElGamalPublicKey).RemoteActionCompatParcelizer().write() as mapErrorType
            val isLoading = (access100() as BCElGamalPublicKey).write().write() as Boolean
            val animdefault = viewModels().write().write() as showWithAlphaAnimdefault
            // Each callback sits in its own replaceable group with a fixed key, so the remembered
            // slots stay aligned from one recomposition to the next.
            composer1.startReplaceableGroup(-793771124)
            val selfChanged = dirty and 0xe
            var rememberedTokenClick = composer1.rememberedValue()
            // The lambda captures this, so it is rebuilt when this changed (selfChanged == 4) or
            // on first composition, when rememberedValue() returns Composer.Empty. Otherwise the
            // stored instance is reused, and write sees a callback it can compare by reference.
            if (selfChanged == 4 || rememberedTokenClick == Composer.Empty) {
                // On a token tap, takes the event sink from the base-class dispatcher with the key
                // pair 1598841046 and -1598841035, which all four callbacks share. It builds a
                // getVectorDrawable from the factory's fields, substituting defaults for a missing
                // name and BigDecimal.ZERO for missing amounts, adds the currency label from the
                // current token data, and sends the drawable with the name as one event.
                val tokenClick: (DeviceUtils_Factory) -> Unit = { factory ->
                    val sendEvent = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this),
                        1598841046, -1598841035, System.identityHashCode(this)) as (Any?) -> Any?
                    val name = factory.ActivityViewModelLazyKt() ?: ""
                    val count = factory.RemoteActionCompatParcelizer()
                    val label = DeviceUtils_Factory.read(arrayOf<Any?>(factory), 860973765, -860973764,
                        System.identityHashCode(factory)) as String?
                    val amount = factory.ActivityViewModelLazyKtviewModels1() ?: BigDecimal.ZERO
                    val secondAmount = DeviceUtils_Factory.read(arrayOf<Any?>(factory), 861525936, -861525936,
                        System.identityHashCode(factory)) as BigDecimal? ?: BigDecimal.ZERO
                    val currency = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this),
                        -1157186570, 1157186579, System.identityHashCode(this)) as BCElGamalPublicKey)
                        .RemoteActionCompatParcelizer().write() as mapErrorType).IconCompatParcelizer().IconCompatParcelizer()
                    val drawable = getVectorDrawable(count, label, amount, secondAmount, currency, null, null, null, null,
                        null, 992)
                    sendEvent.invoke(keyToString.read.ActivityViewModelLazyKt.IconCompatParcelizer(name, drawable))
                }
                composer1.updateRememberedValue(tokenClick)
                rememberedTokenClick = tokenClick
            }
            val onTokenClicked = rememberedTokenClick as (DeviceUtils_Factory) -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-793770252)
            var rememberedDetailsClick = composer1.rememberedValue()
            if (selfChanged == 4 || rememberedDetailsClick == Composer.Empty) {
                // Forwards the tapped drawable unchanged inside a DrawableEvent, sent through the
                // same sink.
                val detailsClick: (getVectorDrawable) -> Unit = { drawable ->
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this), 1598841046,
                        -1598841035, System.identityHashCode(this)) as (Any?) -> Any?)
                        .invoke(keyToString.read.ActivityViewModelLazyKt.DrawableEvent(drawable))
                }
                composer1.updateRememberedValue(detailsClick)
                rememberedDetailsClick = detailsClick
            }
            val onTokenUrlClicked = rememberedDetailsClick as (getVectorDrawable) -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-793770058)
            var rememberedViewAll = composer1.rememberedValue()
            if (selfChanged == 4 || rememberedViewAll == Composer.Empty) {
                // Sends a new mapErrorType carrying only the tokens whose
                // ActivityViewModelLazyKt() and write() both return null. When no token qualifies,
                // the list is empty and the event is still sent.
                val viewAll: () -> Unit = {
                    val sendEvent = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this),
                        1598841046, -1598841035, System.identityHashCode(this)) as (Any?) -> Any?
                    val tokens = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this),
                        -1157186570, 1157186579, System.identityHashCode(this)) as BCElGamalPublicKey)
                        .RemoteActionCompatParcelizer().write() as mapErrorType).write() as Iterable<DeviceUtils_Factory>
                    val list = tokens.filter { it.ActivityViewModelLazyKt() == null && it.write() == null }
                    val filteredType = mapErrorType(null, list, null, null, 61)
                    sendEvent.invoke(keyToString.read.ActivityViewModelLazyKt.write(filteredType))
                }
                composer1.updateRememberedValue(viewAll)
                rememberedViewAll = viewAll
            }
            val onViewAllTransactions = rememberedViewAll as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-793769660)
            val buyMoreInvalid: Boolean
            // Applies the same invalidation rule as the other callbacks, written out as a separate
            // flag.
            if (selfChanged == 4) {
                buyMoreInvalid = true
            } else {
                buyMoreInvalid = false
                val next = callIndexB + 113
                callIndexA = next % 128
            }
            var rememberedBuyMore = composer1.rememberedValue()
            if (buyMoreInvalid || rememberedBuyMore == Composer.Empty) {
                // Sends a fixed event object that carries no data from the tap.
                val buyMore: () -> Unit = {
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this), 1598841046,
                        -1598841035, System.identityHashCode(this)) as (Any?) -> Any?)
                        .invoke(keyToString.read.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.read)
                }
                composer1.updateRememberedValue(buyMore)
                rememberedBuyMore = buyMore
            }
            val onBuyMoreTapped = rememberedBuyMore as () -> Unit
            composer1.endReplaceableGroup()
            // Moves this receiver's flag from bits 1-3 of dirty to bits 25-27, which is write's
            // slot for its receiver. For example, dirty = 4 gives 4 shl 24 = 67108864, the same
            // value write records for a changed this. mapErrorType's stability value is folded in,
            // shifted left by 3.
            write(error, type, isLoading, animdefault, onTokenClicked, onTokenUrlClicked, onViewAllTransactions,
                onBuyMoreTapped, composer1, ((dirty shl 24) and 0xe000000) or (mapErrorType.`$stable` shl 3))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns a scope, the lambda re-runs this method with changed or 1
        // passed through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read. Setting
        // bit 0 fails the skip test above, which needs that bit clear.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Lays the screen out. It computes dirty flags for its nine inputs, skips when all of them are
     * unchanged, and otherwise passes three composable lambdas and the error flag into the
     * container call.
     */
    private fun write(
        error: Boolean,
        tokenData: mapErrorType,
        isLoading: Boolean,
        tokenList: showWithAlphaAnimdefault,
        onTokenClicked: (DeviceUtils_Factory) -> Unit,
        onTokenUrlClicked: (getVectorDrawable) -> Unit,
        onViewAllTransactions: () -> Unit,
        onBuyMoreTapped: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(769009982)
        var dirty: Int
        // Each input owns three bits, and its flags are computed only when the caller left that
        // slot zero. error uses 0xe with 4 for changed and 2 for same, tokenData uses 0x70 with
        // 32/16, isLoading uses 0x380 with 256/128, and tokenList uses 0x1c00 with 2048/1024.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(error)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(tokenData)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            val loadingFlag: Int
            if (composer1.changed(isLoading)) {
                val next = callIndexA + 61
                callIndexB = next % 128
                loadingFlag = if (next % 2 == 0) 11249 else 256
            } else {
                loadingFlag = 128
            }
            dirty = dirty or loadingFlag
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(tokenList)) 2048 else 1024)
        }
        // Callbacks are compared with changedInstance, which compares by reference, so a caller
        // that passed a fresh lambda on every pass would mark these slots changed each time.
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onTokenClicked)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            val next = callIndexB + 67
            callIndexA = next % 128
            dirty = dirty or (if (composer1.changedInstance(onTokenUrlClicked)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onViewAllTransactions)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            val next = callIndexB + 9
            callIndexA = next % 128
            dirty = dirty or (if (composer1.changedInstance(onBuyMoreTapped)) 8388608 else 4194304)
        }
        // The receiver takes the topmost slot, 0xe000000, with 67108864 for changed and 33554432
        // for same.
        if ((0xe000000 and changed) == 0) {
            val selfFlag: Int
            if (composer1.changed(this)) {
                val next = callIndexA + 61
                callIndexB = next % 128
                selfFlag = 67108864
            } else {
                selfFlag = 33554432
            }
            dirty = selfFlag or dirty
        }
        // 38347922 is the sum of the nine "same" values (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 + 33554432). The body is therefore skipped only when bit 0 is clear,
        // every masked slot reads "same", and the composer can skip.
        val canSkip = if ((0xb6db6db and dirty) == 38347922) {
            val next = callIndexB + 5
            callIndexA = next % 128
            composer1.skipping
        } else {
            false
        }
        if (canSkip) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // While tracing, the section name comes from decodeBlocks and is interned before
                // traceEventStart.
                decodeBlocks(intArrayOf(), 102, traceName)
                traceEventStart(769009982, dirty, -1, (traceName[0] as String).intern())
            }
            // Reads the current Context from the composition local returned by
            // onFragmentViewDestroyed.RemoteActionCompatParcelizer(). It is passed down to the
            // chart, which uses it to load a font.
            val context = composer1.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
            composer1.startReplaceableGroup(-1330038570)
            var rememberedModule = composer1.rememberedValue()
            // Remembered with no keys, so it is built on first composition and then kept at this
            // call site whatever the inputs do.
            if (rememberedModule == Composer.Empty) {
                rememberedModule = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                composer1.updateRememberedValue(rememberedModule)
            }
            val module = rememberedModule as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1330038493)
            var rememberedState = composer1.rememberedValue()
            // firstLoadState starts as true and survives recompositions in the slot table. The
            // chart section sets it to false once it sees a balance that differs from
            // BigDecimal.ZERO.
            if (rememberedState == Composer.Empty) {
                val next = callIndexA + 55
                callIndexB = next % 128
                if (next % 2 == 0) {
                    rememberedState = CredentialProviderPlayServicesImplonClearCredential4.read(true)
                    composer1.updateRememberedValue(rememberedState)
                    30 / 0
                } else {
                    rememberedState = CredentialProviderPlayServicesImplonClearCredential4.read(true)
                    composer1.updateRememberedValue(rememberedState)
                }
            }
            val firstLoadState = rememberedState as CreatePublicKeyCredentialException<Boolean>
            composer1.endReplaceableGroup()
            // Container call. The first lambda wraps onBuyMoreTapped, the second wraps the chart
            // section with its data and tap callbacks, and the third wraps the remembered module
            // with onViewAllTransactions. ((dirty shl 18) and 0x380000) moves error's bits 1-3 to
            // bits 19-21, so an error marked changed (4) contributes 0x100000.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, 567784798,
                    `BCECGOST3410PrivateKey$ActivityViewModelLazyKtviewModels1`(onBuyMoreTapped)),
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -990595673,
                    `BCECGOST3410PrivateKey$invoke`(isLoading, this, tokenData, firstLoadState, context, tokenList,
                        onTokenClicked, onTokenUrlClicked)),
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, 2073759247,
                    `BCECGOST3410PrivateKey$viewModelsdefault`(module, onViewAllTransactions)) as parseSydeVioWarning,
                null, error, false, null, null, 0L, null, null, composer1,
                ((dirty shl 18) and 0x380000) or 0x6c30, 0, 8101)
            if (isTraceInProgress()) {
                val next = callIndexB + 87
                callIndexA = next % 128
                traceEventEnd()
                val after = callIndexB + 123
                callIndexA = after % 128
            }
        }
        // On invalidation, the scope repacks all ten inputs with the refreshed flags and re-enters
        // through the static dispatcher, which unpacks them in the same order.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            val updatedFlags = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            BCECGOST3410PrivateKey.ActivityViewModelLazyKt(arrayOf<Any?>(this, error, tokenData, isLoading, tokenList,
                onTokenClicked, onTokenUrlClicked, onViewAllTransactions, onBuyMoreTapped, composer2, updatedFlags),
                355245126, -355245126, updatedFlags)
        }
    }

    /**
     * Chart section: a column holding a row that renders the allocation chart from write(type)
     * with a label, the pt_sans_web_regular font and the first-load flag. The row is followed by a
     * figure composable for two amounts and one more composable at the end.
     */
    private fun IconCompatParcelizer(
        type: mapErrorType,
        firstLoadState: CreatePublicKeyCredentialException<Boolean>,
        context: Context,
        animdefault: showWithAlphaAnimdefault,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-138804970)
        if (isTraceInProgress()) {
            val next = callIndexA + 75
            callIndexB = next % 128
            val traceName = arrayOfNulls<Any>(1)
            if (next % 2 != 0) {
                decodeBlocks(intArrayOf(), 98, traceName)
                traceEventStart(-138804970, changed, -1, (traceName[0] as String).intern())
            } else {
                decodeBlocks(intArrayOf(), 55, traceName)
                traceEventStart(-138804970, changed, -1, (traceName[0] as String).intern())
            }
        }
        // The modifier chain is built inside-out: the innermost call starts from
        // r8lambdaModifier.Companion, and each outer call wraps the previous result, so reordering
        // the calls changes the result.
        val modifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        accessmergedWriteObserver.write(r8lambdaModifier.Companion as r8lambdaModifier),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
                .addOnPictureInPictureModeChangedListener())
        val verticalArrangement = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // Opens the column's replaceable group. Every start here has a matching end further down,
        // in reverse order, and the composer's group stack needs that pairing to stay intact.
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
            verticalArrangement, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // Checks the applier type before emitting a layout node; the call inside runs only when
        // the check fails.
        if (composer1.applier !is Applier<*>) {
            val next = callIndexB + 125
            callIndexA = next % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        // Creates the layout node on first insertion and reuses the existing one on recomposition.
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = r8lambdaUpdater.write(composer1)
        r8lambdaUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.Companion.read())
        r8lambdaUpdater.IconCompatParcelizer(updater, localMap,
            performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
        val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        // Writes the composite key hash into the node only on insertion or when it differs from
        // the remembered value, so unchanged recompositions skip the update.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        content.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        val rowModifier = create.IconCompatParcelizer(r8lambdaModifier.Companion as r8lambdaModifier,
            getTransactionExecutor.ActivityViewModelLazyKt(50.0f), 0.0f, 2)
        val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
        val horizontalArrangement = SnapshotApplyConflictException.read.read()
        composer1.startReplaceableGroup(693286680)
        val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(
            horizontalArrangement as SnapshotApplyConflictException.read, verticalAlignment, composer1, 54)
        composer1.startReplaceableGroup(-1323940314)
        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val rowLocalMap = composer1.currentCompositionLocalMap
        val rowNodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            val next = callIndexA + 109
            callIndexB = next % 128
            composer1.createNode(rowNodeFactory)
            val after = callIndexB + 45
            callIndexA = after % 128
        } else {
            composer1.useNode()
        }
        val rowUpdater = r8lambdaUpdater.write(composer1)
        r8lambdaUpdater.IconCompatParcelizer(rowUpdater, rowMeasurePolicy, performOptionsItemSelected.Companion.read())
        r8lambdaUpdater.IconCompatParcelizer(rowUpdater, rowLocalMap,
            performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
        val setRowKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        if (!rowUpdater.inserting) {
            val next = callIndexB + 17
            callIndexA = next % 128
            if (next % 2 != 0) {
                val same = rowUpdater.rememberedValue() == rowKeyHash
                14 / 0
                if (!same) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
        // The chart model is rebuilt from type every time this code runs; it is not remembered.
        val chartData = write(type)
        val label = type.IconCompatParcelizer().IconCompatParcelizer()
        // Loads the typeface from resources with the context passed in, each time this code runs.
        val typeface: Typeface = CoroutineWorkerDeprecatedDispatcher.loadTypeface(context,
            ro.fenbeto.pay.R.font.pt_sans_web_regular)
        val firstLoad = firstLoadState.read()
        val chartStability = _ro_fenbeto_enrollment_viewmodel_CloseAccountViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer
        _ro_fenbeto_enrollment_viewmodel_CardsPresentmentViewModel_HiltModules_KeyModule.renderAllocation(chartData, label,
            firstLoad, false, animdefault, typeface, composer1, 0x40008 or ((changed shl 3) and 0xe000), 8)
        // != calls BigDecimal.equals, which compares scale as well as value, so a balance of 0.00
        // counts as different from BigDecimal.ZERO here and clears the first-load flag.
        if ((mapErrorType.RemoteActionCompatParcelizer(arrayOf<Any?>(type), -14394948, 14394948,
                System.identityHashCode(type)) as BigDecimal?) != BigDecimal.ZERO) {
            firstLoadState.read(false)
        }
        // Closes the row's inner group, its node and its outer groups, in reverse order of
        // opening, before the column content continues.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // Missing amounts render as 0.0 rather than failing.
        val firstNumber = type.ActivityViewModelLazyKtviewModels1()
        val firstValue = firstNumber?.toDouble() ?: 0.0
        val secondNumber = type.read()
        val secondValue = secondNumber?.toDouble() ?: 0.0
        _ro_fenbeto_enrollment_viewmodel_CardsPresentmentViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            firstValue, secondValue, type.IconCompatParcelizer().IconCompatParcelizer(), composer1, 0, 0)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // When a scope is returned, the scope re-enters through the static read with changed or 1.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer4, _ ->
                BCECGOST3410PrivateKey.read(this, type, firstLoadState, context, animdefault, composer4,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
            val next = callIndexB + 61
            callIndexA = next % 128
        }
        val last = callIndexB + 91
        callIndexA = last % 128
        if (last % 2 != 0) {
            94 / 0
        }
    }

    /**
     * Shows an image, a title and a description from resources in an inner column nested inside an
     * outer column. It takes no inputs, so only bit 0 of changed matters.
     */
    private fun read(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(732826188)
        var skipped = false
        // With no parameters, the skip test needs only bit 0 clear and the composer able to skip.
        if ((changed and 1) == 0) {
            val step = callIndexB + 83
            callIndexA = step % 128
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val next = callIndexA + 115
                callIndexB = next % 128
                val traceName = arrayOfNulls<Any>(1)
                if (next % 2 == 0) {
                    decodeBlocks(intArrayOf(), 14, traceName)
                    traceEventStart(732826188, changed, -1, (traceName[0] as String).intern())
                } else {
                    decodeBlocks(intArrayOf(), 100, traceName)
                    traceEventStart(732826188, changed, -1, (traceName[0] as String).intern())
                }
            }
            val modifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdaModifier.Companion as r8lambdaModifier),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
                    .addOnPictureInPictureModeChangedListener())
            val verticalArrangement = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            composer1.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                verticalArrangement, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val next = callIndexA + 23
                callIndexB = next % 128
                if (next % 2 == 0) {
                    composer1.createNode(nodeFactory)
                    38 / 0
                } else {
                    composer1.createNode(nodeFactory)
                }
            } else {
                composer1.useNode()
                val next = callIndexB + 29
                callIndexA = next % 128
            }
            val updater = r8lambdaUpdater.write(composer1)
            r8lambdaUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.Companion.read())
            r8lambdaUpdater.IconCompatParcelizer(updater, localMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // On insertion the hash is written every time; otherwise it is written only when the
            // remembered value differs.
            val needsHashUpdate = if (!updater.inserting) {
                val next = callIndexB + 119
                callIndexA = next % 128
                if (next % 2 == 0) {
                    updater.rememberedValue() != compositeKeyHash
                } else {
                    val same = updater.rememberedValue() == compositeKeyHash
                    37 / 0
                    !same
                }
            } else {
                true
            }
            if (needsHashUpdate) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            content.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The inner column repeats the outer column's layout steps with its own modifier, and
            // its groups open inside the outer column's content group.
            val innerModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.RemoteActionCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdaModifier.Companion as r8lambdaModifier),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
                    .addOnPictureInPictureModeChangedListener())
            val innerArrangement = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            composer1.startReplaceableGroup(-483455358)
            val innerMeasurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(), innerArrangement, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val innerKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val innerLocalMap = composer1.currentCompositionLocalMap
            val innerNodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                val next = callIndexB + 109
                callIndexA = next % 128
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(innerNodeFactory)
            } else {
                composer1.useNode()
                val next = callIndexB + 33
                callIndexA = next % 128
            }
            val innerUpdater = r8lambdaUpdater.write(composer1)
            r8lambdaUpdater.IconCompatParcelizer(innerUpdater, innerMeasurePolicy,
                performOptionsItemSelected.Companion.read())
            r8lambdaUpdater.IconCompatParcelizer(innerUpdater, innerLocalMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
            val setInnerKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, setInnerKeyHash)
            }
            innerContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val innerColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val imageModifier = accessmergedWriteObserver.invoke(r8lambdaModifier.Companion as r8lambdaModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(160.0f))
            // Draws the image from the ic_asset_management_coming_soon drawable, sized by
            // imageModifier.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(
                ro.fenbeto.pay.R.drawable.ic_asset_management_coming_soon, composer1, 0), "", imageModifier, null, null,
                0.0f, null, composer1, 440, 120)
            val titleModifier = create.IconCompatParcelizer(r8lambdaModifier.Companion as r8lambdaModifier, 0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 1)
            // Draws the title text from the pensions_fund_in_progress_title string with
            // titleModifier.
            getBridge.IconCompatParcelizer(observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.pensions_fund_in_progress_title, composer1, 0), titleModifier, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2(),
                composer1, 48, 0, 65532)
            // The text-alignment value is wrapped by doesTransientStatePreventRecycling.write
            // before it reaches the description call.
            val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            val description = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.pensions_fund_in_progress_description, composer1, 0)
            val descriptionStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            getBridge.IconCompatParcelizer(description, null, 0L, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, descriptionStyle,
                composer1, 0, 0, 65022)
            // These eight end calls close, innermost first, the inner column's content group, node
            // and groups, and then the outer column's.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
            if (isTraceInProgress()) {
                val next = callIndexA + 43
                callIndexB = next % 128
                traceEventEnd()
            }
        }
        // When a scope is returned, the scope re-runs this method through the static
        // ActivityViewModelLazyKt bridge with changed or 1.
        composer1.endRestartGroup()?.updateScope { composer4, _ ->
            BCECGOST3410PrivateKey.ActivityViewModelLazyKt(this, composer4,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Converts token data into the chart model: one entry per holding with its symbol, its
     * percentage as a Double, its id and its name, plus the total balance as a Double.
     */
    private fun write(type: mapErrorType): _ro_fenbeto_enrollment_viewmodel_CloseAccountViewModel_HiltModules_KeyModule {
        val entries = ArrayList<_ro_fenbeto_enrollment_viewmodel_FreezeViewModel_HiltModules_BindsModule>()
        // An empty holding list gives a model with no entries that still carries a balance.
        for (holding in type.ActivityViewModelLazyKt()) {
            val symbol = holding.write()
            val percentage = holding.IconCompatParcelizer().toDouble()
            val id = holding.RemoteActionCompatParcelizer()
            val name = holding.read()
            entries.add(_ro_fenbeto_enrollment_viewmodel_FreezeViewModel_HiltModules_BindsModule(symbol, percentage, id,
                name, null, 16))
            val next = callIndexA + 55
            callIndexB = next % 128
        }
        // The balance getter is reached through mapErrorType's dispatcher. The cast is to a
        // non-null BigDecimal, so a null balance throws here.
        val balance = (mapErrorType.RemoteActionCompatParcelizer(arrayOf<Any?>(type), -14394948, 14394948,
            System.identityHashCode(type)) as BigDecimal).toDouble()
        val module = _ro_fenbeto_enrollment_viewmodel_CloseAccountViewModel_HiltModules_KeyModule(balance, entries)
        val next = callIndexA + 41
        callIndexB = next % 128
        return module
    }
}
