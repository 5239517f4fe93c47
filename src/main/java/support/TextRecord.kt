/*
 * TextRecord stores five values, exposes them through accessors, and compares and hashes them
 * field by field. secondaryText() is routed through the companion's invokeSecondaryText and
 * readSecondaryText, while the other accessors return their fields directly. toString() alternates
 * field values with labels that decode() produces from int arrays. decode() runs a sixteen-round
 * block cipher over pairs of ints, using round keys built from keyTable by transformKey. Both
 * transformKey and decode call static methods found by reflection and stored in
 * ReflectionCache.methods under fixed int keys, so each one is looked up once and then reused.
 */
package support

import java.lang.reflect.Method

/**
 * Immutable holder whose only nullable field is optionalText.
 */
class TextRecord(
    private val primaryText: String,
    private val number: Int,
    private val flag: Boolean,
    private val secondaryText: String,
    private val optionalText: String?,
) {
    fun secondaryText(): String {
        // The record travels as the array's first element and readSecondaryText casts it back, so
        // the result equals the secondaryText field.
        return invokeSecondaryText(arrayOf<Any?>(this), -1483113543, 1483113543, System.identityHashCode(this)) as String
    }

    fun number(): Int {
        return number
    }

    fun flag(): Boolean {
        return flag
    }

    fun primaryText(): String {
        return primaryText
    }

    fun optionalText(): String? {
        return optionalText
    }

    /**
     * Each decode call writes its string into a one-element array, and the call's second argument
     * sets how many characters are kept before the string is interned and appended.
     */
    override fun toString(): String = buildString {
        val prefixOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 21, prefixOut)
        append((prefixOut[0] as String).intern())
        append(primaryText)
        val numberOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 10, numberOut)
        append((numberOut[0] as String).intern())
        append(number)
        val flagOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 13, flagOut)
        append((flagOut[0] as String).intern())
        append(flag)
        val secondaryOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 10, secondaryOut)
        append((secondaryOut[0] as String).intern())
        append(secondaryText)
        val optionalOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 8, optionalOut)
        append((optionalOut[0] as String).intern())
        append(optionalText)
        val suffixOut = arrayOfNulls<Any>(1)
        // This is the only label with data: one int pair decodes to four characters, and a length
        // of 1 keeps the first.
        decode(intArrayOf(-644503223, -1076352657), 1, suffixOut)
        append((suffixOut[0] as String).intern())
    }

    /**
     * Folds the fields with multiplier 31, so "a" (hash 97) and number 1 give 31*97+1 = 3008 after
     * the second step. A null optionalText adds 0.
     */
    override fun hashCode(): Int {
        var result = primaryText.hashCode()
        result = 31 * result + Integer.hashCode(number)
        result = 31 * result + java.lang.Boolean.hashCode(flag)
        result = 31 * result + secondaryText.hashCode()
        result = 31 * result + (optionalText?.hashCode() ?: 0)
        return result
    }
    /**
     * Compares the same five fields that hashCode uses, so equal records hash alike, and == on
     * optionalText also matches two nulls.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is TextRecord &&
            
            
            this.primaryText == other.primaryText &&
            
            
            this.number == other.number &&
            
            
            this.flag == other.flag &&
            
            
            this.secondaryText == other.secondaryText &&
            
            
            this.optionalText == other.optionalText)
    companion object {
        // nameTable supplies the byte steps for decodeName and keyTable the source words for the
        // round keys, and both are checked for null before use.
        private val nameTable: ByteArray? = byteArrayOf()
        private val keyTable: IntArray? = intArrayOf()

        // Only args[0] is used; the remaining arguments are ignored.
        @JvmStatic
        fun invokeSecondaryText(args: Array<Any?>, seed: Int, offset: Int, salt: Int): Any? {
            return readSecondaryText(args)
        }

        private fun readSecondaryText(args: Array<Any?>): Any? {
            // The cast throws ClassCastException if args[0] is not a TextRecord.
            val record = args[0] as TextRecord
            return record.secondaryText
        }

        // Resolves a static method taking one int on its first use, caches it, and returns its
        // result for value.
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target, so the cause is rethrown to
                // surface the original error.
                throw e.cause ?: e
            }
        }

        // Decodes pairs of ints from data into characters and stores the first length of them in out[0].
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val source = keys
                // Each key is mapped through transformKey, leaving keyTable itself unchanged.
                keys = IntArray(source.size) { position -> transformKey(source[position]) }
            }
            val roundKeys = IntArray(keys!!.size)
            var copied = keyTable
            if (copied != null) {
                val source = copied
                copied = IntArray(source.size) { position -> transformKey(source[position]) }
            }
            // A second transformed copy fills roundKeys, and the rounds need at least 18 entries
            // because indices 16 and 17 are read below.
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass consumes data[index] and data[index+1] and fills four chars starting at
            // index*2, so index 0 fills chars 0 to 3.
            while (state.index < data.size) {
                // Every int is split into a high and a low 16-bit char and then rejoined, which
                // rebuilds the same 32-bit halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are transformed before and after each block, so each block sees
                // keys changed by all earlier blocks.
                CipherState.transformKeys(roundKeys)
                // In each round the left half is XORed with its key, mixed, and combined by the
                // cached method, after which the halves rotate.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the last rotation, and keys 16 and 17 then whiten the two
                // halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr brings the high 16 bits down without sign extension before each half is
                // split back into chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances state.index to the next pair.
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, and any padding from the final pair is
            // dropped.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(start: Int, count: Int, seed: Int, out: Array<Any?>) {
            // Each byte is a running sum that starts from a seed-derived value and then adds
            // successive steps taken from nameTable.
            var value = seed * 2 + 103
            // With count 0 the size is 1, so the loop stores one byte and returns on its first
            // pass without reading the table.
            val size = 1 - count * 4
            var position = 4 - start * 3
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                written++
                value += step
                position++
            }
        }
    }
}
