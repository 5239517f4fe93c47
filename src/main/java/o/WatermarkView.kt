/*
 * Holds one ShadowedNestedScrollView. Instances compare by the identity of that view, hash by its
 * hash, and print it between a prefix and a suffix decoded at call time. decode first remaps a
 * shared character table through a method found by reflection and derives a shift from tableKey
 * the same way. It then reads indices in reverse order to pick chars from the remapped table. The
 * reflective method names are rebuilt by decodeName from running differences in nameBytes, and
 * each resolved Method is cached in ReflectionCache under a fixed id. The companion counters are
 * shared by all instances and stepped modulo 128 on every call.
 */
package o

import java.lang.reflect.Method

class WatermarkView(private val overdraftStep: ShadowedNestedScrollView) {
    override fun toString(): String {
        val overdraftStep: ShadowedNestedScrollView = this.overdraftStep;
        val prefix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefix)
        val text: String = (prefix[0] as String).intern();
        // The wrapped view is appended through its own toString by StringBuilder.
        val stringBuilder: StringBuilder = StringBuilder(text).append(overdraftStep);
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-111), suffix)
        val remainingAdSlotLimit: String = (suffix[0] as String).intern();
        val stringBuilder2: String = stringBuilder.append(remainingAdSlotLimit).toString();
        invokeState = (readState + 9) % 128;
        return stringBuilder2;
    }

    override fun equals(o: Any?): Boolean {
        readState = (invokeState + 5) % 128
        if (this !== o) {
            if (o !is WatermarkView) {
                val step: Int = readState + 103
                invokeState = step % 128
                return step % 2 == 0
            }
            // Equality checks reference identity of the wrapped view, not its equals. hashCode
            // uses the view's hashCode, so identical references always give equal hashes.
            if (this.overdraftStep !== o.overdraftStep) {
                readState = (invokeState + 75) % 128
                return false;
            }
            val step: Int = invokeState + 41
            readState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true;
        } else {
            invokeState = (readState + 41) % 128
            return true;
        }
    }

    override fun hashCode(): Int {
        invokeState = (readState + 31) % 128
        // The hash is taken entirely from the wrapped view, so two wrappers around the same view
        // hash alike.
        val hash: Int = this.overdraftStep.hashCode();
        val step: Int = readState + 27
        invokeState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash;
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * These counters are shared across all instances and updated modulo 128 by every method,
         * including decode and toString.
         */
        private var loopState: Int = 0
        private var passState: Int = 1
        private var readState: Int = 0
        private var invokeState: Int = 1
        /**
         * If charTable is null, mapped stays null in decode, and each index path then fails with a
         * NullPointerException at mapped!!.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflective int-to-int method to produce the shift that is subtracted
         * from every char looked up in the table.
         */
        private var tableKey: Int = -1975575481
        /**
         * Together with useByteIndices, this flag picks the index source in decode: byteIndices is
         * tried first, then charIndices, and intIndices is used only when both flags are false.
         */
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true

        // Decodes an encrypted string literal by indexing a reflectively mapped character table.
        private fun decode(
            intIndices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            val cursor = TableCursor()
            val table: CharArray? = charTable
            val mapped: CharArray?
            if (table != null) {
                passState = (loopState + 43) % 128
                // A fresh remapped copy is built on every call, and charTable itself is never
                // written here.
                mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val c: Char = table[i]
                    val value: Char = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            // The method name is not stored as text. decodeName rebuilds it from
                            // nameBytes before getMethod runs, and the result is cached by id so
                            // the rebuild happens only on the first lookup.
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed, seed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                    passState = (loopState + 93) % 128
                }
                passState = (loopState + 65) % 128
            } else {
                mapped = null
            }
            val key: Int = tableKey
            val shift: Int = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // Starting one above the seed changes the first byte decodeName produces, so
                    // this lookup gets a different name from the same nameBytes.
                    val start: Byte = (nameBytes[0] + 1).toByte()
                    val seed: Byte = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start.toShort(), seed, seed, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                // Indices are consumed from the last element backwards, so for a three-element
                // array, result[0] comes from bytes[2]. This path adds offset to the signed byte,
                // while the char and int paths below subtract it.
                val bytes: ByteArray = byteIndices!!
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The loop ends only because advance moves cursor.index. Each reflective step also
                // updates loopState.
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    advance(cursor)
                    loopState = (passState + 85) % 128
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                val step: Int = loopState + 69
                passState = step % 128
                // Here each char's code, minus offset, is the position in the remapped table.
                val chars: CharArray = charIndices!!
                cursor.length = chars.size
                val result = CharArray(cursor.length)
                cursor.index = if (step % 2 == 0) 1 else 0
                passState = (loopState + 115) % 128
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            // This path runs only when both index flags are false, and it requires intIndices to
            // be non-null.
            val ints: IntArray = intIndices!!
            cursor.length = ints.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                passState = (loopState + 13) % 128
                result[cursor.index] = (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                // Unlike the other two paths, this loop increments the index directly instead of
                // calling advance.
                cursor.index++
            }
            out[0] = String(result)
        }

        private fun advance(cursor: TableCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // The size of nameBytes is used as the start value, so this name differs from
                    // the ones built for the other two lookups.
                    val start: Byte = nameBytes.size.toByte()
                    val seed: Byte = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start.toShort(), seed, seed, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // The cause of the reflection wrapper is rethrown when present, so callers see the
                // target's own exception.
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from the running differences stored in nameBytes.
        private fun decodeName(start: Short, half: Byte, offset: Byte, out: Array<Any?>) {
            // position is incremented before each read, so with offset 0 the first delta comes
            // from nameBytes[4], and each step of offset moves that start four places back.
            var position: Int = 3 - offset * 4
            val source: ByteArray = nameBytes
            // The output length is always odd. With half 0, one byte is written and no delta is
            // read; with half 1, three bytes are written and two deltas are read.
            val size: Int = half * 2 + 1
            // Each byte after the first equals the previous byte minus the next delta, so the
            // sequence is a running difference starting from 101 minus start.
            var value: Int = 101 - start
            val bytes = ByteArray(size)
            val last: Int = size - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta: Byte = source[position]
                i++
                value += -delta
            }
        }
    }
}
