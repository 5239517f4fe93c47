/*
 * Builds the navigation action that carries an OffersCalendarModel to the saved-offers calendar
 * destination. The companion factory wraps the model in a private data class. That class packs the
 * model into a Bundle under "calendarModel", choosing Parcelable or Serializable by checking the
 * model's class at runtime, and returns the navigation resource id as its actionId. Its toString
 * appends a suffix produced by decode. decode rebuilds a string from a char table by passing chars
 * through static methods that it looks up reflectively and caches in DecoderRegistry, then
 * slicing, rotating, reversing and shifting the result. decodeName builds the method names those
 * lookups need.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.domain.models.rca.savedOffers.OffersCalendarModel
import androidx.navigation.NavDirections as NavigationAction
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class SavedOffersDirections {

    /**
     * Being a data class, two actions are equal when their calendarModel values are equal.
     */
    private data class ActionToSavedOffersCalendar(
        val calendarModel: OffersCalendarModel
    ) : NavigationAction {

        private val actionResId: Int = R.id.action_toSavedOffersCalendar

        /**
         * The getter builds a new Bundle on every read.
         */
        override val arguments: Bundle get() {
            return Bundle().also {
                // Parcelable is checked first, so a model implementing both interfaces is stored
                // as Parcelable. If it implements neither, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(OffersCalendarModel::class.java)) {
                    it.putParcelable("calendarModel", calendarModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OffersCalendarModel::class.java)) {
                    it.putSerializable("calendarModel", calendarModel as Serializable)
                } else {
                    throw UnsupportedOperationException("${OffersCalendarModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        override val actionId: Int get() = actionResId

        override fun toString(): String {
            val builder = StringBuilder("ActionToSavedOffersCalendar(calendarModel=").append(calendarModel)
            val decoded = arrayOfNulls<Any>(1)
            decode(false, byteArrayOf(1), intArrayOf(), decoded)
            return builder.append((decoded[0] as String).intern()).toString()
        }

        private companion object {
            /**
             * These are the byte deltas that decodeName adds up, one per name character after the
             * first.
             */
            private val nameBytes = byteArrayOf()
            private const val nameKey = 213
            /**
             * This char table is the source text that decode transforms.
             */
            private val encodedChars: CharArray? = charArrayOf('\u98b4')

            // Decodes an encoded string literal through reflectively resolved helper methods.
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                // DecoderState carries the loop index, which is shared with the reflective call
                // that advances it.
                val state = DecoderState()
                // params is read as start, length, shift and rotation, so it needs at least four
                // entries.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                // First pass: each char of the table is mapped one-to-one through a single-int
                // method, and the mapped array replaces the source.
                if (source != null) {
                    val chars = CharArray(source.size)
                    for (index in source.indices) {
                        val current = source[index]
                        val decoded = try {
                            // Methods are cached by an int key, so each reflective lookup happens
                            // only on first use.
                            var method: Any? = DecoderRegistry.methodCache.get(26989468)
                            if (method == null) {
                                val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val key = nameBytes.size.toByte()
                                val offset = (key - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(key, offset.toShort(), offset.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            // The cause is rethrown so that the exception raised inside the
                            // invoked method surfaces instead of its reflection wrapper.
                            throw e.cause ?: e
                        }
                        chars[index] = decoded
                    }
                    source = chars
                }
                // Copies length chars starting at start, which requires start plus length to fit
                // within the source.
                val segment = CharArray(length)
                System.arraycopy(source, start, segment, 0, length)
                val result: CharArray
                // With null flags, the segment is used as is and the per-char pass is skipped.
                if (flags != null) {
                    result = CharArray(length)
                    var previous = '\u0000'
                    state.index = 0
                    while (state.index < length) {
                        // The flag chooses which of two methods maps the char. Both methods also
                        // receive the previous output char, so each result depends on the one
                        // decoded before it.
                        if (flags[state.index] == 1.toByte()) {
                            val position = state.index
                            val current = segment[state.index]
                            val decoded = try {
                                var method: Any? = DecoderRegistry.methodCache.get(1317125068)
                                if (method == null) {
                                    val type = DecoderRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                    val key = 0.toByte()
                                    val offset = key
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(key, offset.toShort(), offset.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    DecoderRegistry.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = decoded
                        } else {
                            val position = state.index
                            val current = segment[state.index]
                            val decoded = try {
                                var method: Any? = DecoderRegistry.methodCache.get(253592377)
                                if (method == null) {
                                    val type = DecoderRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val key = (nameKey and 3).toByte()
                                    val offset = (key - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(key, offset.toShort(), offset.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    DecoderRegistry.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = decoded
                        }
                        // The char just produced becomes the previous char for the next position.
                        previous = result[state.index]
                        try {
                            // Nothing else in this loop changes state.index, so the loop ends only
                            // if this call moves it forward.
                            var method: Any? = DecoderRegistry.methodCache.get(-1571968791)
                            if (method == null) {
                                method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                DecoderRegistry.methodCache.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = segment
                }
                // Rotates left by rotation, which must not exceed length; for example, "abcde"
                // with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
                val output: CharArray
                // Reversal runs after rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    output = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        output[state.index] = result[length - state.index - 1]
                        state.index++
                    }
                } else {
                    output = result
                }
                // Subtracts shift from every char code; for example, shift 1 turns 'b' into 'a'.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        output[state.index] = (output[state.index].code - shift).toChar()
                        state.index++
                    }
                }
                // The result is passed back through out[0], since the function returns nothing.
                out[0] = String(output)
            }

            // Builds a reflective member name from the encoded name bytes.
            private fun decodeName(base: Byte, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
                // The output length is 1 - lengthKey * 4; for example, lengthKey -1 gives five
                // bytes. The read position into nameBytes starts at 3 - offsetKey * 4.
                var index = 3 - offsetKey * 4
                // The first byte is base + 107, and each later byte adds the next nameBytes entry
                // to a running sum.
                var value = base + 107
                val source = nameBytes
                val length = 1 - lengthKey * 4
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = index + value
                }
                while (true) {
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                        // chars as there are bytes.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source[index]
                    position++
                    value += step
                }
            }
        }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers never see the private action class.
         */
        fun actionToSavedOffersCalendar(calendarModel: OffersCalendarModel): NavigationAction =
            ActionToSavedOffersCalendar(calendarModel)
    }

}
