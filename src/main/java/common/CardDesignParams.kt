/*
 * CardDesignParams holds a theme identifier and a card image identifier and compares and hashes
 * them by value, so instances with equal strings behave alike as map keys. Its toString joins the
 * two fields between three text fragments that the companion's decode rebuilds from byte arrays on
 * every call. decode builds a translated character table and an integer key through reflective
 * static calls, then maps each input byte through them. callCached resolves each reflective target
 * once per integer key and reuses it from ReflectionCache.methods.
 */
package common

import java.lang.reflect.Method

class CardDesignParams(
    private val themeUuid: String,
    private val cardImageUuid: String
) {
    override fun toString(): String {
        val themeUuid = this.themeUuid
        val cardImageUuid = this.cardImageUuid
        val prefix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefix)
        // Each fragment is decoded into a one-element array and interned before use, and the
        // decode calls run again on every toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(themeUuid)
        val separator = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(cardImageUuid)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-100), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the factor 31, so field hashes 2 and 3 give 2 * 31 +
        // 3 = 65; it uses the same two fields that equals compares, so equal objects hash equally.
        return themeUuid.hashCode() * 31 + cardImageUuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDesignParams) return false
        if (themeUuid != other.themeUuid) return false
        return cardImageUuid == other.cardImageUuid
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        private val keySeed = -1975575521
        private val decodeFromChars = true
        private val decodeFromBytes = true

        /**
         * Decodes an obfuscated string from one of the index arrays into result[0],
         * looking the characters up in a translated copy of the alphabet.
         */
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
            // The table is rebuilt and the key fetched on each call, with one reflective
            // invocation per alphabet character plus one for the key.
            val state = CharDecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                var position = 0
                while (position < source.size) {
                    table[position] = callCached(
                        678113782, 456, 37, { methodName(-1, 0, methodNameBytes.size) },
                        arrayOf<Class<*>>(Int::class.java), source[position].code
                    ) as Char
                    position++
                }
            } else {
                table = source
            }
            val key = callCached(
                1899903855, 1410, 37, { methodName(-1, 0, 3) },
                arrayOf<Class<*>>(Int::class.java), keySeed
            ) as Int
            // decodeFromBytes is a constant true, so this branch runs and returns on every call,
            // and bytes must be non-null.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with three bytes, out[0] comes from bytes[2]
                    // and out[2] from bytes[0]; the byte plus shift indexes the table, and the key
                    // is subtracted from the char code found there.
                    out[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                    // Only this reflective call, which receives the state object twice, moves the
                    // loop index forward.
                    advance(state)
                }
                result[0] = String(out)
                return
            }
            if (decodeFromChars) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                    advance(state)
                }
                result[0] = String(out)
                return
            }
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - key).toChar()
                state.index++
            }
            result[0] = String(out)
        }

        private fun advance(state: CharDecodeState) {
            callCached(
                -1584789702, 1597, 19, { methodName(-1, 0, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
            )
        }

        /** Invokes a static method that is resolved once and kept in the shared cache. */
        private fun callCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The lookup uses the integer key alone, so call sites that share a key share one
                // Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    // The name lambda runs only on a cache miss.
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing the cause lets callers see the target's own exception, and a
                // throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun methodName(start: Int, count: Int, base: Int): String {
            // The result has count * 3 + 1 characters; with count 0 the loop stores one byte,
            // reaches last at index 0 and returns before methodNameBytes is read.
            val length = count * 3 + 1
            var position = start + 4
            var value = base + 97
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the char with the same low eight bits
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += methodNameBytes[position]
            }
        }
    }
}
