/*
 * Wraps one string and exposes it through read, hashCode and toString. toString places the value
 * between two strings that decodeValue builds at runtime. decodeValue finds its helper methods by
 * reflection, and decodeName builds their names. Each Method is cached in MethodCache.methods
 * under an int key, so lookup happens only on the first call. Characters are produced by walking a
 * table backwards from a computed cursor, with DecodeState carrying the cursor, the current and
 * previous character, and the count between steps. The companion counters are plain shared vars
 * that each method rewrites as it runs, with no synchronization shown.
 */
package o

import java.lang.reflect.Method

class SSHNamedCurves4 (private val value : String) {

    companion object {
        /**
         * XOR mask for every table entry and for the index, length and append keys; each result is
         * cut down to Int and then to Byte or Short before use.
         */
        private const val KEY = 0x264559edf55e2f5eL
        /**
         * Table read in place of byteTable whenever byteTable is null.
         */
        private  var shortTable : ShortArray? =null
        /**
         * decodeName reads its deltas from this array, and its size is passed as one of
         * decodeName's arguments when the append helper is resolved.
         */
        private val emptyBytes : ByteArray = byteArrayOf()
        private val keyLength : Int = 52
        // Counters that only steer the branches inside decodeValue
        private  var decodeToggle = 0
        /**
         * Every update takes % 128, so after the first update this stays in 0..127, as do the
         * other counters.
         */
        private  var decodeTick = 1
        // Counters that only steer the branches of the instance methods
        private  var accessToggle : Int = 0
        private  var accessTick = 1
        /**
         * After XOR with KEY, this gives the base offset added to i1 for table lookups and for the
         * starting cursor.
         */
        private  var indexKey : Int = 1773524250
        /**
         * Passed as the seed to the length helper; after XOR with KEY, it is also added to a
         * length read from a table.
         */
        private  var lengthKey : Int = -178376886
        /**
         * Passed unchanged to the reflective helper that yields the first character.
         */
        private  var appendKey : Int = 1657338044
        /**
         * Main encoded table; the short table is used only when this is null.
         */
        private var byteTable : ByteArray? = byteArrayOf()

        // Builds a string from the encoded tables and stores it in a[0]
        private fun decodeValue (i : Int , b : Byte , i1 : Int , s : Short , i2 : Int , a: Array<Any?>){
            // Holds the cursor, current and previous character and the loop count, shared between
            // the four-argument helper and the loop below.
            val state = DecodeState()
            val sb = StringBuilder()
            val lengthSeed = lengthKey
            // The length comes from a static two-int helper called with i2 and lengthSeed; a
            // result of -1 means the length must be read from a table instead.
            var length : Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = i2
                // On a cache miss, the class and name are resolved, getMethod is called and the
                // Method is stored, so later calls skip the lookup.
                var method : Any? = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val cls = MethodCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val b1 : Byte = 0
                    val b2 : Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toShort(), b2.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e : Throwable) {
                // Rethrows the helper's own exception, taken from the reflection wrapper's cause;
                // if there is no cause, the caught throwable is rethrown.
                throw e.cause ?: e
            }
            // Also adds 1 to the starting cursor further down.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val step = decodeTick + 47
                decodeToggle = step % 128
                var bytes : ByteArray?
                if (step % 2 != 0) {
                    bytes = byteTable
                    val unused = 37 / 0
                } else {
                    bytes = byteTable
                }
                // Each byte is passed through a reflective Int-to-Byte helper into a new array, so
                // byteTable itself is not changed.
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val current = bytes[index]
                        val converted : Byte = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method : Any? = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val cls = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val b2 : Byte = 0
                                val b3 : Byte = b2
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b2, b3.toShort(), (b3 + 1).toByte().toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e : Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                        index++
                    }
                    bytes = copy
                }
                // Which branch runs depends on whether byteTable was non-null.
                if (bytes != null) {
                    val table = byteTable
                    val indexSeed = indexKey
                    // Uses the same two-int helper as the length, this time with i1 and indexKey.
                    val tableIndex : Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexSeed
                        args[0] = i1
                        var method : Any? = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val cls = MethodCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val b1 : Byte = 0
                            val b2 : Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1, b2.toShort(), b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    // Sums the low byte of the decoded entry and lengthKey XOR KEY, then truncates
                    // the sum to a signed byte; for example, 120 + 10 = 130 becomes -126, so
                    // nothing is decoded.
                    val decodedLength = ((table!![tableIndex].toLong() xor KEY).toInt().toByte()
                            + (lengthKey.toLong() xor KEY).toInt()).toByte()
                    val nextStep = decodeToggle + 43
                    decodeTick = nextStep % 128
                    length = decodedLength.toInt()
                } else {
                    // Same sum in short width, using the entry at (indexKey XOR KEY) + i1.
                    length = ((shortTable!![(indexKey.toLong() xor KEY).toInt() + i1].toLong() xor KEY).toInt().toShort()
                            + (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // With a zero or negative length the builder stays empty, and a[0] receives an empty
            // string.
            if (length > 0) {
                val step = decodeTick + 77
                decodeToggle = step % 128
                // Cursor = (indexKey XOR KEY) + i1 + length - 2, plus 1 when the length came from
                // a table; for example, 100 + 0 + 5 - 2 = 103.
                val start = i1 + length - 2
                val offset = (indexKey.toLong() xor KEY).toInt() + start
                val extra = if (fromTable != 0) 1 else 0
                state.cursor = extra + offset
                val appendSeed = appendKey
                // The helper receives state, i, appendSeed and sb, and its result is cast to a
                // StringBuilder to take the first character, state.current.
                val target : Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = appendSeed
                    args[1] = i
                    args[0] = state
                    var method : Any? = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val b1 : Byte = 0
                        val b2 : Byte = emptyBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1, b1.toShort(), b2.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e : Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is built on the code of the one before it, so previous must
                // be set before the loop.
                state.previous = state.current
                // Only whether byteTable is null matters here; the loop reads byteTable directly
                // and applies the XOR to each entry itself.
                val table = byteTable
                val xored : ByteArray?
                if (table == null) {
                    xored = table
                } else {
                    val tableStep = decodeToggle + 85
                    decodeTick = tableStep % 128
                    val size = table.size
                    xored = ByteArray(size)
                    for (k in 0 until size) {
                        xored[k] = (table[k].toLong() xor KEY).toInt().toByte()
                    }
                }
                val useBytes = if (xored != null) 1 else 0
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 characters.
                state.counter = 1
                // state.cursor decrements after each read; with the cursor at 103 and a length of
                // 5, it reads entries 103, 102, 101 and 100.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        // char = ((entry XOR KEY as byte + s) as byte XOR b) + previous code; for
                        // example, entry 10, s 5, b 3 and previous 65 give (15 XOR 3) + 65 = 77.
                        state.current = ((((byteTable!![state.cursor--].toLong() xor KEY).toInt().toByte() + s).toByte().toInt()
                                xor b.toInt()) + state.previous.code).toChar()
                    } else {
                        // Same formula, truncating to Short instead of Byte.
                        state.current = ((((shortTable!![state.cursor--].toLong() xor KEY).toInt().toShort() + s).toShort().toInt()
                                xor b.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.counter++
                    val loopStep = decodeToggle + 61
                    decodeTick = loopStep % 128
                }
            }
            a[0] = sb.toString()
        }

        /**
         * Writes a string of 1 - 3*s bytes into a[0]; if s is 1 or more the size is negative, and
         * ByteArray throws NegativeArraySizeException.
         */
        private fun  decodeName (b : Byte , s : Short , s1 : Short , a : Array<Any?>) {
            val bytes = emptyBytes
            // Start index in bytes for the deltas, which advances by one per character.
            var index = 4 - b * 3
            val size = 1 - s * 3
            // Value of the first byte; each later byte is the previous value minus bytes[index].
            var current = s1 * 2 + 102
            val result = ByteArray(size)
            var position : Int
            if (bytes == null) {
                position = 0
                current = index + -current
                index++
            } else {
                position = 0
            }
            // Stores the low eight bits of current, then stops once size bytes are written; with s
            // = 0 it returns after one byte without reading bytes.
            while (true) {
                val next = position + 1
                result[position] = current.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits
                    a[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                position = next
                current += -delta
                index++
            }
        }
    }
    /**
     * Each surrounding string is decoded again on every call and interned, so equal results share
     * one instance.
     */
    override fun toString(): String {
        val s = this.value
        val prefixParts = arrayOfNulls<Any>(1)
        // The prefix and the suffix use different argument sets, so each decodes to its own
        // string.
        decodeValue(1751722079, 82.toByte(), 1662256572, (-26).toShort(), 26, prefixParts)
        val prefix = (prefixParts[0] as String).intern()
        val builder = StringBuilder(prefix).append(s)
        val suffixParts = arrayOfNulls<Any>(1)
        decodeValue(1751722055, 39.toByte(), 1662256617, (-107).toShort(), -19, suffixParts)
        val result = builder.append((suffixParts[0] as String).intern()).toString()
        val step = accessTick + 47
        accessToggle = step % 128
        if (step % 2 != 0) {
            val unused = 3 / 0
        }
        return result
    }
    /**
     * Returns the wrapped value; the counter updates have no effect on the result.
     */
    fun read ()  :String {
        val step = accessTick + 39
        accessToggle = step % 128
        val s : String
        if (step % 2 != 0) {
            s = this.value
            val unused = 15 / 0
        } else {
            s = this.value
        }
        val nextStep = accessTick + 49
        accessToggle = nextStep % 128
        if (nextStep % 2 != 0) {
            val unused = 40 / 0
        }
        return s
    }
    override fun equals(other: Any?): Boolean {
        // A reference to the same object is equal without comparing values.
        if (this === other)
            return true
        if (other is SSHNamedCurves4){
            if (this.value !=other.value) {
                val step = accessTick + 101
                accessToggle = step % 128
                return step % 2 != 0
            }
        }else {
            // Any argument that is not an SSHNamedCurves4, including null, gives false.
            val step = accessTick + 115
            accessToggle = step % 128
            val nextStep = accessToggle + 91
            accessTick = nextStep % 128
            return false
        }
        return true

    }

    /**
     * Returns the wrapped value's hash; updating the counters is only a side effect.
     */
    override fun hashCode(): Int {
        val step = accessTick + 49
        accessToggle = step % 128
        val parity = step % 2
        val hashCode = this.value.hashCode()
        val nextStep = accessToggle + 81
        accessTick = nextStep % 128
        return hashCode
    }

}
