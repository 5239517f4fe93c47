/*
 * Renders a savings section inside Compose by comparing `text` with strings rebuilt at runtime. It
 * then draws either one savings card for the matching currency model, or a card for every model
 * that has savings accounts. `invoke` forwards to `content`, which passes each card to
 * `SavingsComposables.invokeComposable` with the same argument array of model, callbacks, `text`,
 * key module, navigation lambda, composer and a changed mask. The strings come from
 * `decryptString`, which turns slices of `encodedChars` into text through methods looked up by
 * reflection and cached in `ReflectionCache.methods`. It then optionally masks, rotates, reverses
 * and shifts the result, and `methodName` builds the names of those methods. The companion
 * counters are shared static state, updated modulo 128 on most paths, and several branches depend
 * on their parity.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

/**
 * Carries everything a card needs; extending `Lambda` with arity 3 and implementing `Function3`
 * lets Compose call it as a content block taking a `ContentScope`, the `Composer` and the changed
 * bitmask.
 */
internal class SavingsComposableLambda(
    private val text: String,
    private val savingsSource: SavingsSource<List<SavingsByCurrencyModel>>,
    private val callback: SavingsCallback,
    private val onEvent: (SavingsContract.SavingsEvent) -> Unit,
    private val keyModule: SecurityPolicyKeyModule,
    private val onNext: (SavingsContract.Navigation.SavingsDetails) -> Unit
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Forwards to `content`, advancing `stateIndex` and `stateCounter` modulo 128 before and after
     * the call.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val i = stateIndex + 99
        stateCounter = i % 128
        content(p1, p2, p3)
        val i1 = stateCounter + 113
        stateIndex = i1 % 128
        if (i1 % 2 == 0) {
            val unused = 20 / 0
        }
    }

    /**
     * Decides which branch to render from `text` and keeps every Compose group it opens balanced
     * with a matching end call.
     */
    fun content(locked: ContentScope, composer: Composer, i: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6; a result of exactly 16 (for example `i` = 0x10)
        // while the composer is skipping means nothing changed, so the group is skipped and the
        // method returns before any tracing starts.
        if ((i and 0x51) == 16 && composer.skipping) {
            val i1 = stateIndex + 7
            stateCounter = i1 % 128
            if (i1 % 2 != 0) {
                composer.skipToGroupEnd()
                val unused = 81 / 0
            } else {
                composer.skipToGroupEnd()
            }
            return
        }
        // A trace section opens only while tracing is recorded, and its name comes from
        // `decryptString`.
        if (isTraceInProgress()) {
            val i1 = stateIndex + 111
            stateCounter = i1 % 128
            val traceName = arrayOfNulls<Any>(1)
            decryptString(true, byteArrayOf(), intArrayOf(), traceName)
            traceEventStart(-1237882744, i, -1, traceName[0] as String)
        }
        // `showList` becomes true if `text` equals the first decoded string.
        val first = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), first)
        var showList = text == first[0] as String
        // The second candidate string is decoded and compared only when the first did not match.
        if (!showList) {
            val i1 = stateCounter + 125
            stateIndex = i1 % 128
            val second = arrayOfNulls<Any>(1)
            decryptString(true, byteArrayOf(), intArrayOf(), second)
            showList = text == second[0] as String
        }
        // The single-model branch sits in its own replaceable group, which is closed at the end
        // whether or not a card is drawn.
        if (!showList) {
            composer.startReplaceableGroup(2121119915)
            val third = arrayOfNulls<Any>(1)
            // The mask bytes choose, per character, which of the two mask methods `decryptString`
            // applies.
            decryptString(false, byteArrayOf(0, 1, 1), intArrayOf(), third)
            var showSingle = text == third[0] as String
            if (!showSingle) {
                val i2 = stateIndex + 11
                stateCounter = i2 % 128
                val fourth = arrayOfNulls<Any>(1)
                decryptString(false, byteArrayOf(0, 0, 1), intArrayOf(), fourth)
                showSingle = text == fourth[0] as String
            }
            // `findModel` looks up the model for `text` in the `SAVINGS` category of the source's
            // current list.
            if (showSingle) {
                val savingsCurrencyModel =
                    SavingsComposables.findModel(savingsSource.current(), text, SavingsCategory.SAVINGS)
                // Compose stability flag generated for SavingsByCurrencyModel
                val changed = SavingsByCurrencyModel::class.java.getField("\$stable").getInt(null) or 0x8000 or 0
                // The two integer constants and `changed` are the same as in the list branch, so
                // both branches draw the same card composable.
                SavingsComposables.invokeComposable(
                    arrayOf<Any?>(savingsCurrencyModel, callback, onEvent, text, keyModule, onNext, composer, changed),
                    -2076943137, 2076943139, changed
                )
            }
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(2121118996)
            // Every model gets an inner group keyed 2121119290, which keeps the group structure
            // the same for each item even when a model draws nothing.
            savingsSource.current().forEach { savingsByCurrencyModel ->
                val i1 = stateCounter + 113
                stateIndex = i1 % 128
                val size = savingsByCurrencyModel.deposits.savingAccounts.size
                composer.startReplaceableGroup(2121119290)
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                // Models with zero saving accounts are not drawn, but their inner group still
                // opens and closes.
                if (size > 0) {
                    val changed = SavingsByCurrencyModel::class.java.getField("\$stable").getInt(null) or 0x8000
                    SavingsComposables.invokeComposable(
                        arrayOf<Any?>(savingsByCurrencyModel, callback, onEvent, text, keyModule, onNext, composer, changed),
                        -2076943137, 2076943139, changed
                    )
                    val i4 = stateCounter + 89
                    stateIndex = i4 % 128
                }
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        }
        // Closes the trace section opened at the start; both checks ask `isTraceInProgress`
        // separately.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte source read by `methodName`; its size also feeds one of the method names.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val keySeed: Int = 210
        /**
         * `flowStateA`/`flowStateB` and `stateCounter`/`stateIndex` are counters that are always
         * stored modulo 128.
         */
        private var flowStateA: Int = 0
        private var flowStateB: Int = 1
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1
        /**
         * Source characters that `decryptString` converts and then slices.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /** Decodes a slice of [encodedChars] described by [params]; the result is written to out[0]. */
        private fun decryptString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            try {
                val state = CipherState()
                // `params` must hold at least four entries: offset, length, shift and rotation, in
                // that order.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = encodedChars
                // Each source character code goes through a reflective one-int method and comes
                // back as a `Char`; a null `encodedChars` leaves `decoded` null, and the copy
                // below then throws `NullPointerException`.
                val decoded: CharArray? = if (source != null) {
                    val chars = CharArray(source.size)
                    for (i in source.indices) {
                        // Methods are cached under fixed keys, so each reflective lookup and name
                        // build runs once.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(b.toInt(), b, b.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        val args = arrayOf<Any?>(source[i].code)
                        chars[i] = (method as Method).invoke(null, *args) as Char
                    }
                    chars
                } else {
                    source
                }
                var result = CharArray(length)
                // Takes `length` characters starting at `offset`; a range past the end of
                // `decoded` throws.
                System.arraycopy(decoded, offset, result, 0, length)
                // With a mask, each output character comes from one of two two-int methods fed the
                // current character and the previous output character, so every result depends on
                // the one before it.
                if (mask != null) {
                    val masked = CharArray(length)
                    var previous = '\u0000'
                    state.index = 0
                    while (state.index < length) {
                        val i4 = flowStateB + 59
                        flowStateA = i4 % 128
                        if (mask[state.index].toInt() != 1) {
                            val index = state.index
                            val current = result[state.index]
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(b.toInt(), b1, (b1 - 3).toByte().toShort(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            val args = arrayOf<Any?>(current.code, previous.code)
                            masked[index] = (method as Method).invoke(null, *args) as Char
                        } else {
                            val i5 = flowStateA + 81
                            flowStateB = i5 % 128
                            val index = state.index
                            val current = result[state.index]
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = keyBytes.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(0, b, (b - 4).toByte().toShort(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            val args = arrayOf<Any?>(current.code, previous.code)
                            masked[index] = (method as Method).invoke(null, *args) as Char
                            if (i5 % 2 == 0) {
                                throw NullPointerException()
                            }
                        }
                        // Chains the character just produced into the next step.
                        previous = masked[state.index]
                        // The loop never increments `state.index` itself, so it ends only because
                        // this reflective call advances the state.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        // steps the cipher state
                        val args = arrayOf<Any?>(state, state)
                        (method as Method).invoke(null, *args)
                    }
                    result = masked
                }
                if (rotation > 0) {
                    val i4 = flowStateB + 57
                    flowStateA = i4 % 128
                    if (i4 % 2 != 0) {
                        val copy = CharArray(length)
                        System.arraycopy(result, 1, copy, 1, length)
                        System.arraycopy(copy, 0, result, length * rotation, rotation)
                        System.arraycopy(copy, rotation, result, 1, length shr rotation)
                    } else {
                        // Rotates left by `rotation`: with length 5 and rotation 2, "abcde" puts
                        // "ab" at positions 3–4 and "cde" at 0–2, giving "cdeab".
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - rotation, rotation)
                        System.arraycopy(copy, rotation, result, 0, length - rotation)
                    }
                }
                // Builds a reversed copy, reading `result` from its last index backwards.
                if (reverse) {
                    val i5 = flowStateA + 109
                    flowStateB = i5 % 128
                    val reversed = CharArray(length)
                    state.index = if (i5 % 2 == 0) 1 else 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        state.index++
                    }
                    result = reversed
                }
                // Subtracts the shift from every character code; a shift of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = result[state.index] - params[2]
                        state.index++
                    }
                }
                val s = String(result)
                val i4 = flowStateB + 85
                flowStateA = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                // `out[0]` is written only when every step succeeded.
                out[0] = s
            } catch (e: Throwable) {
                // unwrap failures raised inside reflective calls
                throw e.cause ?: e
            }
        }

        /** Builds the name of a reflectively looked-up method from [keyBytes]; the result is written to out[0]. */
        private fun methodName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // The output is `s * 4 + 1` bytes long, so `s` = 0 gives 1 byte and `s` = 1 gives 5.
            val length = s * 4 + 1
            // The first byte is 111 minus `b`.
            var value = 111 - b
            val key = keyBytes
            // `keyIndex` starts at `3 - 3 * i`, and `key` is read at `position + 1`, so the first
            // read is `key[1]` and the key must be longer than `length - 1`.
            var keyIndex = 3 - i * 3
            val bytes = ByteArray(length)
            var position: Int
            // With no key, the length is added to the first value; both branches start writing at
            // position 0.
            if (key == null) {
                value = length + value
                position = 0
            } else {
                position = 0
            }
            // Each following byte is the previous value plus the next key byte, truncated to its
            // low 8 bits; a length of 1 returns after one byte without reading the key.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                keyIndex++
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += key[keyIndex]
                position = next
            }
        }
    }

}
