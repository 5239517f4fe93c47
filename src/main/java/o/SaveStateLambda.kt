/*
 * Fills a Bundle with three saved-state entries taken from screen arguments: a parcelable of the
 * content data, the GENERAL category as a serializable, and the enabled flag. Each key string is
 * built at call time by the companion's decode routine and then interned. decode runs a
 * per-character loop through four helper methods resolved by reflection and cached in
 * ReflectionCache.methods. Those helpers share one DecoderState, whose index and key advance
 * together with the output.
 */
package o

import shared.ParcelableConverter

import android.os.Bundle
import java.io.Serializable
import java.lang.reflect.Method
import o.alt1.DecoderState

internal class SaveStateLambda(
    private val arguments: Destinations.Screen.Arguments,
) : Function1<Bundle, Unit> {

    /**
     * Both casts assume the arguments are the Content subtype; any other subtype makes invoke
     * throw ClassCastException while the first put's arguments are evaluated, so no entry is
     * written.
     */
    override fun invoke(bundle: Bundle) = bundle.run {
        // The data goes through ParcelableConverter first because putParcelable only accepts a
        // Parcelable.
        putParcelable(
            decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(),
            ParcelableConverter.toParcelable((arguments as Destinations.Screen.Arguments.Content).data())
        )
        putSerializable(
            decode(charArrayOf(), 1925598993, charArrayOf(), '\u0000', charArrayOf()).intern(),
            Category.GENERAL as Serializable
        )
        putBoolean(
            decode(charArrayOf(), 0, charArrayOf(), '\ufba2', charArrayOf()).intern(),
            (arguments as Destinations.Screen.Arguments.Content).isEnabled()
        )
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val SEED_LONG = 9091969481185780490L
        private const val SEED_INT = -2007296322
        private const val SEED_CHAR = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL

        /**
         * Decodes an obfuscated string; each step of the key schedule runs
         * through helper methods looked up by reflection and cached.
         */
        private fun decode(
            table: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            seed: CharArray
        ): String {
            // One DecoderState is passed to the helpers on every iteration; its index drives the
            // loop and its key is copied into keys after each step.
            val state = DecoderState()
            val keys = CharArray(seed.size)
            val shuffled = CharArray(table.size)
            // Working copies let keys and shuffled be changed freely without touching the caller's
            // seed and table arrays.
            System.arraycopy(seed, 0, keys, 0, keys.size)
            System.arraycopy(table, 0, shuffled, 0, shuffled.size)
            // The mask is folded into the first key and the offset into the third table entry
            // before the loop starts, so they influence every character that follows.
            keys[0] = (keys[0].code xor mask.code).toChar()
            shuffled[2] = (shuffled[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // A helper is resolved through loadClass and getMethod only when its integer
                    // id is missing from the cache; otherwise the stored Method is reused.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(methodName(0, 0, 1), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and the wrapper itself
                    // is thrown when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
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
                // The modulo keeps this read within the first four key slots whatever the index.
                val product = keys[state.index % 4].code * 32718
                val tableChar = shuffled[first]
                // This helper's return value is ignored; its only effect is through the state it
                // receives.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keys[second].code * 32718
                // Nothing changes shuffled between the two reads, so this is the same char as
                // tableChar.
                val nextTableChar = shuffled[first]
                val next = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(
                                methodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table entry and the key at second are both replaced, so each output
                // character depends on the ones before it.
                shuffled[second] = next
                keys[second] = state.key
                // The output char is the input char XORed with the updated key and with a fixed
                // value derived from the companion constants; the final toInt().toChar() keeps
                // only the low 16 bits.
                result[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                        xor (SEED_LONG xor MASK)
                        xor (SEED_INT.toLong() xor MASK).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /** Builds the name of a reflectively called helper method. */
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The name has 1 - second * 3 bytes. With second = 0 it is a single byte: the loop
            // never runs and NAME_BYTES is not read, so the name is just the char with code 121 -
            // third * 7. Longer names add NAME_BYTES entries, starting at 4 - first * 4, to a
            // running value.
            val length = 1 - second * 3
            var value = 121 - third * 7
            var position = 4 - first * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                index++
                value += NAME_BYTES[position]
                position++
                bytes[index] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one char, so the name has one character per
            // byte.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
