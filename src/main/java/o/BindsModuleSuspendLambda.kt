/*
 * Scrolls a lazy list so that the selected item lands near the middle of the viewport, running as
 * a restartable suspend block with two states held in label. In state 0 it reads the viewport size
 * and the selected index, works out a pixel offset and calls scrollToItem; if that call suspends,
 * the block returns the suspension marker and later resumes in state 1, which only rethrows a
 * failure. Each invoke runs a fresh copy made by create, so a launch never reuses the label of an
 * earlier run. The companion's helpers produce the message text for the exception thrown when
 * label is in any other state.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BindsModuleSuspendLambda(
    private val listState: ListScrollState,
    private val floatRef: Float,
    private val lambda: ValueHolder<Int>,
    continuation: Continuation<Any?>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point of the state machine: 0 on first entry, 1 after scrollToItem suspended; any
     * other value reaches the else branch and throws.
     */
    private var label: Int = 0

    /**
     * Returns a new instance with the same captured list state, size and holder, bound to the
     * given continuation; the scope argument obj is not used.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return BindsModuleSuspendLambda(listState, floatRef, lambda, continuation as Continuation<Any?>)
    }

    /**
     * Works on a fresh copy from create and starts it with a successful Unit result, so this
     * instance's own label is never advanced.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as BindsModuleSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Marker that scrollToItem returns when it suspends instead of finishing at once.
        val suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> {
                // A first entry always carries success; this line only throws if the block was
                // started with a failure.
                result.getOrThrow()
                val viewportSize = listState.layoutInfo().viewportSize()
                val state = this.listState
                // The selected index is read from the holder when the block runs, not when it was
                // built, so a restarted launch sees the newest selection.
                val index = KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(this.lambda)
                // Offset that centres the selected item in the viewport.
                val intValue = (floatRef / 2.0f - PackedSizes.width(viewportSize) / 2).toInt()
                // Set before the call, so that if scrollToItem suspends, the resumed invokeSuspend
                // enters branch 1 and does not scroll a second time.
                this.label = 1
                // Example: floatRef 100 and a viewport width of 400 give 50 - 200 = -150 as the
                // offset. If the call finishes without suspending, control falls through to return
                // Unit.
                if (state.scrollToItem(index, intValue, this) == suspended) {
                    return suspended
                }
            }
            // Resumed after the scroll suspended: the scroll is already done, so only a failure
            // passed in by the resumption is surfaced.
            1 -> result.getOrThrow()
            else -> {
                // Reached only if label is neither 0 nor 1; the message is built by decodeChars
                // and then thrown as an IllegalStateException.
                val tableSeed = charArrayOf()
                val data = charArrayOf()
                val keySeed = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(tableSeed, -1170681181, data, '\u0000', keySeed, decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalStateException(message)
            }
        }
        return Unit
    }

    companion object {
        private val cipherBytes = byteArrayOf()
        private val cipherKey = 4
        /**
         * cipherSeed, cipherMix and cipherChar are each XORed with the same 64-bit constant inside
         * decodeChars and then mixed into every output char.
         */
        private var cipherSeed = 9091969481185780490L
        private var cipherMix = 1657103114
        private var cipherChar = '\u015e'

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
        private fun decodeChars(
            tableSeed: CharArray,
            adjustment: Int,
            data: CharArray,
            mask: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            // state.index is the shared position counter; the reflected helpers get state itself,
            // so they can read the index and leave a value in state.carry.
            val state = CipherState()
            // Working copies, so the in-place writes further down never change the caller's
            // keySeed and tableSeed arrays.
            val key = CharArray(keySeed.size)
            val table = CharArray(tableSeed.size)
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(tableSeed, 0, table, 0, table.size)
            // keySeed must have at least one char and tableSeed at least three, or these two
            // writes throw ArrayIndexOutOfBoundsException.
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + adjustment.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val intValue = try {
                    // Each reflected helper is looked up once under a fixed integer key and then
                    // reused from ReflectionCache.methods; on a miss its name comes from
                    // decodeBytesB.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val valueSeed = (cipherKey - 3).toByte()
                        val positionSeed = (valueSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesB(valueSeed, positionSeed, positionSeed.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                val intValue1 = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // key is indexed by index % 4, so it needs at least four chars; the product is
                // handed to the reflected helper together with table[intValue].
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[intValue]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = key[intValue1].code * 32718
                val tableChar2 = table[intValue]
                val charValue = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val valueSeed = (cipherKey - 4).toByte()
                        val positionSeed = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesB(valueSeed, positionSeed, positionSeed.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated in place, so every later char depends on all the ones
                // before it; key[intValue1] gets whatever the helpers left in state.carry.
                table[intValue1] = charValue
                key[intValue1] = state.carry
                // Output char = data char XOR the updated key char XOR the three folded constants;
                // the final toInt().toChar() keeps only the low 16 bits.
                result[state.index] = (data[state.index].code.toLong() xor
                    key[intValue1].code.toLong() xor
                    (cipherSeed xor 0x7e2d2a1262c5630aL) xor
                    (cipherMix.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // out is a one-slot array that serves as the return value.
            out[0] = String(result)
        }

        // Builds a string from the cipher table; the result is stored in out[0].
        private fun decodeBytesB(valueSeed: Byte, positionSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // The output has 1 - 3 * lengthSeed bytes, so lengthSeed must be 0 or negative;
            // lengthSeed 0 gives one byte, and the loop returns before it reads the table.
            var value = 121 - valueSeed * 7
            val size = 1 - lengthSeed * 3
            val table: ByteArray? = cipherBytes
            // Read position in cipherBytes: it starts at 4 - 3 * positionSeed and moves up by one
            // for each byte after the first.
            var position = 4 - positionSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = position + -value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The loop ends right after the last byte is written; each later byte is the
                // previous value minus cipherBytes[position].
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value 0 to 255,
                    // so the result has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index = next
                value += -delta
                position++
            }
        }
    }
}
