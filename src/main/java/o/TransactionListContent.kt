/*
 * Supplies a Compose content lambda that draws a list of loan transactions taken from a
 * ValueHolder. Content either skips the group or, inside a trace section, calls KeyModule.read,
 * then BlowfishEngine.read with the list, then KeyModule.read again. decodeTraceName builds the
 * trace name with a four-slot key, a working copy of the data and four reflective helpers. Those
 * helpers are cached in ReflectionCache.methodCache and communicate through a shared
 * CharCipherState.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel

/**
 * The list passed to the content is whatever available.write() returns at each composition.
 */
internal class TransactionListContent(
    val available: ValueHolder<List<LoanTransactionModel>>
): Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int
    ) {
        val step = callStepA + 61
        callStepB = step % 128
        Content(
            accessibility = p1,
            composer = p2,
            index = p3,
        )
        val after = callStepB + 87
        callStepA = after % 128
    }

    fun Content(
        accessibility: ContentScope,
        composer: Composer,
        index: Int
    ) {
        // Uses the same skip rule as the engine content: masked flags of exactly 16 plus a
        // skipping composer end the group early without tracing.
        if ((index and 0x51) == 16 && composer.skipping) {
            val step = callStepB + 53
            callStepA = step % 128
            if (step % 2 != 0) {
                composer.skipToGroupEnd()
                14 / 0
            } else {
                composer.skipToGroupEnd()
            }
            val after = callStepB + 35
            callStepA = after % 128
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The decoded name is interned and paired with group key 2064461129 in
            // traceEventStart.
            decodeTraceName(charArrayOf(), 0, charArrayOf(), '\u7462', charArrayOf(), out)
            traceEventStart(2064461129, index, -1, (out[0] as String).intern())
            val step = callStepB + 49
            callStepA = step % 128
        }
        // The two KeyModule.read calls bracket the transaction list call, so reordering these
        // three lines changes what surrounds the list. The list call passes changed value 8.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        BlowfishEngine.read(available.write(), composer, 8)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 40
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1
        private var keyLong = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\u2b8d'

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decodeTraceName(
            data: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // CharCipherState carries index and keyChar between the helpers. index advances only
            // at the end of each pass of this loop.
            val state = CharCipherState()
            // Working copies let the key and data be mutated without touching the caller's arrays.
            // This step needs key to hold at least one element and data at least three.
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            dataCopy[2] = (dataCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            val step = decodeStepB + 103
            decodeStepA = step % 128
            while (state.index < length) {
                val loopStep = decodeStepA + 19
                decodeStepB = loopStep % 128
                // The first and second helpers derive two indexes from the state. first indexes
                // dataCopy, and second indexes both keyCopy and dataCopy.
                val first = try {
                    var firstMethod: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var secondMethod: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot is picked by index % 4, so index 5 uses keyCopy[1]. This requires
                // keyCopy to hold at least four characters.
                val mixed = keyCopy[state.index % 4].code * 32718
                val current = dataCopy[first]
                // The mix helper's return value is ignored. Its inputs reach later steps only
                // through whatever it does with state, such as the keyChar read below.
                try {
                    var mixMethod: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = keyCopy[second].code * 32718
                val next = dataCopy[first]
                // Resolved with a decoded name as a static method taking two ints and returning a
                // Char, which overwrites dataCopy[second].
                val replaced = try {
                    var replaceMethod: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (replaceMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        replaceMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, replaceMethod)
                    }
                    (replaceMethod as Method).invoke(null, keyMixed, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                dataCopy[second] = replaced
                keyCopy[second] = state.keyChar
                // Each output character is the input character XOR the updated key character XOR
                // values derived from keyLong, keyInt and keyChar, each first XORed with
                // 0x7e2d2a1262c5630a. Truncation keeps only the low 32 bits of the keyInt term and
                // the low 16 bits of the keyChar term and of the final result.
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds length*2+1 bytes read as ISO-8859-1. The first byte is 121 - start*7, and each
         * later byte subtracts the next encodedBytes entry, starting at offset*3+4. Both calls
         * pass 0 for length, so only one byte is produced: 114 for start 1 and 121 for start 0.
         */
        private fun decodeMethodName(length: Int, start: Byte, offset: Byte, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            var current = 121 - start * 7
            var position = offset * 3 + 4
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                current += -position
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                current += -step
                position++
            }
        }
    }
}
