/*
 * Models a JSON object that holds a single redirectLink string and gives it value semantics:
 * equality and hashing both depend only on that string. A companion object holds reflection-based
 * helpers that rebuild text from byte, char or int sources, and toString uses them for the text
 * around the link. Each accessor also advances readCounter and writeCounter modulo 128. These
 * counters live in the companion, so all instances share them, and nothing synchronizes access to
 * them.
 */
package o

import shared.JsonKey

import java.lang.reflect.Method

class RedirectLink {
    companion object {
        /**
         * This array is empty. decodeBytes can therefore run only with length 0, where its loop
         * ends before reading this array, and every call in this class passes 0.
         */
        private val ENCODED_BYTES = byteArrayOf()
        private val KEY_LENGTH = 130
        private var decodeIndexA = 0x0
        private var decodeIndexB = 0x1
        private var writeCounter = 0x0
        private var readCounter = 0x1
        /**
         * When this is non-null, each char is mapped through a cached reflective call into a fresh
         * table before any index is read. It starts as an empty array.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * The seed is passed through a reflective call, and the resulting key is subtracted from
         * every looked-up char code.
         */
        private var seedValue = -1975575515
        /**
         * This flag and useFastPath choose the decodeString branch: useFastPath is checked first,
         * then useReflection, and otherwise the int keys are used.
         */
        private var useReflection = true
        private var useFastPath = true

        // Decodes an obfuscated string from one of the key sources into out[0]
        private fun decodeString(keys: IntArray?, offset: Int, chars: CharArray?, nameBytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                // decodeIndexA and decodeIndexB advance each other modulo 128. The % 2 results are
                // discarded and change nothing.
                val step = decodeIndexB + 25
                decodeIndexA = step % 128
                step % 2
                val length = table.size
                decodedTable = CharArray(length)
                val nextStep = decodeIndexA + 15
                decodeIndexB = nextStep % 128
                nextStep % 2
                for (index in 0 until length) {
                    val value = table[index]
                    val charValue = try {
                        // The Method is resolved once from a class loaded by ReflectionRegistry
                        // and a name built by decodeBytes. It is then cached under this int key,
                        // so later calls skip the lookup.
                        var method = ReflectionRegistry.methodCache[678113782]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(-1, 0, ENCODED_BYTES.size.toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // A reflective invoke wraps the target's exception in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
            } else {
                // With a null table, decodedTable stays null, and any branch below that reads a
                // character throws at its !!.
                decodedTable = table
            }

            val seed = seedValue
            val key = try {
                var method = ReflectionRegistry.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 0, 3, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // This branch reads nameBytes from last to first, so with 3 bytes result[0] comes from
            // nameBytes[2]. Each byte plus offset indexes decodedTable, and key is subtracted from
            // that char's code.
            if (RedirectLink.useFastPath) {
                cursor.length = nameBytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] = (decodedTable!![nameBytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    // Nothing else in this loop changes cursor, so the loop ends only when the
                    // reflected call, given cursor twice, moves position forward.
                    try {
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(-1, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                out[0] = String(result)
                return
            }
            if (RedirectLink.useReflection) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                val step = decodeIndexB + 77
                decodeIndexA = step % 128
                step % 2
                while (cursor.position < cursor.length) {
                    // Here the index is the char code minus offset, whereas the byte branch adds
                    // offset.
                    result[cursor.position] = (decodedTable!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(-1, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                out[0] = String(result)
                return
            }
            // This int-key branch advances position itself instead of through a reflected call.
            cursor.length = keys!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (decodedTable!![keys[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }

            out[0] = String(result)
            return
        }

        @JvmStatic
        private fun decodeBytes(encoded: Int, length: Int, offset: Short, out: Array<Any?>) {
            val encodedBytes = ENCODED_BYTES
            // The output holds length*3+1 bytes. The first byte is offset+97, and each later byte
            // adds the next ENCODED_BYTES entry, starting at index encoded+5. With length 0 the
            // size is 1, so only the start value is written.
            val size = length * 3 + 1
            var position = encoded + 4
            var value = offset + 97
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (encodedBytes == null) {
                value = position + value
            }

            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }

                position += 1
                val next = encodedBytes[position]
                index += 1
                value += next
            }

            // ISO_8859_1 maps each byte, read as unsigned, to exactly one char, so this decoding
            // never hits an invalid sequence.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }

    @JsonKey("redirectLink")
    private var redirectLink: String? = null

    val link: String?
        @JvmName(name = "getRedirectLink")
        get() {
            // The counter updates do not affect the value, which is the field returned unchanged.
            val step = RedirectLink.readCounter + 71
            RedirectLink.writeCounter = step % 128
            step % 2
            val redirectLink = this.redirectLink
            val nextStep = RedirectLink.writeCounter + 23
            RedirectLink.readCounter = nextStep % 128
            nextStep % 2
            return redirectLink
        }

    /**
     * Builds prefix + redirectLink + suffix, and a null link is concatenated as the text "null".
     * Both decodeString calls pass null keys and chars, so they need useFastPath to be true to
     * avoid !! on null.
     */
    override fun toString(): String {
        val redirectLink = this.redirectLink
        val nameBytes = ByteArray(0)

        val out2 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, nameBytes, out2)
        val nameBytes1 = byteArrayOf(-105)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, nameBytes1, out3)
        val v0 = RedirectLink.readCounter + 51
        RedirectLink.writeCounter = v0 % 128
        v0 % 2
        // intern returns the canonical pooled instance of each decoded piece before concatenation.
        return (((out2[0] as String).intern() + redirectLink) + (out3[0] as String).intern())
    }

    /**
     * Returns 0 for a null link and the string's own hash otherwise, which matches equals since
     * both depend only on redirectLink.
     */
    override fun hashCode(): Int {
        val redirectLink = this.redirectLink
        if (redirectLink == null) {
            val step = RedirectLink.writeCounter + 13
            RedirectLink.readCounter = step % 128
            step % 2
            return 0
        }
        val result = redirectLink.hashCode()
        val step = RedirectLink.readCounter + 39
        RedirectLink.writeCounter = step % 128
        step % 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        var v1 = true
        if (this === other) {
            val step = RedirectLink.readCounter + 71
            RedirectLink.writeCounter = step % 128
            step % 2
        } else {
            if (other !is RedirectLink) {
                return false
            }
            // The comparison uses ==, so two objects with null links count as equal.
            if (!(this.redirectLink == other.redirectLink)) {
                v1 = false
                val step = RedirectLink.writeCounter + 109
                RedirectLink.readCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        return v1
    }
}
