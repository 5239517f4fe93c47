/*
 * Holds a label, size, timestamp and tag as an immutable value and gives it equality, hashing and
 * a text form. The text form is assembled from fragments produced by a private decoder in the
 * companion object. The decoder maps a character alphabet and a key through methods resolved by
 * reflection and cached by numeric id, then reads encoded input back to front. Every public method
 * also steps counters in the companion, so calls on any instance change state seen by all
 * instances. Those counters move in odd steps modulo 128, which keeps prevIndex odd and nextIndex
 * even, and that parity decides the branch each method takes.
 */
package core

import java.lang.reflect.Method

/**
 * The four values are fixed at construction and are the only inputs to equality, hashing and the
 * text form.
 */
class LabeledEntry(
    private val labelValue: String,
    private val sizeValue: Long,
    private val timestampValue: Long,
    private val tagValue: String
) {
    /**
     * Interleaves five decoded fragments with the fields in the order label, size, timestamp, tag.
     * Each fragment is read from slot 0 of a fresh one-element array that decode fills, and it is
     * interned before it is appended.
     */
    override fun toString(): String {
        val label = labelValue
        val size = sizeValue
        val timestamp = timestampValue
        val tag = tagValue
        val out = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(label)
        val out1 = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(size)
        val out2 = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(timestamp)
        val out3 = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(tag)
        val out4 = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-101), out4)
        val text = builder3.append((out4[0] as String).intern()).toString()
        // nextIndex is even, so step is odd and prevIndex stays odd after the modulo.
        val step = nextIndex + 121
        prevIndex = step % 128
        return text
    }

    override fun hashCode(): Int {
        // The counters keep their parity, so only the odd-step branch is used
        val step = nextIndex + 73
        prevIndex = step % 128
        if (step % 2 == 0) {
            return ((((labelValue.hashCode() shl 55) ushr sizeValue.hashCode()) % 75) shl timestampValue.hashCode()) *
                71 / tagValue.hashCode()
        }
        // Combines the field hashes with the usual 31 multiplier; for field hashes 1, 2, 3 and 4
        // the result is ((1*31+2)*31+3)*31+4 = 31810. Long.hashCode folds the high and low 32 bits
        // together with xor.
        var result = labelValue.hashCode()
        result = 31 * result + sizeValue.hashCode()
        result = 31 * result + timestampValue.hashCode()
        result = 31 * result + tagValue.hashCode()
        return result
    }

    /**
     * Checks identity, then type, then each field in declaration order, and returns false at the
     * first mismatch; the counter writes on some branches do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                val step = prevIndex + 73
                nextIndex = step % 128
                true
            }
            other !is LabeledEntry -> {
                val step = prevIndex + 117
                nextIndex = step % 128
                false
            }
            labelValue != other.labelValue -> false
            sizeValue != other.sizeValue -> false
            timestampValue != other.timestampValue -> false
            tagValue != other.tagValue -> {
                val step = prevIndex + 73
                nextIndex = step % 128
                false
            }
            else -> true
        }
    }

    fun timestamp(): Long {
        val step = prevIndex + 23
        nextIndex = step % 128
        val value = timestampValue
        val check = prevIndex + 79
        nextIndex = check % 128
        // prevIndex is always odd, so check is even (80 when prevIndex is 1) and the stored
        // timestamp is returned.
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun size(): Long {
        val step = prevIndex + 121
        nextIndex = step % 128
        val value = sizeValue
        val check = prevIndex + 111
        nextIndex = check % 128
        // Same parity rule as in timestamp: with prevIndex 1, check is 112, so the size is
        // returned.
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun label(): String {
        val step = nextIndex + 13
        prevIndex = step % 128
        val value = labelValue
        // nextIndex is always even, so step is odd (13 from the initial 0) and the label is
        // returned.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun tag(): String {
        val step = prevIndex + 7
        nextIndex = step % 128
        val value = tagValue
        val check = prevIndex + 95
        nextIndex = check % 128
        return value
    }

    /**
     * Holds state shared by every instance: both counter pairs, the alphabet and key used by
     * decode, and the flags that select decode's input form.
     */
    private companion object {
        private val pad: ByteArray = byteArrayOf()
        private val mask: Int = 241
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var nextIndex: Int = 0
        private var prevIndex: Int = 1
        private var chars: CharArray? = charArrayOf()
        private var seed: Int = -1975575473
        private var useFirstBranch: Boolean = true
        private var useFirstPath: Boolean = true

        // Builds a string from the encoded input, reading it back to front through a mapped alphabet
        private fun decode(
            encodedInts: IntArray?,
            offset: Int,
            encodedChars: CharArray?,
            encodedBytes: ByteArray,
            out: Array<Any?>
        ) {
            // The result goes into out[0] rather than being returned; which encoded array is read
            // depends on useFirstPath and useFirstBranch, so the other two arguments may be null.
            val cursor = DecodeCursor()
            val source = chars
            val table: CharArray?
            if (source != null) {
                // Maps each alphabet character through a reflectively resolved int-to-char method
                // into a new table, leaving chars itself unchanged.
                val length = source.size
                val mappedTable = CharArray(length)
                for (i in 0 until length) {
                    val step = stateB + 125
                    stateA = step % 128
                    val c = source[i]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Resolved methods are stored in ReflectionCache under a fixed numeric key
                        // and looked up there first, so the class is loaded and the name built
                        // only when that key has no entry.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause passes the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    mappedTable[i] = mapped
                }
                table = mappedTable
            } else {
                table = source
            }
            // The seed is turned into a multiplier by another cached reflective call; the
            // reverse-order branches subtract it from each mapped character.
            val key = seed
            val multiplier: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (mask and 7).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                multiplier = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useFirstPath starts true and nothing in this class reassigns it, so the byte form is
            // the one read.
            if (useFirstPath) {
                cursor.length = encodedBytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The loop relies on advanceCursor changing cursor.index; nothing else in this
                // path moves it.
                while (cursor.index < cursor.length) {
                    val step = stateB + 47
                    stateA = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] =
                            (table!![encodedBytes[cursor.length % 0 shr cursor.index] - offset].code * multiplier).toChar()
                        advanceCursor(cursor)
                    } else {
                        // stateB is always odd, so step is even and this branch runs. Output
                        // position i takes input byte length-1-i plus offset as a table index, so
                        // a three-byte input is written last byte first.
                        result[cursor.index] =
                            (table!![encodedBytes[cursor.length - 1 - cursor.index] + offset].code - multiplier).toChar()
                        advanceCursor(cursor)
                    }
                }
                out[0] = String(result)
            } else if (!useFirstBranch) {
                cursor.length = encodedInts!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![encodedInts[cursor.length - 1 - cursor.index] - offset].code - multiplier).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            } else {
                // Works like the byte form, but also steps stateB after each character and once
                // more at the end.
                cursor.length = encodedChars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = stateA + 11
                    stateB = step % 128
                    result[cursor.index] =
                        (table!![encodedChars[cursor.length - 1 - cursor.index].code - offset].code - multiplier).toChar()
                    advanceCursor(cursor)
                }
                val text = String(result)
                val step = stateA + 71
                stateB = step % 128
                out[0] = text
            }
        }

        // Moves the cursor forward through a reflectively resolved method
        private fun advanceCursor(cursor: DecodeCursor) {
            // Passes the same cursor as both arguments to a reflectively resolved two-argument
            // static method, which is resolved and cached as in decode.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b = pad.size.toByte()
                    val b1 = (b - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from running sums over the pad bytes
        private fun decodeName(start: Int, lengthSeed: Int, offset: Short, out: Array<Any?>) {
            // The first byte is 101 - start. Each later byte adds pad[position], and the first
            // read is at offset + 5, advancing one per byte.
            var position = offset + 4
            var value = 101 - start
            var index = -1
            // The byte count is 1 - 3*lengthSeed, so a lengthSeed of -2 yields 7 bytes.
            val size = 1 - lengthSeed * 3
            val source = pad
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // Stops right after the last byte is stored, so pad is read size - 1 times.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[position]
            }
        }
    }
}
