/*
 * Wraps a single string, accepterMessage, whose value alone drives equals and hashCode. toString
 * puts a prefix and a suffix around it, both produced by decode. decode maps pairs of chars
 * through a grid taken from charTable. It reaches its helper methods by reflection and caches them
 * in ReflectCache.methodCache, and decodeName builds the names those lookups use. Every member
 * call also advances counters held in the companion, which all instances share, each kept in
 * 0..127 by a modulo.
 */
package o

import java.lang.reflect.Method

/**
 * Equality and hashing look only at accepterMessage.
 */
class DocumentSide(private val accepterMessage: String) {

    override fun toString(): String {
        val accepterMessage = this.accepterMessage
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(86.toByte(), 36, prefixChars, prefixOut)
        // decode returns its result in slot 0 of the one-element array, hence the cast; intern
        // swaps in the pooled copy of the string.
        val prefix = (prefixOut[0] as String).intern()
        // The result is the decoded prefix, then the raw message, then a decoded one-char suffix.
        val sb = StringBuilder(prefix).append(accepterMessage)
        val suffixChars = charArrayOf('\u35f3')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(64.toByte(), 1, suffixChars, suffixOut)
        val str = sb.append((suffixOut[0] as String).intern()).toString()
        // Advances the shared counters; the modulo keeps activeIndex within 0..127, e.g. readIndex
        // 100 gives step 157 and activeIndex 29.
        val step = readIndex + 57
        activeIndex = step % 128
        if (step % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return str
    }

    override fun hashCode(): Int {
        val step = activeIndex + 49
        readIndex = step % 128
        // Hashes only accepterMessage, matching equals, so instances that are equal share a hash
        // code.
        val hashCode = this.accepterMessage.hashCode()
        if (step % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance always equals itself.
        if (this === other) {
            val step = readIndex + 23
            activeIndex = step % 128
            return true
        }
        if (other !is DocumentSide) {
            val step = readIndex + 87
            activeIndex = step % 128
            if (step % 2 != 0) {
                return true
            }
            return false
        }
        // Between two DocumentSide instances, equality is plain String equality of
        // accepterMessage.
        if (this.accepterMessage != other.accepterMessage) {
            val step = activeIndex + 21
            readIndex = step % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Byte source read by decodeName; each byte after the first is subtracted from a running
         * value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val offsetSeed = 55
        /**
         * decode advances phase and cursor, while toString, hashCode and equals advance
         * activeIndex and readIndex; every update is a sum taken modulo 128.
         */
        private var phase = 0
        private var cursor = 1
        private var activeIndex = 0
        private var readIndex = 1
        /**
         * Grid that decode converts char by char, through the cached reflective method, into
         * decodedTable before looking up pairs.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Converted through the same cached method into charValue, whose code serves as the grid
         * width in every row*width+column index below.
         */
        private var keyChar = '\u54b0'

        // Decodes an encoded character sequence with a pair cipher and stores the result in os[0].
        private fun decode(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // count, not cs.size, sets how many chars are decoded; cs2 gets exactly count slots.
            var count = i
            val state = CipherState()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val step = cursor + 77
                phase = step % 128
                val length = table.size
                val chars = CharArray(length)
                val step2 = cursor + 37
                phase = step2 % 128
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The converting method is looked up once by reflection, using a name
                        // built by decodeName, and stored in ReflectCache.methodCache under this
                        // integer key so later calls skip the lookup.
                        var method: Any? = ReflectCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2, b2, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective invocation failure so the callee's
                        // own exception propagates, or the caught one itself if it has no cause.
                        throw e.cause ?: e
                    }
                    chars[index] = charValue
                    index++
                }
                decodedTable = chars
            } else {
                decodedTable = table
            }
            // The same cached method turns keyChar into charValue, the grid width used by every
            // pair mapping.
            val key = keyChar
            val charValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), b2, b2, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cs2 = CharArray(count)
            // With an odd count the last char has no partner: it is only shifted down by b and
            // left out of pairing, e.g. count 5 pairs indices 0..1 and 2..3 and shifts index 4.
            if (count % 2 != 0) {
                count--
                cs2[count] = cs[count] - b.toInt()
            }
            if (count > 1) {
                val step = cursor + 83
                phase = step % 128
                state.index = 0
                // Walks the input two chars at a time; state carries the current pair and their
                // rows and columns between the helper calls.
                while (state.index < count) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // Identical chars in a pair bypass the grid and are each just shifted down by
                    // b.
                    if (state.first == state.second) {
                        cs2[state.index] = state.first - b.toInt()
                        cs2[state.index + 1] = state.second - b.toInt()
                    } else {
                        // A second cached reflective helper receives state and the width and
                        // returns a column; comparing it with state.secondColumn picks one of
                        // three mappings.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var method: Any? = ReflectCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b1.toInt(), b2, (b2.toInt() or 0x35).toByte(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Column match: a third cached helper supplies the first index, and the
                        // second comes from secondRow*width+secondColumn.
                        if (column == state.secondColumn) {
                            val step2 = cursor + 97
                            phase = step2 % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var method: Any? = ReflectCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b1.toInt(), b2, (b2.toInt() or 0x33).toByte(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // E.g. width 5, secondRow 2 and secondColumn 3 give index 13.
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            cs2[state.index] = decodedTable!![firstIndex]
                            cs2[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step back one with wraparound, e.g. with
                            // width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            cs2[state.index] = decodedTable!![firstIndex]
                            cs2[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Different row and column: each char keeps its own row but takes the
                            // other's column, like opposite corners of a rectangle.
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            cs2[state.index] = decodedTable!![firstIndex]
                            cs2[state.index + 1] = decodedTable[secondIndex]
                            val step3 = phase + 79
                            cursor = step3 % 128
                        }
                    }
                    state.index += 2
                }
            }
            // A last pass XORs every decoded char with a fixed mask before the string is built.
            for (k in cs2.indices) {
                cs2[k] = (cs2[k].code xor 0x359a).toChar()
            }
            os[0] = String(cs2)
        }

        // Builds a reflective method name from encodedBytes and stores it in os[0].
        private fun decodeName(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
            // Output length is 1 - 4*i, so callers passing i = 0 get a single byte and the loop
            // returns before it reads encodedBytes.
            val size = 1 - i * 4
            // The first output byte is 118 minus b1; each later one is the previous value minus
            // the next byte of encodedBytes.
            var value = 118 - b1
            val bs: ByteArray? = encodedBytes
            // Reading starts at index b*2+4; with a null array the start moves on by one and the
            // first value drops by start.
            val start = b * 2 + 4
            val out = ByteArray(size)
            var outIndex: Int
            var inIndex: Int
            if (bs == null) {
                outIndex = 0
                inIndex = start
                inIndex++
                value += -start
            } else {
                outIndex = 0
                inIndex = start
            }
            while (true) {
                val next = outIndex + 1
                out[outIndex] = value.toByte()
                if (next == size) {
                    // With 0 as the high byte, this String constructor turns each byte into the
                    // char whose code is the byte and 0xff, so 0..255.
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                val delta = bs!![inIndex]
                outIndex = next
                inIndex++
                value += -delta
            }
        }
    }
}
