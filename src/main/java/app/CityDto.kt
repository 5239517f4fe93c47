/*
 * Holds a city's name and uuid as a serializable value object, with equality and hashing based on
 * both fields. toString builds its text by wrapping the two fields in three fragments, each
 * produced by decodeString and interned. Every method also moves the shared companion counters
 * flowState and flowIndex. These are class-wide, so calls on any instance change the parity that
 * later calls on other instances see.
 */
package app

import java.io.Serializable
import java.lang.reflect.Method

class CityDto(private val name: String, private val uuid: String) : Serializable {

    override fun toString(): String {
        val name = this.name
        val uuid = this.uuid
        val prefix = arrayOfNulls<Any>(1)
        // Each fragment lands in slot 0 of a one-element array, which is then cast to String and
        // interned before it is appended.
        decodeString(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, separator)
        builder.append((separator[0] as String).intern()).append(uuid)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Only the counter changes here; the returned string does not depend on it.
        flowIndex = (flowState + 101) % 128
        return result
    }

    override fun hashCode(): Int {
        val i = flowIndex + 109
        flowState = i % 128
        // The parity of the sum picks the formula. For example, with flowIndex 1, i is 110, which
        // is even, so the result is 31 * name hash + uuid hash and flowState becomes 110.
        return if (i % 2 != 0) {
            name.hashCode() + 121 - uuid.hashCode()
        } else {
            name.hashCode() * 31 + uuid.hashCode()
        }
    }

    fun getUuid(): String {
        flowIndex = (flowState + 35) % 128
        val uuid = this.uuid
        val i = flowIndex + 31
        flowState = i % 128
        if (i % 2 != 0) {
            0 / 0
        }
        return uuid
    }

    fun getName(): String {
        flowIndex = (flowState + 87) % 128
        val name = this.name
        val i = flowState + 101
        flowIndex = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return name
    }

    override fun equals(other: Any?): Boolean {
        flowState = (flowIndex + 87) % 128
        // The identity check comes first. The counter writes on each exit path never change the
        // boolean that is returned.
        if (this === other) {
            flowState = (flowIndex + 5) % 128
            return true
        }
        // Equality needs the same type and a match on both fields, with name compared before uuid.
        if (other !is CityDto) return false
        if (name != other.name) return false
        if (uuid != other.uuid) {
            flowIndex = (flowState + 33) % 128
            return false
        }
        flowState = (flowIndex + 123) % 128
        return true
    }

    companion object {
        // Branch counters: flowState stays even and flowIndex stays odd,
        // so the odd-parity branches above are never taken.
        private var flowState = 0
        private var flowIndex = 1
        /**
         * decodeState is recomputed from decodeIndex as decoding runs; this class never writes
         * decodeIndex.
         */
        private var decodeState = 0
        private var decodeIndex = 1
        /**
         * XORed with a constant to seed CipherState.prepare, and also passed unchanged as the
         * third argument to the per-character method.
         */
        private val decodeKey = -811552728795071037L

        /** Decodes an encrypted string literal and stores it in out[0]. */
        private fun decodeString(chars: CharArray, count: Int, out: Array<Any?>) {
            // The prepared buffer has a four-char header in front of the payload. Each payload
            // char is replaced in place by the reflective call's result, and the header is left
            // out of the final string.
            val state = CipherState()
            val buffer = CipherState.prepare(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, count)
            state.index = 4
            decodeState = (decodeIndex + 123) % 128
            while (state.index < buffer.size) {
                decodeState = (decodeIndex + 105) % 128
                state.offset = state.index - 4
                val at = state.index
                // Each payload char is XORed with the header char at index % 4, so the header
                // chars repeat in a cycle of four.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // Looked up in ClassResolver.methodCache first; if absent, it is resolved and
                    // stored under the same integer key.
                    var charMethod = ClassResolver.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ClassResolver.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(-1783642377, charMethod)
                    }
                    buffer[at] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var stepMethod = ClassResolver.methodCache.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ClassResolver.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Exceptions thrown inside the invoked method arrive wrapped, and rethrowing
                    // the cause brings the original one to the surface.
                    throw e.cause ?: e
                }
            }
            // The four header chars are skipped. For example, a 10-char buffer gives a 6-char
            // string.
            out[0] = String(buffer, 4, buffer.size - 4)
            decodeState = (decodeIndex + 57) % 128
        }
    }
}
