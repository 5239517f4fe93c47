/*
 * Wraps one StableModel so that equality, hashing and string form all depend on it, while each
 * public method also steps two counters held in the companion object and shared by every instance.
 * toString builds its text from a decoded prefix, the wrapped value and a decoded suffix, and gets
 * both text pieces from decodeString. decodeString and decodeBytes derive text from fixed tables
 * and seeds, and invokeCached resolves static methods by reflection, storing each in
 * ReflectionCache under its key so later calls skip the lookup. The companion init block runs
 * initTables first, because decodeString reads the table, seed and mode flags that initTables
 * sets.
 */
package app

import java.lang.reflect.Method

/**
 * The wrapped value is the only per-instance state; the counters and decode settings live in the
 * companion and are shared.
 */
class ModelHolder(private val write: StableModel) {
    override fun toString(): String {
        val write = this.write
        val prefix = arrayOfNulls<Any>(1)
        // decodeString returns its text through slot 0 of the array it is given, so each call gets
        // a fresh one-element holder that is then cast back to String.
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(write)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-106), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // Each counter update is reduced modulo 128, so the counters stay in 0..127; for example,
        // stateA 60 gives turn 135 and stateB 7.
        val turn = stateA + 75
        stateB = turn % 128
        return text
    }

    override fun hashCode(): Int {
        val turn = stateB + 61
        stateA = turn % 128
        // The hash comes only from the wrapped value, so two holders that are equal under equals
        // also share a hash code, provided StableModel keeps its own equals and hashCode
        // consistent.
        val hashCode = write.hashCode()
        if (turn % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    fun getWrite(): StableModel {
        val turn = stateB + 3
        stateA = turn % 128
        val write = this.write
        if (turn % 2 != 0) {
            throw NullPointerException()
        }
        return write
    }

    override fun equals(write: Any?): Boolean {
        val turn = stateB + 63
        stateA = turn % 128
        if (turn % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // The check runs in three steps: same reference, then the type test, then the wrapped
        // values compared with ==, which Kotlin turns into a null-safe equals call.
        if (this === write) return true
        if (write !is ModelHolder) return false
        if (this.write != write.write) {
            val step = stateB + 91
            stateA = step % 128
            return false
        }
        val step = stateA + 29
        stateB = step % 128
        return true
    }

    companion object {
        private const val KEY_SEED = 74
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * These and stateA/stateB are companion fields, so every instance reads and writes the
         * same values.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        private var stateA: Int = 0
        private var stateB: Int = 1

        private var textChars: CharArray? = null
        private var readSeed: Int = 0
        private var useDirectDecode: Boolean = false
        private var reverseMode: Boolean = false

        /**
         * This runs once, when the class is initialized, so the decode settings are in place
         * before any instance method can decode.
         */
        init {
            initTables()
            stateA = (stateB + 121) % 128
        }

        @JvmStatic
        internal fun initTables() {
            textChars = "".toCharArray()
            readSeed = -1975575540
            useDirectDecode = true
            reverseMode = true
        }

        // Looks up (and caches) a static method by key and invokes it; failures surface as their cause.
        private fun invokeCached(
            key: Int,
            classIndex: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // On a miss, the owner class comes from ReflectionCache.loadClass and the method
                // name from decodeBytes. getMethod then finds only public methods, and the result
                // is cached under the same key.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classIndex, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes((-1).toShort(), 0, nameSeed, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means the target must be static. Reflection wraps a thrown
                // exception in one that carries it as the cause, so the catch rethrows that cause
                // when there is one.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the cursor on to the next output position.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -1584789702, 1597, 19, 0,
                arrayOf(Any::class.java, Any::class.java),
                arrayOf(cursor, cursor)
            )
        }

        private fun decodeString(
            data: IntArray?,
            offset: Int,
            payload: CharArray?,
            indices: ByteArray,
            result: Array<Any?>
        ) {
            // The branch is chosen by flag: reverseMode first, then useDirectDecode, then the data
            // path. Each branch fills out at cursor.write and stores the resulting String in
            // result[0].
            val cursor = DecodeCursor()
            val source = textChars
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val chars = CharArray(length)
                for (i in 0 until length) {
                    chars[i] = invokeCached(
                        678113782, 456, 37, encodedBytes.size,
                        arrayOf(Int::class.java),
                        arrayOf(source[i].code)
                    ) as Char
                }
                table = chars
            } else {
                table = source
            }
            // k comes from readSeed through another cached call, and every branch combines it with
            // a table entry to produce each output char.
            val k = invokeCached(
                1899903855, 1410, 37, 3,
                arrayOf(Int::class.java),
                arrayOf(readSeed)
            ) as Int
            // In the odd-step case, this branch reads indices from the end. With size 3, write 0
            // reads indices[2] and adds offset to pick a table entry, and subtracting k gives the
            // output char.
            if (reverseMode) {
                val turn = cursorA + 101
                cursorB = turn % 128
                val out: CharArray
                if (turn % 2 == 0) {
                    cursor.size = indices.size
                    out = CharArray(cursor.size)
                    cursor.write = 1
                } else {
                    cursor.size = indices.size
                    out = CharArray(cursor.size)
                    cursor.write = 0
                }
                while (cursor.write < cursor.size) {
                    val step = cursorA + 73
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        out[cursor.write] =
                            (table!![indices[(cursor.size shl 1) * cursor.write] / offset].code ushr k).toChar()
                    } else {
                        out[cursor.write] =
                            (table!![indices[cursor.size - 1 - cursor.write] + offset].code - k).toChar()
                    }
                    // The loop condition depends on cursor.write changing, so this call is what
                    // moves the loop forward.
                    advance(cursor)
                }
                result[0] = String(out)
                return
            }
            // This branch reads payload, so payload must be non-null whenever reverseMode is false
            // and useDirectDecode is true.
            if (useDirectDecode) {
                cursor.size = payload!!.size
                val out = CharArray(cursor.size)
                cursor.write = 0
                while (true) {
                    if (cursor.write >= cursor.size) {
                        val text = String(out)
                        val turn = cursorA + 123
                        cursorB = turn % 128
                        if (turn % 2 == 0) {
                            throw NullPointerException()
                        }
                        result[0] = text
                        return
                    }
                    val step = cursorA + 9
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        out[cursor.write] =
                            (table!![payload[cursor.size ushr 0 shl cursor.write].code / offset].code * k).toChar()
                    } else {
                        out[cursor.write] =
                            (table!![payload[cursor.size - 1 - cursor.write].code - offset].code - k).toChar()
                    }
                    advance(cursor)
                }
            }
            // This path is reached only when both flags are false, and it requires data to be
            // non-null.
            cursor.size = data!!.size
            val out = CharArray(cursor.size)
            cursor.write = 0
            while (cursor.write < cursor.size) {
                val step = cursorB + 77
                cursorA = step % 128
                if (step % 2 != 0) {
                    out[cursor.write] =
                        (table!![data[(cursor.size shr 0) * cursor.write] % offset].code / k).toChar()
                    cursor.write += 0
                } else {
                    out[cursor.write] =
                        (table!![data[cursor.size - 1 - cursor.write] - offset].code - k).toChar()
                    cursor.write++
                }
            }
            result[0] = String(out)
        }

        private fun decodeBytes(
            offset: Short,
            len: Byte,
            start: Int,
            result: Array<Any?>
        ) {
            // With len 0 the array holds one byte, so the loop stores start + 97, truncated to a
            // byte, and breaks before reading encodedBytes; with start 0 that byte is 97.
            val size = 1 - len * 4
            val out = ByteArray(size)
            var pos = 0
            var idx = offset + 4
            var code = start + 97
            while (true) {
                val i = idx + 1
                out[pos] = code.toByte()
                pos += 1
                if (pos == out.size) break
                code += encodedBytes[i].toInt()
                idx = i
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned value, so the string
            // has exactly one char per byte.
            result[0] = String(out, Charsets.ISO_8859_1)
        }
    }
}
