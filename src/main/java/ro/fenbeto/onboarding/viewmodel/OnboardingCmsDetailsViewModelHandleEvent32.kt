/*
 * Reduces a Failure event to a state whose alertMessage text is chosen by comparing the failure
 * text with strings that decode rebuilds from the companion's character table. invoke delegates to
 * buildErrorState and then advances counters. buildErrorState calls decode, which looks up helper
 * methods by reflection, builds their names with decodeName, and caches them in ReflectionCache.
 * All tables, counters and seeds live in the companion object, so every instance shares them.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method

import core.CmsDetailsContract
import common.CmsDetailsViewState
import common.DecodeCursor
import common.MessageModel
import common.ReflectionCache
import common.StateField
import common.TextMatcher

/**
 * isSpecificError is passed unchanged as the flag of the MessageModel this reducer builds.
 */
internal final class OnboardingCmsDetailsViewModelHandleEvent32(
    private val event: CmsDetailsContract.Event,
    private val isSpecificError: Boolean
) : (CmsDetailsViewState) -> CmsDetailsViewState {

    override fun invoke(state: CmsDetailsViewState): CmsDetailsViewState {
        // invokeSeed starts at 1, and each update adds an odd constant, so invokeSeed stays odd
        // and every counter derived from it stays even. On the first call this line gives 18,
        // buildErrorState then sets 110, step becomes 159, and the new seed is 31.
        invokeCounter = (invokeSeed + 17) % 128
        val result = buildErrorState(state)
        // An even counter plus 49 is always odd, and an odd step modulo 128 stays odd as the next
        // seed.
        val step = invokeCounter + 49
        invokeSeed = step % 128
        if (step % 2 == 0) {
            // Never taken while the counters stay in step; throws a NullPointerException otherwise.
            val nothing: Array<Any>? = null
            nothing!!.size
        }
        return result
    }

    private fun buildErrorState(state: CmsDetailsViewState): CmsDetailsViewState {
        invokeCounter = (invokeSeed + 109) % 128
        // The event must be a Failure; any other subtype makes this cast throw before the state
        // changes.
        val message = (event as CmsDetailsContract.Event.Failure).message
        val flags = byteArrayOf(0)
        val params = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its string into decoded[0]; here it uses a single zero flag and no
        // reversal.
        decode(false, flags, params, decoded)
        val text: String
        // A message that matches the first string keeps the text already in alertMessage, which
        // must then hold a MessageModel; only the flag is replaced.
        if (!TextMatcher.isSameText(message, (decoded[0] as String).intern())) {
            invokeCounter = (invokeSeed + 37) % 128
            val failureMessage = (event as CmsDetailsContract.Event.Failure).message
            val flags2 = byteArrayOf(1, 0)
            val params2 = intArrayOf()
            val decoded2 = arrayOfNulls<Any>(1)
            // This second string uses two flags, one per character position, and is reversed after
            // the other steps.
            decode(true, flags2, params2, decoded2)
            // A message containing the second string goes through TextMatcher.cleanText; otherwise
            // the raw message is used.
            if (TextMatcher.containsText(failureMessage, (decoded2[0] as String).intern())) {
                text = TextMatcher.cleanText((event as CmsDetailsContract.Event.Failure).message)
            } else {
                text = (event as CmsDetailsContract.Event.Failure).message
                invokeCounter = (invokeSeed + 67) % 128
            }
        } else {
            text = (state.alertMessage.value as MessageModel).text
        }
        val specificError = isSpecificError
        val errorMessage = MessageModel(text, specificError)
        // Only alertMessage changes; every other field is copied from the incoming state.
        return state.copy(alertMessage = StateField(errorMessage))
    }

    companion object {
        private val lookupBytes = byteArrayOf()
        private const val lookupSeed = 143
        /**
         * These counters and seeds belong to the companion, so they are shared by every instance
         * and call; they only steer the branches traced in the comments here.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private val encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the encoded character table.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The steps run in a fixed order: map every table char, slice, chain through
            // flag-selected methods, rotate, reverse, then subtract the shift. Reordering them
            // changes the output.
            val cursor = DecodeCursor()
            // params needs at least four entries, read as offset, length, shift and rotation.
            // offset plus length must fit inside the table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            val mapped: CharArray?
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = source[index]
                    val value: Char
                    try {
                        // Each reflected method is looked up once, stored in
                        // ReflectionCache.methods under its own key, and reused on later calls.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the original exception; a throwable
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                mapped = converted
            } else {
                mapped = source
            }
            var chars = CharArray(length)
            System.arraycopy(mapped, offset, chars, 0, length)
            // Without flags, the sliced characters go straight to rotation.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    decodeCounter = (decodeSeed + 37) % 128
                    // flags needs at least length entries. A byte of 1 selects one method and any
                    // other value selects the second; both take the current and previous char
                    // codes.
                    if (flags[cursor.position] == 1.toByte()) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = lookupBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (lookupSeed and 3).toByte()
                                val b1 = (b - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // previous is read after the write so that the next position chains on this
                    // output.
                    previous = decoded[cursor.position]
                    // cursor.position is advanced only by this reflected call, which receives the
                    // cursor twice; the loop ends only if that call moves the position forward.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = decodeCounter + 31
                decodeSeed = step % 128
                chars = decoded
            }
            // decodeCounter starts at 0 and is only set to an odd seed plus 37, and every seed
            // update adds an odd constant to it. So decodeCounter stays even, step stays odd, and
            // only the else branch runs.
            if (rotation > 0) {
                val step = decodeCounter + 109
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length + rotation)
                } else {
                    // This rotates left by rotation places: for abcde and a rotation of 2, cde
                    // moves to the front and ab to the end, giving cdeab. rotation must not exceed
                    // length.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
            }
            if (reverse) {
                // The array is mirrored, so abc becomes cba; the seed write inside the loop keeps
                // decodeSeed odd.
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    decodeSeed = (decodeCounter + 53) % 128
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // params[2] is the same value as shift, so each code drops by it; d with a
                    // shift of 3 becomes a.
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // The result comes back through out[0] rather than a return value, and callers cast it
            // to String.
            out[0] = String(chars)
        }

        private fun decodeName(base: Short, start: Int, count: Int, out: Array<Any?>) {
            // The result has count*3+1 chars. The first byte is 111 minus base, and each later
            // byte adds the next table entry, reading from index 4 - start*2 onward. With a count
            // of 0 the loop stops after one byte and never reads the table.
            var index = 3 - start * 2
            val table: ByteArray? = lookupBytes
            var value = 111 - base
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // Only a null table shifts the starting value by the initial index.
            if (table == null) {
                value += index
            }
            while (true) {
                // The running Int is narrowed to a byte, so only its low eight bits are kept.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char, as with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = table!![index]
                position = next
                // Values accumulate, so each char depends on every table entry read before it.
                value += b
            }
        }
    }
}
