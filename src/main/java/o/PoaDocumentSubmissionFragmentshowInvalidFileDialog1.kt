/*
 * A value type holding two nullable strings, key and text, with hashing, equality, destructuring
 * accessors and a readable string form. Its members also advance two shared counters in the
 * companion object, branchState and branchSeed, kept in 0..127 by taking each sum modulo 128; some
 * members branch on the parity of the new value. toString builds its output from three fragments
 * produced by decryptString. decryptString drives a per-character loop through helper methods
 * loaded by reflection and cached by integer id in CipherRegistry.methodCache, and
 * decodeMethodName supplies some of those helper names. The companion's init block sets the
 * counters and key fields before any instance member can run.
 */
package o

import java.lang.reflect.Method

class PoaDocumentSubmissionFragmentshowInvalidFileDialog1 {
    /**
     * Starts null; hashCode dereferences it with !!, so hashCode throws NullPointerException while
     * it is still null.
     */
    private var key: String? = null;
    private var text: String? = null;

    public override fun hashCode(): Int {
        // Each counter step reads one counter and writes the other, e.g. branchSeed 1 gives num 32
        // and sets branchState to 32.
        var num: Int = branchSeed + 31;
        branchState = num % 128;
        // Uses the usual pair combination: the key's hash times 31 plus the text's hash, with Int
        // overflow wrapping silently.
        var hashCode: Int = key!!.hashCode() * 31 + text!!.hashCode()
        try {
            // The catch only rethrows, so the counter update here is the sole side effect before
            // returning.
            branchSeed = ((branchState + 117) % 128);
            return hashCode;
        } catch (e: Exception) {
            throw e;
        }
    }

    operator fun component1(): String? {
        // Both parity arms read the same field, so the returned value does not depend on the
        // counter.
        var num: Int = branchState + 125;
        branchSeed = num % 128;
        val result: String?
        if (num % 2 == 0) {
            result = key
            // Opaque branch: always fails with ArithmeticException
            val trap = 45 / 0
        } else {
            result = key
        }
        // This second step starts again from branchState rather than from the num computed above.
        num = branchState + 25
        branchSeed = num % 128
        if (num % 2 == 0) {
            val trap = 72 / 0
        }
        return result
    }

    operator fun component2(): String? {
        // Returns text, so destructuring yields (key, text) in that order.
        val num: Int = branchState + 85;
        branchSeed = num % 128;
        val result: String? = text;
        if (num % 2 == 0) {
            // Opaque branch: always fails with NullPointerException
            val missing: Array<Any>? = null
            missing!!.size
        }
        return result;
    }

    public override fun equals(other: Any?): Boolean {
        // Identity is checked first, so an object equals itself without comparing fields.
        if (this === other) {
            val num = branchState + 37
            branchSeed = num % 128
            return true
        }
        if (other !is PoaDocumentSubmissionFragmentshowInvalidFileDialog1) {
            val num = branchState + 35
            branchSeed = num % 128
            return false
        }
        if (key != other.key) {
            val num = branchSeed + 25
            branchState = num % 128
            if (num % 2 != 0) {
                return true
            }
            return false
        }
        // Once the keys match, the result is structural equality of text, where two nulls count as
        // equal.
        if (text == other.text) {
            return true
        }
        val num = branchState + 77
        branchSeed = num % 128
        return false
    }

    public override fun toString(): String {
        // Both fields are read once into locals, so the string uses a single snapshot of key and
        // text.
        var currentKey: String? = key;
        var currentText: String? = text;
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        // Each fragment comes back through a one-element array filled by decryptString and is
        // interned before it is appended.
        val builder = StringBuilder((prefix[0] as String).intern()).append(currentKey)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -1676548656, charArrayOf(), '\u0000', charArrayOf(), separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(currentText)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 377634898, charArrayOf('\u4b7b'), '\u8e10', charArrayOf(), suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        val num = branchSeed + 11
        branchState = num % 128
        return result
    }

    public companion object {
        private const val NAME_SEED = 180
        private val decodeTable: ByteArray = byteArrayOf()
        private var xorKeyChar: Char = '\u0000'
        private var xorKeyInt: Int = 0
        private var xorKeyLong: Long = 0L
        private var decryptState: Int = 0;
        private var decryptSeed: Int = 1;
        /**
         * Shared by every instance: each member call moves these counters, so their values depend
         * on the order of calls across all objects.
         */
        private var branchState: Int = 0;
        private var branchSeed: Int = 1;

        /**
         * Runs when the class is initialised, so initKeys has set the key fields before toString
         * can call decryptString.
         */
        init {
            decryptState = 0
            decryptSeed = 1
            branchState = 0
            branchSeed = 1
            initKeys()
            val num = branchSeed + 69
            branchState = num % 128
        }

        /**
         * These three values are folded into every output character by the XOR expression in
         * decryptString.
         */
        internal fun initKeys() {
            xorKeyLong = 6339395082912328723L
            xorKeyInt = 1657103114
            xorKeyChar = '\u630a'
        }

        // Decodes an obfuscated string into out[0], using reflective helpers for the cipher steps
        private fun decryptString(
            keyChars: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            stateChars: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies, so the caller's arrays are never changed; stateChars needs at least
            // one entry and keyChars at least three, or the next lines throw
            // ArrayIndexOutOfBoundsException.
            val state = CipherState()
            val stateCopy = CharArray(stateChars.size)
            val keyCopy = CharArray(keyChars.size)
            System.arraycopy(stateChars, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            val step = decryptState + 35
            decryptSeed = step % 128
            // One pass per input character: two helpers derive indices first and second from
            // state, a third updates state, and a fourth yields a new key character.
            while (state.index < length) {
                val next = decryptSeed + 103
                decryptState = next % 128
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up once per id and cached, so later iterations and
                    // calls skip the reflection lookup.
                    var method: Any? = CipherRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = CipherRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val lead: Byte = 0
                        val follow: Byte = (lead + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(lead, follow.toInt(), (follow - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        CipherRegistry.methodCache.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = CipherRegistry.methodCache.get(-1356573093)
                    if (method2 == null) {
                        method2 = (CipherRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRegistry.methodCache.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so that the helper's own exception reaches
                    // the caller.
                    throw e.cause ?: e
                }
                // index % 4 cycles through 0..3, so stateChars needs four entries once the input
                // has four or more characters.
                val mixed = stateCopy[state.index % 4].code * 32718
                // first and second come from the helpers and must be valid indices into keyCopy
                // and stateCopy.
                val keyChar = keyCopy[first]
                try {
                    var method: Any? = CipherRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        CipherRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = stateCopy[second].code * 32718
                val keyChar2 = keyCopy[first]
                val charValue: Char
                try {
                    var method: Any? = CipherRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = CipherRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val lead: Byte = 0
                        val follow: Byte = lead
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(lead, follow.toInt(), follow, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        CipherRegistry.methodCache.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, mixed2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Feeds the new values back into the working copies, so later characters depend on
                // earlier ones.
                keyCopy[second] = charValue
                stateCopy[second] = state.value
                // Each output char is the input char XORed with the updated state char and three
                // key terms; converting to Int then Char keeps only the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor stateCopy[second].code.toLong()
                        xor (xorKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the decode table into out[0]
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Int, positionSeed: Byte, out: Array<Any?>) {
            // Each seed is scaled linearly; a lengthSeed of 0 gives length 1, so last is 0 and the
            // loop stores one byte and returns without reading the table.
            val length = 1 - lengthSeed * 2
            var value = 121 - valueSeed * 7
            val table = decodeTable
            var position = 4 - positionSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value += position
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The two-argument java.lang.String constructor maps each byte to a char whose
                    // high byte is the given 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next table delta, with the table
                // read sequentially from position.
                val delta = table[position]
                index++
                value += delta
                position++
            }
        }
    }
}
