/*
 * Builds a singleton item, nested in marker interfaces, whose string form is assembled at runtime
 * rather than stored as a literal. toString calls decode, which uses integer keys to fetch three
 * static methods by reflection through ReflectionCache and caches each Method. decodeName produces
 * the names of those methods from nameBytes. decode then derives a length and walks a byte or
 * short table backwards, combining each entry with the call's addend, xorKey and the previous
 * character. The init block runs initTables before any member reads the keys, and paired counters
 * are advanced modulo 128 on each call and steer some branches.
 */
package core

import java.lang.reflect.Method

interface Types {

    interface Group : Marker {

        interface Item : Group {

            /**
             * Singleton item whose [toString] yields a name decoded at runtime from the tables below.
             */
            object NamedItem : Item {

                /**
                 * XORed with each table entry and with the keys before use, and the result is
                 * narrowed to Int, Byte or Short, so stored values differ from the ones the
                 * decoder computes with.
                 */
                private const val MASK = 0x264559edf55e2f5eL

                private const val NAME_SEED = 227

                /**
                 * decode reads characters from this table when it is non-null, and from shortTable
                 * otherwise; initTables assigns it.
                 */
                private var byteTable: ByteArray? = null

                private var shortTable: ShortArray? = null

                /**
                 * offsetKey shifts the start index into a table, lengthKey adjusts lengths and is
                 * passed to the length lookup, and seedKey goes with seed to the third reflective
                 * call.
                 */
                private var lengthKey = 0

                private var offsetKey = 0

                private var seedKey = 0

                /**
                 * decodeName subtracts successive entries of this array, and its size is passed as
                 * the base when the third method name is built.
                 */
                private val nameBytes: ByteArray = byteArrayOf()

                // Parity counters consulted by the decoder's branches
                private var decodeCounter = 0

                /**
                 * Each update is taken modulo 128, so both counters stay in 0..127.
                 */
                private var decodeMirror = 1

                // Parity counters consulted by toString, hashCode and equals
                private var stateCounter = 0

                private var stateMirror = 1

                /**
                 * With stateMirror starting at 1, this sets stateCounter to (1 + 107) % 128 = 108.
                 */
                init {
                    initTables()
                    val tick = stateMirror + 107
                    stateCounter = tick % 128
                }

                /**
                 * Reassigns every key and replaces byteTable with a new array; decode reads
                 * whatever values were set most recently.
                 */
                internal fun initTables() {
                    offsetKey = -1429817804
                    lengthKey = -178376912
                    seedKey = 221180803
                    byteTable = byteArrayOf()
                }

                /**
                 * Decodes the name with fixed arguments on every call and interns it, so repeated
                 * calls return the same canonical String instance.
                 */
                override fun toString(): String {
                    // With stateCounter at 108, tick is 169 and stateMirror becomes 41; toString
                    // never changes stateCounter.
                    val tick = stateCounter + 61
                    stateMirror = tick % 128
                    val out = arrayOfNulls<Any?>(1)
                    decode(126821226, (-1).toByte(), -1603836266, 79.toShort(), -111, out)
                    val name = (out[0] as String).intern()
                    val tickAfter = stateCounter + 15
                    stateMirror = tickAfter % 128
                    if (tickAfter % 2 == 0) {
                        throw NullPointerException()
                    }
                    return name
                }

                /**
                 * Returns a fixed constant. This agrees with equals, which treats every NamedItem
                 * as equal.
                 */
                override fun hashCode(): Int {
                    val tick = stateCounter + 59
                    stateMirror = tick % 128
                    if (tick % 2 == 0) {
                        throw NullPointerException()
                    }
                    val tickAfter = stateCounter + 111
                    stateMirror = tickAfter % 128
                    return -641225705
                }

                /**
                 * Returns true for the same reference or for any NamedItem, and false for null and
                 * for every other type.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val tick = stateCounter + 115
                    stateMirror = tick % 128
                    if (this !== other) {
                        if (other is NamedItem) {
                            return result
                        }
                        val tickAfter = stateCounter + 115
                        stateMirror = tickAfter % 128
                        result = false
                        return result
                    }
                    // Only the identical-reference path writes stateCounter, which shifts the
                    // parity that later toString and hashCode calls see.
                    val tickAfter = stateMirror + 49
                    stateCounter = tickAfter % 128
                    return result
                }

                /**
                 * Decodes a string from the byte or short table into out[0].
                 */
                private fun decode(seed: Int, xorKey: Byte, offset: Int, addend: Short, lookup: Int, out: Array<Any?>) {
                    // Holds the read index, the current and previous characters and the loop
                    // position shared with the reflective calls.
                    val state = DecodeState()
                    val builder = StringBuilder()
                    val lengthKeyValue = lengthKey
                    var length: Int = try {
                        // The Method is looked up once, keyed by this id, with a name from
                        // decodeName and an (int, int) signature. It is invoked with a null
                        // receiver, so it must be static.
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(first.toShort(), second, second.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, lookup, lengthKeyValue) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the underlying exception, or e itself when there is
                        // none.
                        throw e.cause ?: e
                    }
                    val lengthFromTable: Int
                    // A lookup result of -1 means the length must be read from a table; any other
                    // value is used directly as the length.
                    if (length != -1) {
                        lengthFromTable = 0
                    } else {
                        val tick = decodeCounter + 49
                        decodeMirror = tick % 128
                        lengthFromTable = 1
                    }
                    if (lengthFromTable != 0) {
                        val table = byteTable
                        val converted: ByteArray?
                        if (table != null) {
                            // Every byteTable entry passes through a reflective (int) to byte
                            // call. converted is non-null exactly when byteTable is, so that
                            // decides the byte path over the short path.
                            converted = ByteArray(table.size)
                            for (k in table.indices) {
                                val value: Byte = try {
                                    var method = ReflectionCache.methods[26780931]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val first: Byte = 0
                                        val second: Byte = first
                                        val name = arrayOfNulls<Any?>(1)
                                        decodeName(first.toShort(), second, (second + 1).toByte().toInt(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods[26780931] = method
                                    }
                                    (method as Method).invoke(null, table[k].toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                converted[k] = value
                            }
                        } else {
                            converted = table
                        }
                        if (converted != null) {
                            val tick = decodeCounter + 99
                            decodeMirror = tick % 128
                            val source = byteTable
                            val keyValue = offsetKey
                            // Reuses the cached length-lookup method to map offset and offsetKey
                            // to the index of the stored length byte.
                            val index: Int = try {
                                var method = ReflectionCache.methods[-2013912985]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeName(first.toShort(), second, second.toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[-2013912985] = method
                                }
                                (method as Method).invoke(null, offset, keyValue) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The parity of tick picks how the stored byte and lengthKey combine
                            // into the length.
                            length = if (tick % 2 != 0) {
                                ((source!![index].toLong() xor MASK).toInt().toByte() +
                                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                            } else {
                                ((source!![index].toLong() or MASK).toInt().toByte().toInt() shl
                                        (lengthKey + 2757709225393008478L).toInt()).toByte().toInt()
                            }
                        } else {
                            // Short path: the index is (offsetKey xor MASK) plus offset, and
                            // lengthKey adjusts the stored value.
                            length = ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                                .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                        }
                    }
                    // A zero or negative length skips decoding, so out[0] receives an empty
                    // string.
                    if (length > 0) {
                        // Points at the last entry of the run so the loop reads backwards. For
                        // example, a decoded base of 0, offset 5 and length 3 give start 6, or 7
                        // when the length came from the table.
                        val start = (offsetKey.toLong() xor MASK).toInt() + (offset + length - 2)
                        val extra = if (lengthFromTable != 0) 1 else 0
                        state.index = extra + start
                        val seedValue = seedKey
                        // The result must be a StringBuilder or the cast below fails;
                        // state.current is then appended to it as the first character.
                        val result: Any? = try {
                            var method = ReflectionCache.methods[-225920088]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val nameLength = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(first.toShort(), first, nameLength.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-225920088] = method
                            }
                            (method as Method).invoke(null, state, seed, seedValue, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result as StringBuilder).append(state.current)
                        state.previous = state.current
                        // This copy is only tested for null below, so useBytes is 1 exactly when
                        // byteTable is non-null.
                        var table = byteTable
                        if (table != null) {
                            val tick = decodeMirror + 65
                            decodeCounter = tick % 128
                            val copy = ByteArray(table.size)
                            for (k in copy.indices) {
                                copy[k] = (table[k].toLong() xor MASK).toInt().toByte()
                            }
                            table = copy
                        }
                        val useBytes: Int
                        if (table != null) {
                            val tick = decodeMirror + 17
                            decodeCounter = tick % 128
                            useBytes = 1
                        } else {
                            useBytes = 0
                        }
                        // Starts at 1 because one character is already appended, so the builder
                        // ends with length characters.
                        state.position = 1
                        while (state.position < length) {
                            if (useBytes != 0) {
                                // Each character is ((entry xor MASK) + addend) xor xorKey, plus
                                // the previous character's code. Example: an entry narrowing to 10
                                // with addend 79 gives 89, 89 xor -1 is -90, and adding 'a' (97)
                                // gives char 7.
                                state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + addend)
                                    .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                            } else {
                                state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + addend)
                                    .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.position++
                        }
                    }
                    // out[0] is set on every path, including when length is not positive.
                    out[0] = builder.toString()
                }

                /**
                 * Builds a method name from [nameBytes] into out[0].
                 */
                private fun decodeName(start: Short, count: Byte, base: Int, out: Array<Any?>) {
                    // With start 0, at every call site here, reading would begin at index 4.
                    var index = start * 3 + 4
                    // With count 0, at every call site, size is 1, so one byte is written and the
                    // loop returns before reading source.
                    val size = 1 - count * 4
                    val source: ByteArray? = nameBytes
                    // The first byte of the name depends only on base, which is 0, 1 or
                    // nameBytes.size at the call sites.
                    var value = base * 2 + 102
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var pos: Int
                    if (source == null) {
                        pos = 0
                        value = index + -last
                        index++
                    } else {
                        pos = 0
                    }
                    // Writes value at pos, returns once the last slot is filled, and otherwise
                    // subtracts the next source byte to get the following value.
                    while (true) {
                        bytes[pos] = value.toByte()
                        val next = pos + 1
                        if (pos == last) {
                            // Each byte becomes the char of its unsigned value (high byte 0)
                            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                            return
                        }
                        val delta = source!![index]
                        pos = next
                        value += -delta
                        index++
                    }
                }
            }
        }
    }
}
