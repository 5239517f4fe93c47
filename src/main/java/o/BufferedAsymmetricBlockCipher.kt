/*
 * Wraps a DocumentTrimmer in a value type whose equals and hashCode defer to it and whose toString
 * places it between two strings rebuilt at run time. decodeChars builds those strings from the
 * shared chars table, calling static methods found through ReflectionUtils and kept in its
 * methodCache under fixed keys. decodeString builds the method names for those lookups, and
 * advance moves the cursor. Every public method also steps the shared iconCounter and readCounter
 * modulo 128 and throws NullPointerException when the sum's parity comes out the other way.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

class BufferedAsymmetricBlockCipher(private val document: DocumentTrimmer) {

    companion object {
        private val bytes = byteArrayOf()
        private val mask = 44

        /**
         * decodeChars steps stateA and stateB, each loop writing the other one modulo 128, so
         * their values carry from one call to the next.
         */
        private var stateA = 0
        private var stateB = 1
        private var seed = 0L
        private var chars: CharArray = charArrayOf()
        /**
         * The companion init, toString, hashCode, getDocument and equals step iconCounter and
         * readCounter alternately, each reducing modulo 128.
         */
        private var iconCounter = 0
        private var readCounter = 1

        // Builds a name from the byte table; each byte becomes one Latin-1 character.
        private fun decodeString(startSkipCode: Short, endSkipCode: Int, interval: Int, out: Array<Any?>) {
            val table = bytes
            // realIndex is bumped before each table read, so the first byte read sits at 4 -
            // endSkipCode * 2.
            var realIndex = 3 - endSkipCode * 2
            var offset: Int = startSkipCode * 4 + 112
            // The output holds interval * 3 + 1 bytes; with interval 0 the loop writes the
            // starting offset as the only byte and stops without touching the table.
            val bits = ByteArray(interval * 3 + 1)
            val lastIndex = bits.size - 1
            var index = 0
            if (table == null) {
                offset += lastIndex
            }

            while (true) {
                bits[index] = offset.toByte()
                realIndex++

                if (index == lastIndex) break

                index++
                offset += table[realIndex]
            }
            out[0] = String(bits, Charsets.ISO_8859_1)
        }

        // Decodes `length` characters of the table starting at `iconSize` through reflectively resolved methods.
        private fun decodeChars(length: Int, defaultValue: Char, iconSize: Int, out: Array<Any?>) {
            // The index lives in an IndexCursor because advance hands that object to a
            // reflectively called method to move it.
            val counter = IndexCursor()
            val resultArray = LongArray(length)
            counter.index = 0

            try {
                while (counter.index < length) {
                    val next = stateA + 79
                    stateB = next % 128
                    val position = counter.index
                    // The parity of next decides which formula picks the table entry for this
                    // position.
                    val code = if (next % 2 == 0) {
                        chars[iconSize % counter.index]
                    } else {
                        chars[counter.index + iconSize]
                    }

                    // Each reflective method is resolved once: a cache miss loads the class,
                    // builds the name and stores the Method under its fixed key, and later
                    // iterations reuse it.
                    var charMethod: Any? = ReflectionUtils.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionUtils.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionUtils.methodCache.put(-1906896943, charMethod)
                    }
                    val decoded = (charMethod as Method).invoke(null, code.code) as Long

                    var mixMethod: Any? = ReflectionUtils.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionUtils.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionUtils.methodCache.put(-1618389283, mixMethod)
                    }
                    // The mixing call combines the per-character value with the position, the
                    // shared seed and defaultValue, and the result lands at the position captured
                    // before advance runs.
                    resultArray[position] = (mixMethod as Method).invoke(
                        null, decoded, counter.index.toLong(), seed, defaultValue.code
                    ) as Long

                    advance(counter)
                }

                // A second pass narrows each Long to its low 16 bits as a Char, this time updating
                // stateA from stateB.
                val output = CharArray(resultArray.size)

                counter.index = 0

                while (counter.index < length) {
                    val next = stateB + 91
                    stateA = next % 128
                    output[counter.index] = resultArray[counter.index].toInt().toChar()
                    advance(counter)
                    // deliberate fault on an unexpected counter state
                    if (next % 2 != 0) throw NullPointerException()
                }
                out[0] = String(output)
            } catch (e: Throwable) {
                // reflective failures surface as their underlying cause
                throw e.cause ?: e
            }
        }

        // Moves the cursor on by a reflectively resolved method.
        private fun advance(counter: IndexCursor) {
            var stepMethod: Any? = ReflectionUtils.methodCache.get(-583565890)
            if (stepMethod == null) {
                // The name arguments come from the first table byte: first is that byte minus one,
                // and second, one less again, serves as both endSkipCode and interval.
                val owner = ReflectionUtils.loadClass('\u0000', 456, 37) as Class<*>
                val first = (bytes[0] - 1).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toInt(), second.toInt(), name)
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionUtils.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, counter, counter)
        }

        @JvmStatic
        fun initDecodeTables() {
            chars = charArrayOf()
            seed = -2599816881564688045L
        }

        init {
            // Starting from iconCounter 0, next is 59, so readCounter becomes 59 and the odd sum
            // does not throw.
            initDecodeTables()
            val next = iconCounter + 59
            readCounter = next % 128
            if (next % 2 == 0) throw NullPointerException()
        }
    }

    override fun toString(): String {
        val document = document
        val out = arrayOfNulls<Any>(1)
        // The prefix is the first 74 table entries and the suffix is the single entry at offset
        // 74, right after it; both are interned.
        decodeChars(74, 0.toChar(), 0, out)
        val string = (out[0] as String).intern()
        val builder = StringBuilder(string).append(document)
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(1, 0.toChar(), 74, out1)
        val suffixStr = (out1[0] as String).intern()
        val result = builder.append(suffixStr).toString()
        // If readCounter is still 59 from init, next is 160, iconCounter becomes 32 and the even
        // sum lets the result return.
        val next = readCounter + 101
        iconCounter = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return result
    }

    override fun hashCode(): Int {
        val first = readCounter + 113
        iconCounter = first % 128
        // Returning the document's hash keeps hashing consistent with equals, which compares
        // documents. From readCounter 59 the two steps give 172 and 138, leaving iconCounter at
        // 10.
        val hashCode = document.hashCode()
        val next = readCounter + 79
        iconCounter = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return hashCode
    }

    fun getDocument(): DocumentTrimmer {
        // From iconCounter 0, next is 123, readCounter becomes 123, and the odd sum returns the
        // document.
        val next = iconCounter + 123
        readCounter = next % 128
        val current = document
        if (next % 2 == 0) throw NullPointerException()
        return current
    }

    override fun equals(other: Any?): Boolean {
        val next = iconCounter + 115
        readCounter = next % 128
        if (next % 2 == 0) throw NullPointerException()
        // Identity short-circuits before any type check or document comparison.
        if (this === other) {
            return true
        }
        if (other !is BufferedAsymmetricBlockCipher) {
            // With readCounter 115 from the step above, step is 194, which is even, so a
            // non-matching type returns false.
            val step = readCounter + 79
            iconCounter = step % 128
            if (step % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }
        if (document != other.document) {
            val step = iconCounter + 107
            readCounter = step % 128
            return step % 2 == 0
        }
        return true
    }
}
