/*
 * Wraps a LifecycleDisposable so that equality and hashing follow the wrapped value, and builds
 * its text form by placing the disposable between two strings produced at runtime by decrypt. Each
 * decrypt call walks its input chars with one CipherState and calls four static methods, found by
 * reflection, for every char. Each Method is stored in ReflectionRegistry.methodCache under a
 * fixed integer key, so it is looked up only on a cache miss. decodeName supplies two of those
 * method names from a byte table. The companion init sets the key fields before toString can reach
 * decrypt.
 */
package o

import java.lang.reflect.Method

/**
 * TaggedContentInfo.load passes only disposable on to the data source, so this wrapper carries
 * nothing else.
 */
class TaggedCertificationRequest(val disposable: LifecycleDisposable) {
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -931014337, charArrayOf(), '\ueca6', charArrayOf(), prefixOut)
        // decrypt returns its text through slot 0 of the array, which is cast back and interned
        // before it is used as the prefix.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(disposable)
        val suffixOut = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 514283335, charArrayOf('\u5d56'), '\ude70', charArrayOf(), suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Hash and equality both rely only on disposable, so two wrappers around equal disposables act
     * as the same key.
     */
    override fun hashCode(): Int {
        return disposable.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TaggedCertificationRequest) {
            return false
        }
        return disposable == other.disposable
    }

    companion object {
        // Byte table read by decodeName
        private val encodedNames = byteArrayOf()
        /**
         * These three fields are XOR-mixed into every output char of decrypt, so they must be set
         * by initKeys before it runs.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        init {
            initKeys()
        }

        internal fun initKeys() {
            keyLong = 4879239940970609349L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Decodes the input chars into out[0], stepping a reflective cipher over copies of table and seed
        private fun decrypt(table: CharArray, tableShift: Int, input: CharArray, seedMask: Char, seed: CharArray, out: Array<Any?>) {
            // state holds the loop index and a current char that the reflective methods read and
            // update between steps.
            val state = CipherState()
            // decrypt writes into the table and seed copies, so the caller's arrays stay
            // unchanged.
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            // tableShift is cut to its low 16 bits by toChar before it is added to the third table
            // char, so the table needs at least three chars.
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // On a cache miss the owner class is loaded and the method resolved once, then
                    // cached for later chars and calls.
                    var method = ReflectionRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), (high - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the original failure; other errors are rethrown as they are.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four seed chars, so the seed needs at least
                // four chars whenever input is not empty.
                val mixed = seedCopy[state.index % 4].code * 32718
                val picked = tableCopy[first]
                try {
                    var method = ReflectionRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = seedCopy[second].code * 32718
                val pickedNext = tableCopy[first]
                val next = try {
                    var method = ReflectionRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, pickedNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new table char and state.current are written back, so later iterations see
                // the updated table and seed.
                tableCopy[second] = next
                seedCopy[second] = state.current
                // Each output char is the input char XOR the updated seed char XOR three
                // key-derived terms; the casts keep only the low 32 bits of the int term and the
                // low 16 bits of the char term, and the final toChar keeps 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table into out[0]
        private fun decodeName(lengthSeed: Int, startSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // Start byte is 121 minus 7 times startSeed, length is 1 minus twice lengthSeed, and
            // the first table index is 3 minus 4 times indexSeed; with lengthSeed 0 the length is
            // 1, so only the start byte is written and the table is never read.
            var current = 121 - startSeed * 7
            val source = encodedNames
            val length = 1 - lengthSeed * 2
            var index = 3 - indexSeed * 4
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                current += index
            }
            while (true) {
                index++
                val nextPosition = position + 1
                decoded[position] = current.toByte()
                if (nextPosition == length) {
                    // Each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous one plus the next table byte, and the index is
                // advanced before it is read.
                val step = source[index]
                position = nextPosition
                current += step
            }
        }
    }
}
