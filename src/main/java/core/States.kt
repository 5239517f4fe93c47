/*
 * Defines nested sealed state types whose one concrete member, the singleton DecodedState, builds
 * its toString text at run time from stored tables and helper methods found by reflection, and
 * counts as equal only to itself. Its init block fills the table fields through initTables before
 * any member can run, and decodeString reads those fields. decodeString gets helper methods from
 * ReflectionCache by numeric key; on first use it resolves and caches each one, and decodeName
 * supplies the method names that lookup needs. toString, hashCode and equals also update two
 * shared counters on each call.
 */
package core

import java.lang.reflect.Method

/**
 * The private constructor means States cannot be created from outside; it only serves as the scope
 * that holds the nested state types.
 */
class States private constructor() {
    /**
     * Sealed, so its direct subclasses are limited; the only one declared here is SubState.
     */
    sealed class State : StateMarker {

        sealed class SubState : State() {

            /**
             * As a Kotlin object this is one instance, created on first access, and its init block
             * runs at that point.
             */
            object DecodedState : SubState() {
                /**
                 * Values are XORed with MASK before use, and XORing twice returns the original;
                 * after toInt() only the low 32 bits of MASK affect the result.
                 */
                private const val MASK = 0x264559edf55e2f5eL

                /**
                 * offsetA, seedB and seed are set only in initTables. decodeString unmasks offsetA
                 * to get a base table index, adds the unmasked seedB to the length it reads, and
                 * passes seed to the append helper.
                 */
                private var offsetA = 0
                private var shortTable: ShortArray? = null
                private var seedB = 0
                private var seed = 0
                private var onetimeKey: ByteArray? = null
                /**
                 * Source bytes for decodeName; decodeString also uses its element 3 and its size
                 * to build decodeName arguments.
                 */
                private val encodedBytes = byteArrayOf()
                private val keyLength = 142
                /**
                 * These counters are stored as (value + constant) % 128 wherever they are updated,
                 * so each stays in 0..127 once written.
                 */
                private var stateIndex = 0
                private var stateIndex2 = 1
                private var branchState = 0
                private var branchStep = 1

                init {
                    // initTables runs first so the table fields are set before toString can call
                    // decodeString.
                    initTables()
                    val step = branchStep + 77
                    branchState = step % 128
                    if (step % 2 != 0) {}
                }

                // Builds a string from the byte or short table and stores it in out[0].
                private fun decodeString(key: Int, xorKey: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
                    // The cursor carries the read index, the loop position, and the current and
                    // previous chars between the helper call and the loop.
                    val cursor = CharCursor()
                    val builder = StringBuilder()
                    // Takes a copy of seedB to pass as the helper's second argument.
                    val lengthSeed = seedB
                    var length: Int = try {
                        // Helper methods are looked up in the cache by key; on a miss the class is
                        // loaded, the name is built by decodeName, getMethod resolves it, and the
                        // result is stored so later calls skip the lookup.
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (encodedBytes[3] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, lengthKey, lengthSeed) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures, so the cause is rethrown to surface the
                        // helper's own exception; with no cause the exception is rethrown as it
                        // is.
                        throw e.cause ?: e
                    }
                    val fromTable: Boolean
                    // A helper result of -1 means the length must be read from the tables; any
                    // other result is used directly as the length.
                    if (length == -1) {
                        val step = stateIndex + 33
                        stateIndex2 = step % 128
                        if (step % 2 == 0) {}
                        val step2 = stateIndex + 109
                        stateIndex2 = step2 % 128
                        if (step2 % 2 == 0) {}
                        fromTable = true
                    } else {
                        fromTable = false
                    }
                    if (fromTable) {
                        val step = stateIndex + 93
                        stateIndex2 = step % 128
                        var table: ByteArray?
                        if (step % 2 != 0) {
                            table = onetimeKey
                        } else {
                            table = onetimeKey
                            val none: Any? = null
                            none!!.hashCode()
                        }
                        // When onetimeKey exists, each byte goes through a one-int helper into a
                        // new array, so onetimeKey itself is left unchanged.
                        if (table != null) {
                            val step2 = stateIndex + 45
                            stateIndex2 = step2 % 128
                            if (step2 % 2 == 0) {}
                            val mapped = ByteArray(table.size)
                            for (i in table.indices) {
                                val value = table[i]
                                mapped[i] = try {
                                    var method = ReflectionCache.methods.get(26780931)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val first = encodedBytes[3]
                                        val second = (first - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first.toShort(), second, second, name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, value.toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            table = mapped
                        }
                        if (table != null) {
                            val source = onetimeKey
                            val offset = offsetA
                            // The helper combines start and offsetA into the position of the
                            // length byte in onetimeKey.
                            val position: Int = try {
                                var method = ReflectionCache.methods.get(-2013912985)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val first = (encodedBytes[3] - 1).toByte()
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second, second, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, start, offset) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The length is the unmasked byte plus the unmasked seedB, truncated
                            // to a byte, so it lies in -128..127.
                            length = ((source!![position].toLong() xor MASK).toInt().toByte() + (seedB.toLong() xor MASK).toInt()).toByte().toInt()
                        } else {
                            // With no byte table the length comes from shortTable at unmasked
                            // offsetA plus start, truncated to a short.
                            length = ((shortTable!![(offsetA.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() + (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                        }
                    }
                    // A length of zero or less yields an empty string.
                    if (length <= 0) {
                        out[0] = builder.toString()
                        return
                    }
                    // The read index starts near the end of the range: unmasked offsetA + start +
                    // length - 2, plus 1 on the table path. For example, with an unmasked offset
                    // of 0, start 5 and length 3, the table path starts at index 7 and the other
                    // path at 6.
                    val base = (offsetA.toLong() xor MASK).toInt() + (start + length - 2)
                    val extra: Int
                    if (!fromTable) {
                        extra = 0
                    } else {
                        val step = stateIndex + 111
                        stateIndex2 = step % 128
                        extra = if (step % 2 == 0) 1 else 1
                    }
                    cursor.index = extra + base
                    val stepKey = seed
                    // The first char comes from a four-argument helper that receives the cursor,
                    // key, seed and builder; the builder it returns gets cursor.current appended.
                    val appended = try {
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = encodedBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, cursor, key, stepKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(cursor.current)
                    // Keeping the previous char is required because each later char is computed as
                    // an offset from it.
                    cursor.previous = cursor.current
                    // Only whether this masked copy exists is used, through useBytes; the loop
                    // itself reads onetimeKey directly.
                    var table = onetimeKey
                    if (table != null) {
                        val step = stateIndex2 + 3
                        stateIndex = step % 128
                        if (step % 2 != 0) {}
                        val mapped = ByteArray(table.size)
                        for (i in table.indices) {
                            mapped[i] = (table[i].toLong() xor MASK).toInt().toByte()
                        }
                        table = mapped
                    }
                    val useBytes = table != null
                    // Position starts at 1 because the first char is already appended, so the loop
                    // adds length - 1 more chars.
                    cursor.position = 1
                    while (cursor.position < length) {
                        if (useBytes) {
                            val step = stateIndex2 + 21
                            stateIndex = step % 128
                            if (step % 2 != 0) {
                                val source = onetimeKey
                                val index = cursor.index
                                cursor.index = index shr 0
                                val value = (source!![index].toLong() % MASK).toInt().toByte()
                                cursor.current = (cursor.previous.code shl ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                            } else {
                                // The index moves down after each read, so chars are taken from
                                // the end of the range toward its start.
                                val index = cursor.index
                                cursor.index = index - 1
                                // Next char = previous char code + (((unmasked byte + shift) as a
                                // byte) xor xorKey). For example, previous 65, byte 2, shift 0 and
                                // xorKey 0 give 67.
                                cursor.current = ((((onetimeKey!![index].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                            }
                        } else {
                            val index = cursor.index
                            cursor.index = index - 1
                            // Same rule as the byte path, but it reads shortTable and truncates to
                            // a short instead of a byte.
                            cursor.current = ((((shortTable!![index].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                        }
                        builder.append(cursor.current)
                        cursor.previous = cursor.current
                        cursor.position++
                    }
                    // The result goes out through the one-element array instead of a return value.
                    out[0] = builder.toString()
                }

                /**
                 * Being internal, this can be called again from within the module, which resets
                 * the fields to these values.
                 */
                internal fun initTables() {
                    offsetA = 2110656575
                    seedB = -178376866
                    seed = 1252473641
                    onetimeKey = byteArrayOf()
                }

                override fun toString(): String {
                    // branchStep changes only in equals, so with its start value of 1 the step is
                    // 42, which is even and selects shift 36; an odd step selects shift 0.
                    val step = branchStep + 41
                    branchState = step % 128
                    val name: String
                    if (step % 2 == 0) {
                        val out = arrayOfNulls<Any>(1)
                        decodeString(1074195408, 0, 2003812511, 36, -1, out)
                        // Interning makes equal decoded texts share one String instance.
                        name = (out[0] as String).intern()
                    } else {
                        val out = arrayOfNulls<Any>(1)
                        decodeString(1074195408, 0, 2003812511, 0, -1, out)
                        name = (out[0] as String).intern()
                    }
                    val step2 = branchStep + 103
                    branchState = step2 % 128
                    if (step2 % 2 != 0) {}
                    return name
                }

                override fun hashCode(): Int {
                    val step = branchStep + 85
                    branchState = step % 128
                    if (step % 2 != 0) {
                        val none: Array<Any>? = null
                        none!!.size
                    }
                    // Every call that returns gives the same constant, which agrees with equals
                    // treating only this instance as equal.
                    val step2 = branchStep + 5
                    branchState = step2 % 128
                    if (step2 % 2 != 0) {}
                    return 1080719903
                }

                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = branchState + 27
                    branchStep = step % 128
                    if (step % 2 == 0) {
                        val divisor = 0
                        64 / divisor
                        if (this === other) {
                            return result
                        }
                    } else {
                        // Reference equality is checked first; the same instance is always equal.
                        if (this === other) {
                            return result
                        }
                    }
                    // Since DecodedState is a single object, any other DecodedState is this same
                    // instance, so the result stays true only in that case.
                    if (other !is DecodedState) {
                        val step2 = branchStep + 75
                        branchState = step2 % 128
                        if (step2 % 2 != 0) {}
                        result = false
                    }
                    return result
                }

                // Rebuilds a name from encodedBytes, one byte per char, and stores it in out[0].
                private fun decodeName(initial: Short, halfLength: Byte, offset: Byte, out: Array<Any?>) {
                    // Output size is 2 * halfLength + 1; reading begins at source index 4 * offset
                    // + 4, and the first byte is 2 * initial + 102.
                    val size = halfLength * 2 + 1
                    var index = offset * 4 + 4
                    val source = encodedBytes
                    var value = initial * 2 + 102
                    val result = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (source == null) {
                        value = index + -value
                        index++
                    }
                    while (true) {
                        // Each stored value is truncated to a byte; after the first, each value is
                        // the previous one minus the next source byte, and the loop stops after
                        // the last slot is filled.
                        result[position] = value.toByte()
                        if (position == last) {
                            // ISO-8859-1 maps each byte to exactly one char in 0..255, so the
                            // string's length equals size.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val next = source[index]
                        position++
                        value += -next
                        index++
                    }
                }
            }
        }
    }
}
