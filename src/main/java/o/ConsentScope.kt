/*
 * Holds a consent id and a scope as an immutable value pair, compared and hashed on both fields
 * together. toString joins the two fields with three text fragments that are built at runtime by
 * the companion's cipher overload. That overload builds each character from copies of the passed
 * key arrays, a mutable CipherState and helper methods found reflectively. The short overload
 * builds the method names that this lookup needs. Both overloads return their result through the
 * first slot of a one-element array rather than a return value.
 */
package o

import java.lang.reflect.Method

class ConsentScope(private val consentId: String, private val scope: String) {

    /**
     * Builds the output as fragment, consentId, fragment, scope, fragment, in that order. Each
     * fragment is interned, so repeated calls share one String instance per fragment text.
     */
    public override fun toString(): String = buildString {
        val objArr = arrayOfNulls<Any>(1)
        `$decode`(charArrayOf(), 0, charArrayOf(), '\ud82a', charArrayOf(), objArr)
        append((objArr[0] as String).intern()).append(consentId)
        val objArr2 = arrayOfNulls<Any>(1)
        `$decode`(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), objArr2)
        append((objArr2[0] as String).intern()).append(scope)
        val objArr3 = arrayOfNulls<Any>(1)
        `$decode`(charArrayOf(), 864601292, charArrayOf('\u7892'), '\u7daf', charArrayOf(), objArr3)
        append((objArr3[0] as String).intern())
    }

    /**
     * Uses the standard 31-multiplier combination of both fields, so it stays consistent with
     * equals, which also compares exactly these two fields.
     */
    public override fun hashCode(): Int = consentId.hashCode() * 31 + scope.hashCode()

    /**
     * Two instances are equal only when both consentId and scope match by value. An identity match
     * short-circuits to true, and null or any other type gives false.
     */
    public override fun equals(other: Any?): Boolean {
        val result = if (this === other) {
            true
        } else if (other !is ConsentScope) {
            false
        } else if (consentId != other.consentId) {
            false
        } else {
            scope == other.scope
        }
        return result
    }

    private companion object {
        /**
         * Table read by the short decoder, one byte per step after the first character.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Each of the three keys is XORed with the same 64-bit mask inside the cipher loop before
         * it is mixed into a character.
         */
        private val longKey: Long = 9091969481185780490L

        private val intKey: Int = 1657103114

        private val charKey: Char = '\u6138'

        // Builds a name of `size * 3 + 1` characters from the encoded byte table.
        private fun `$decode`(length: Short, offset: Int, start: Short, objArr: Array<Any?>) {
            val encoded = encodedBytes
            // Output length grows in steps of three: length 0 yields one character and length 1
            // yields four.
            val size: Int = length * 3 + 1
            var value: Int = 121 - offset * 7
            var position: Int = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (encoded == null) {
                value = position + -last
            }
            // Writes a byte first and checks for the end before reading the table, so a
            // one-character result never touches encodedBytes. Each later character is the
            // previous value minus the next table byte.
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next: Byte = encoded[position]
                index++
                value += -next
            }
        }

        // Decrypts `input` with the given key material; helper methods are resolved reflectively and cached.
        private fun `$decode`(keyChars: CharArray, shift: Int, input: CharArray, salt: Char, seedChars: CharArray, objArr: Array<Any?>) {
            // Works on copies of seedChars and keyChars, so the caller's arrays are never changed
            // by the per-character updates below.
            val state = CipherState()
            val seeds = CharArray(seedChars.size)
            val keys = CharArray(keyChars.size)
            System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            seeds[0] = (seeds[0].code xor salt.code).toChar()
            keys[2] = (keys[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                try {
                    // Each helper Method is looked up once and stored under a fixed int id, so
                    // later characters and calls skip the reflection lookup.
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        `$decode`(0, 1, -1, nameHolder)
                        indexMethod = type.getMethod(nameHolder[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    val keyIndex = (indexMethod as Method).invoke(null, state) as Int
                    var seedIndexMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (seedIndexMethod == null) {
                        seedIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, seedIndexMethod)
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
                    val mixed = seeds[state.position % 4].code * 32718
                    val keyChar = keys[keyIndex]
                    var stepMethod = ReflectionCache.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixed, keyChar.code)
                    val mixed2 = seeds[seedIndex].code * 32718
                    val keyChar2 = keys[keyIndex]
                    var combineMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (combineMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        `$decode`(0, 0, -1, nameHolder)
                        combineMethod = type.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1139470247, combineMethod)
                    }
                    // The combined char replaces the key at seedIndex, and the state's current
                    // char replaces the seed there. Each position therefore depends on every
                    // earlier one, and characters must be produced strictly in order.
                    val combined = (combineMethod as Method).invoke(null, mixed2, keyChar2.code) as Char
                    keys[seedIndex] = combined
                    seeds[seedIndex] = state.current
                    // The output char is the input char XORed with the just-updated seed and with
                    // masks derived from the companion keys, truncated to 16 bits.
                    output[state.position] = (input[state.position].code.toLong()
                        xor seeds[seedIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                } catch (t: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
            }
            objArr[0] = String(output)
        }
    }

}
