/*
 * Holds the list of enrolled accounts per currency and renders it in toString between a prefix and
 * a suffix that are built at runtime. decode turns a char array into a string by shifting each
 * char and passing it, together with cipherKey, through a method found by reflection and cached in
 * ReflectionCache; it then rotates the result and can reverse it. methodName supplies that
 * method's name on the first lookup only. cipherKey is set in the companion init, which runs
 * before any decode call reads it.
 */
package ro.fenbeto.commons.model

import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import org.parceler.Parcel

@Parcel
data class EnrolledAccountsForCurrenciesList(
    val accounts: List<EnrolledAccountsForCurrency>
) {
    override fun toString(): String {
        val accounts = this.accounts
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // Each decode call writes its string into slot 0 of a one-element out array, which is cast
        // to String here; the prefix goes before the list and the suffix after it.
        decode(false, 2, prefixChars, 43, 214, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(accounts)
        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(false, 1, suffixChars, 1, 154, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    companion object {
        private val methodNameData: ByteArray? = byteArrayOf()
        /**
         * Passed as the second argument of the reflected char mapping for every char that decode
         * maps, and assigned once in the companion init.
         */
        private var cipherKey = 0

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = 661538647
        }

        // Decodes an obfuscated string into out[0]: shifts and maps each char,
        // then rotates the result and optionally reverses it.
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The shift is added before the reflected mapping, so the mapping sees the shifted
                // value; adding an Int to a Char wraps within 16 bits.
                result[state.index] = state.current + shift
                val position = state.index
                val c = result[position]
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipherKey
                    args[0] = c.code
                    // The Method is cached under a fixed key, so the class lookup and methodName
                    // run only while the cache has no entry for that key.
                    var method = ReflectionCache.cache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero.toShort(), zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure of the target in InvocationTargetException;
                    // rethrowing its cause raises the target's own exception, or the caught one
                    // when there is no cause.
                    throw e.cause ?: e
                }
                result[position] = mapped
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", because copy[0..2) lands at the end and copy[2..5) at the start.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills reversed from the end of result, so "abc" becomes "cba"; the loop
                    // relies on advance to move state.index forward.
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decode state on to the next char through a reflected call.
        private fun advance(state: DecodeState) {
            // Passes the same state as both arguments to a cached reflected method; each loop in
            // decode calls it once per char.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.cache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.lookupClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflected method from methodNameData into out[0].
        private fun methodName(base: Int, size: Short, offset: Int, out: Array<Any?>) {
            // count is 1 - size*2, so size 0 gives one byte and the loop returns on its first pass
            // without reading data; for larger counts each further byte adds the next
            // methodNameData entry to value and keeps its low 8 bits, one ISO-8859-1 char per
            // byte.
            var value = 122 - base * 4
            var position = offset * 2 + 4
            val data = methodNameData
            val count = 1 - size * 2
            val bytes = ByteArray(count)
            val last = count - 1
            var written: Int
            if (data == null) {
                written = 0
                value = last + position
                position++
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![position]
                written++
                value += step
                position++
            }
        }
    }
}
