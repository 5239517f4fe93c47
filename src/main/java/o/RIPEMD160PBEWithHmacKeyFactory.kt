/*
 * Matcher whose card and parameter checks each pass a one-element string array to a helper on
 * SHA1SHA1Mac and return its answer. The string is produced at call time by decode, which rebuilds
 * text from the cipherChars table through reflectively found character transforms, a copy,
 * rotation, optional reversal and a subtractive shift. Reflective Method lookups are cached in
 * getDg9.addOnMultiWindowModeChangedListener under fixed integer keys, so each is resolved once
 * and then reused. matchCounter and matchState are shared companion counters kept modulo 128, and
 * the parity of one sum picks a branch in matches(card).
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class RIPEMD160PBEWithHmacKeyFactory : MD4Mappings() {
    override fun matches(card: MatrixHCECard): Boolean {
        // Advances the shared counter by 31 modulo 128, and its parity picks the branch. With init
        // having set matchCounter to 78 and no call to the other overload yet, first is 109, which
        // is odd, so the else branch runs.
        val first = matchCounter + 31
        matchState = first % 128
        val result: Boolean
        if (first % 2 == 0) {
            val values = arrayOfNulls<String>(1)
            val out = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), out)
            values[1] = (out[0] as String).intern()
            result = SHA1SHA1Mac.ActivityViewModelLazyKt(card, values)
        } else {
            val values = arrayOfNulls<String>(1)
            val out = arrayOfNulls<Any>(1)
            // decode writes its result into out[0]; it is read back and interned so equal texts
            // share one String instance.
            decode(false, byteArrayOf(), intArrayOf(), out)
            values[0] = (out[0] as String).intern()
            result = SHA1SHA1Mac.ActivityViewModelLazyKt(card, values)
        }
        // Reads matchCounter, not the matchState just written, so matchState ends as (matchCounter
        // + 69) % 128, which is 19 in the trace above.
        val second = matchCounter + 69
        matchState = second % 128
        return result
    }

    override fun matches(params: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule): Boolean {
        val first = matchCounter + 109
        matchState = first % 128
        val values = arrayOfNulls<String>(1)
        val out = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out)
        values[0] = (out[0] as String).intern()
        val result = SHA1SHA1Mac.IconCompatParcelizer(params, values)
        // matchState, just set from matchCounter + 109, feeds the next matchCounter, so each call
        // to this overload moves the counter that matches(card) reads.
        val second = matchState + 61
        matchCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object Factory {
        private const val STRING_SEED = 162
        private val nameBytes = byteArrayOf()
        /**
         * Character table read by decode; initChars must run before any decode, and the companion
         * init guarantees this.
         */
        private var cipherChars: CharArray? = null
        private var decodeBase = 0
        private var decodeMark = 1
        private var matchCounter = 0
        private var matchState = 1

        /**
         * Runs once when the companion is first used: it fills the table, then sets matchCounter
         * to (1 + 77) % 128 = 78.
         */
        init {
            initChars()
            val step = matchState + 77
            matchCounter = step % 128
        }

        internal fun initChars() {
            cipherChars = charArrayOf()
        }

        fun create(): RIPEMD160PBEWithHmacKeyFactory {
            return RIPEMD160PBEWithHmacKeyFactory()
        }

        // Unwraps the cause of a failed reflective call, as the caller expects it.
        private fun rethrowCause(error: Throwable): Nothing {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // throwing its cause surfaces the original, and the Nothing return lets the try
            // expressions type as Char.
            throw error.cause ?: error
        }

        // Decodes an obfuscated string from the character table and stores it in out[0].
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // position.read serves as the loop index for the flags pass, the reversal and the
            // shift below.
            val position = ErrorHandlerhandleError21()
            // params must hold at least four entries: offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            // Maps each table character through a reflectively resolved one-argument method into a
            // new local array; cipherChars itself is not replaced, so every decode call remaps the
            // whole table.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeBase + 57
                    decodeMark = step % 128
                    val current = source[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(current.code)
                        // Looks up the cached Method under this key and only on a miss resolves it
                        // from the owning class and stores it, so later characters and calls skip
                        // the reflective lookup.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(26989468)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val base = 0.toByte()
                            val next = base
                            val nameOut = arrayOfNulls<Any>(1)
                            // The member name comes from decodeName; with second 0 it is a single
                            // byte and nameBytes is not read.
                            decodeName(base.toShort(), next, (next - 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    index++
                }
                val step = decodeBase + 23
                decodeMark = step % 128
                source = mapped
            }
            // Takes length characters starting at offset from the possibly remapped table;
            // System.arraycopy throws IndexOutOfBoundsException when offset + length passes its
            // end.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // A null flags skips this pass; otherwise flags needs at least length entries, and
            // each entry equal to 1 selects one transform while any other value selects the
            // second.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                position.read = 0
                while (position.read < length) {
                    val step = decodeBase + 43
                    decodeMark = step % 128
                    if (flags[position.read].toInt() == 1) {
                        val at = position.read
                        val current = chars[position.read]
                        decoded[at] = try {
                            val args = arrayOfNulls<Any>(2)
                            // The transform receives the current character and the previous
                            // decoded one; at index 0 previous is code 0.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                                val base = nameBytes.size.toByte()
                                val next = (base - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), next, (next - 1).toByte().toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    } else {
                        val at = position.read
                        val current = chars[position.read]
                        decoded[at] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(253592377)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                                val base = 3.toByte()
                                val next = (base - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), next, (next - 1).toByte().toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    }
                    // Chains the pass: the output just produced, not the input, is fed as previous
                    // to the next character.
                    previous = decoded[position.read]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = position
                        args[0] = position
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    val next = decodeBase + 81
                    decodeMark = next % 128
                }
                chars = decoded
            }
            // Rotates left by rotation places. Example: length 5, rotation 2, chars abcde:
            // copy[0..2) lands at index 3 and copy[2..5) at index 0, giving cdeab. rotation must
            // not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val start = length - rotation
                System.arraycopy(copy, 0, chars, start, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                position.read = 0
                while (position.read < length) {
                    val step = decodeBase + 31
                    decodeMark = step % 128
                    if (step % 2 == 0) {
                        result[position.read] = chars[(length shl position.read) % 0]
                        position.read /= 1
                        continue
                    }
                    // Mirrors the index, so length 3 turns abc into cba.
                    result[position.read] = chars[length - position.read - 1]
                    position.read++
                }
            } else {
                result = chars
            }
            // Subtracts shift from every character code, e.g. d (100) with shift 3 becomes a (97).
            if (shift > 0) {
                position.read = 0
                while (position.read < length) {
                    val step = decodeBase + 13
                    decodeMark = step % 128
                    result[position.read] = result[position.read] - params[2]
                    position.read++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from nameBytes and stores it in out[0].
        private fun decodeName(first: Short, second: Byte, third: Int, out: Array<Any?>) {
            // value starts at 111 - first and is emitted before each step, then decreased by the
            // next nameBytes entry, read from index third + 5 onward, so second * 3 + 1 bytes are
            // produced.
            var index = -1
            var position = third + 4
            var value = 111 - first
            val size = second * 3 + 1
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The last byte is written before this check, so when size is 1 the loop returns
                // without reading source.
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255,
                    // giving one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source!![position]
            }
        }
    }
}
