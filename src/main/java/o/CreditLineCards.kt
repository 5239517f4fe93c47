/*
 * Holds a nullable list of ScanState objects and exposes it through a getter, with equality and
 * hash code based only on that list. toString builds its text from two character arrays, each
 * turned into a string by decryptString, with the list appended between them. decryptString runs
 * each character through two methods that are looked up by reflection and cached, then masks each
 * result with a key from the companion object.
 */
package o

import domain.ScanState
import java.lang.reflect.Method

class CreditLineCards {

    @JsonName(value = "items")
    private var creditLineCardsDto: List<ScanState>? = null

    // Decodes an encoded character array into a string, using helper methods resolved by reflection.
    private fun decryptString(encryptedChars: kotlin.CharArray, offset: kotlin.Int, outString: kotlin.Array<kotlin.Any?>) {
        val state = DecryptState()
        state.offset = offset
        val result = LongArray(encryptedChars.size)
        state.index = 0

        // Resolves method c only on a cache miss in ReflectionCache.methodCache, then reuses the
        // stored Method on later calls; methodB below works the same way under its own key.
        fun methodC(): Method {
            val key = 1402162071
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                val clazz = ReflectionCache.decryptName('\ue275', 3643, 40) as java.lang.Class<*>
                method = clazz.getMethod("c", java.lang.Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java)
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        fun methodB(): Method {
            val key = -1754542114
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                val clazz = ReflectionCache.decryptName('\u951e', 3067, 54) as java.lang.Class<*>
                method = clazz.getMethod("b", java.lang.Object::class.java, java.lang.Object::class.java)
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        // The loop ends only when a call to b moves state.index past the end, since nothing else
        // in this loop changes it.
        while (state.index < encryptedChars.size) {
            val i = state.index
            val bp = try {
                methodC().invoke(null, encryptedChars[i].code, state, state) as kotlin.Long
            } catch (e: Throwable) {
                // Reflective calls wrap exceptions thrown by the target method, so the cause is
                // rethrown to surface the underlying exception.
                throw e.cause ?: e
            }
            // Each value from c is masked with lodSet xor the fixed constant, and both stay
            // unchanged during a call, so every character gets the same mask.
            result[i] = bp xor (lodSet xor 0xee1ef0123c7519ceuL.toLong())
            try {
                methodB().invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Resets the index so that b drives a second pass over the same positions.
        state.index = 0

        val resultChars = CharArray(result.size)
        while (state.index < encryptedChars.size) {
            // toInt followed by toChar keeps only the low 16 bits of each long.
            resultChars[state.index] = result[state.index].toInt().toChar()
            try {
                methodB().invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The string is returned through the array slot because the function itself returns Unit.
        outString[0] = String(resultChars)
    }

    override fun toString(): kotlin.String {
        val _encoded_values = charArrayOf('\u9bf1', '\u52fd', '\u09ad', '\uc061', '\ubf2f', '\u75f7', '\u2c90', '\u1b70', '\ud234', '\u88f2', '\u4793', '\u3e4c', '\uf51c', '\ua3cf', '\u9a97', '\u5165', '\u0816', '\uc6d0', '\ubdd0', '\u7456', '\u2304', '\u19d6', '\ud0e8', '\u8fa0', '\u467e', '\u3d0b', '\uebe9', '\ua2b3', '\u997b', '\u5018', '\u0ef5', '\uc5a3', '\ubc76', '\u6b1c', '\u21ec', '\u1891', '\ud749', '\u8e5e')
        val _decrypt_string_buffer = arrayOfNulls<Any>(1)
        decryptString(_encoded_values, 51517, _decrypt_string_buffer)
        // StringBuilder.append writes a null list as the text null.
        return StringBuilder((_decrypt_string_buffer[0] as kotlin.String).intern()).append(creditLineCardsDto).let {
            val _encoded_values = charArrayOf('\u9b9b')
            val _decrypt_string_buffer = arrayOfNulls<Any>(1)
            decryptString(_encoded_values, 39157, _decrypt_string_buffer)
            it.append((_decrypt_string_buffer[0] as kotlin.String).intern())
        }.toString()
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, which keeps hashCode consistent with equals, where two null
        // lists compare equal.
        return creditLineCardsDto?.hashCode() ?: 0
    }

    fun creditLineCards(): List<ScanState>? {
        return creditLineCardsDto
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return when {
            this === other -> true
            other !is CreditLineCards -> false
            else -> creditLineCardsDto == other.creditLineCardsDto
        }
    }

    companion object {
        private var lodSet = -4474593120077512068L
    }
}
