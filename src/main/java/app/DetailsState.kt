/*
 * Holds one screen state made of three observable values: a Boolean flag, a details record and an
 * item list. equals, hashCode and copy give it value semantics. The companion can rebuild a state
 * with new details and items while keeping its flag, and the no-argument constructor starts from
 * empty defaults. toString builds its text from four fragments that the private String helper
 * rebuilds at run time from the companion's tables. That helper calls methods found by reflection
 * and cached in Reflector.methodCache, and decodeString supplies their names.
 */
package app

import java.lang.reflect.Method

class DetailsState(
    private val flag: StateValue<Boolean>,
    private val details: StateValue<DetailsModel.Details>,
    private val items: StateValue<List<Item>>
) : StateModel {
    companion object {
        private val cipherKey: ByteArray = byteArrayOf()
        private var shortTable: ShortArray? = null
        /**
         * keyA, keyB and keyC are read by String, and keyA and keyB are always XORed with the same
         * fixed 64-bit constant before they act as offsets or addends.
         */
        private var keyA: Int = 1513777483
        private var keyB: Int = -178376934
        private var keyC: Int = 79681439
        private var encodedData: ByteArray? = byteArrayOf()

        /**
         * Keeps the flag of state and swaps in details and items. The casts are unchecked because
         * generic types are erased, so a value of the wrong element type only fails when its
         * contents are read.
         */
        @Suppress("UNCHECKED_CAST")
        @kotlin.jvm.JvmStatic
        fun withDetailsAndItems(state: DetailsState, details: StateValue<*>, items: StateValue<*>): DetailsState {
            return state.copy(
                state.flag,
                details as StateValue<DetailsModel.Details>,
                items as StateValue<List<Item>>
            )
        }

        // Builds a short name from the seeds, stepping through cipherKey after the first character.
        private fun decodeString(keyOffset: Short, lengthSeed: Int, valueSeed: Int, objArr: Array<Any?>) {
            val key: ByteArray = cipherKey
            var value: Int = 110 - valueSeed * 2
            // Every call in this class passes lengthSeed 0, so length is 1 - 0 = 1 and last is 0.
            // The loop then stores one byte and returns before it reads key.
            val length: Int = 1 - lengthSeed * 4
            var keyIndex: Int = keyOffset + 4
            val bytes = ByteArray(length)
            val last: Int = length - 1
            var position = 0
            // Each later byte is the previous value plus the next key byte, and the key index is
            // advanced before it is read.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps every byte to exactly one char with the same code from 0 to
                    // 255, so the string has length characters.
                    objArr[0] = kotlin.text.String(bytes, Charsets.ISO_8859_1)
                    return
                }
                keyIndex++
                value += key[keyIndex]
                position++
            }
        }

        // Decodes one of the obfuscated text constants into objArr[0]; helper methods are resolved reflectively and cached.
        private fun String(tableKey: Int, xorMask: Byte, offset: Int, delta: Short, lengthKey: Int, objArr: Array<Any?>) {
            val decodeState = DecodeState()
            val sbStringBuilder = StringBuilder()
            val seed: Int = keyB
            // The first reflective call turns lengthKey and keyB into the fragment length. Each
            // Method is looked up once per cache key and reused afterwards.
            var result: Int = try {
                var methodRef: Any? = Reflector.methodCache.get(-2013912985)
                if (methodRef == null) {
                    val target = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString((-1).toShort(), 0, cipherKey.size.toByte().toInt(), name)
                    methodRef = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflector.methodCache.put(-2013912985, methodRef)
                }
                (methodRef as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                // Reflection wraps what the invoked method throws, so the cause is rethrown to
                // surface the original exception, and a lookup failure with no cause is rethrown
                // as is.
                throw e.cause ?: e
            }

            // A result of -1 means the length must come from the tables instead. fromBytes records
            // that path and later moves the start index one further.
            val fromBytes: Int = if (result == -1) 1 else 0
            if (fromBytes != 0) {
                var data: ByteArray? = encodedData
                if (data != null) {
                    // Each byte of encodedData goes through another reflective method into a new
                    // array, and the companion field itself is left unchanged.
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        val element: Byte = try {
                            var methodRef: Any? = Reflector.methodCache.get(26780931)
                            if (methodRef == null) {
                                val target = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString((-1).toShort(), 0, 3, name)
                                methodRef = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                Reflector.methodCache.put(26780931, methodRef)
                            }
                            (methodRef as Method).invoke(null, data[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = element
                    }
                    data = decoded
                }
                // With no encodedData, the length is the shortTable entry at offset plus masked
                // keyA, added to masked keyB and truncated to a short.
                if (data == null) {
                    result = ((shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val source: ByteArray? = encodedData
                    val position: Int = try {
                        var methodRef: Any? = Reflector.methodCache.get(-2013912985)
                        if (methodRef == null) {
                            val target = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString((-1).toShort(), 0, cipherKey.size.toByte().toInt(), name)
                            methodRef = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflector.methodCache.put(-2013912985, methodRef)
                        }
                        (methodRef as Method).invoke(null, offset, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }

            // A result of zero or less skips decoding, and the empty builder becomes the fragment.
            if (result > 0) {
                // Characters are read backwards from start. For example, offset 10, result 5 and a
                // masked keyA of 0 give position 13 and start 13, and the index becomes 14 on the
                // fromBytes path.
                val position: Int = offset + result - 2
                val start: Int = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + position
                val extra: Int = if (fromBytes != 0) 1 else 0
                decodeState.index = extra + start
                val mode: Int = keyC
                // The first character comes from a reflective call given decodeState, tableKey,
                // keyC and the builder. Its return value is used as the builder that
                // decodeState.current is appended to.
                val output: Any? = try {
                    var methodRef: Any? = Reflector.methodCache.get(-225920088)
                    if (methodRef == null) {
                        val target = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString((-1).toShort(), 0, 0, name)
                        methodRef = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        Reflector.methodCache.put(-225920088, methodRef)
                    }
                    (methodRef as Method).invoke(null, decodeState, tableKey, mode, sbStringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(decodeState.current)
                decodeState.previous = decodeState.current

                var data: ByteArray? = encodedData
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        decoded[index] = (data[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    data = decoded
                }
                // Only whether data is null matters here; the loop below reads encodedData or
                // shortTable directly.
                val useBytes: Int = if (data != null) 1 else 0

                decodeState.count = 1
                // This adds result - 1 characters, so the fragment has result characters in all.
                // Each is the masked element plus delta, narrowed, XORed with xorMask, then added
                // to the previous character's code. Every character depends on the one before it,
                // so the order of steps matters.
                while (decodeState.count < result) {
                    if (useBytes != 0) {
                        decodeState.current = ((((encodedData!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt()
                                xor xorMask.toInt()) + decodeState.previous.code).toChar()
                    } else {
                        decodeState.current = ((((shortTable!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt()
                                xor xorMask.toInt()) + decodeState.previous.code).toChar()
                    }
                    sbStringBuilder.append(decodeState.current)
                    decodeState.previous = decodeState.current
                    decodeState.count++
                }
                objArr[0] = sbStringBuilder.toString()
                return
            }
            objArr[0] = sbStringBuilder.toString()
        }
    }

    /**
     * The marker value is not used. The defaults are a false flag, a details record of empty
     * strings and empty lists, and an empty item list.
     */
    constructor(marker: Byte) : this(
        flag = StateValue(false),
        details = StateValue(
            DetailsModel.Details("", "", "", "", "", "", emptyList(), emptyList(), "", "")
        ),
        items = StateValue(emptyList())
    )

    /**
     * Delegates to the marker constructor with 0, so both constructors give the same empty state.
     */
    constructor() : this(0)

    /**
     * Combines the three field hashes in order with the multiplier 31. For example, hashes 1, 2
     * and 3 give (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        val flagHash: Int = flag.hashCode()
        val detailsHash: Int = details.hashCode()
        return (flagHash * 31 + detailsHash) * 31 + items.hashCode()
    }

    fun items(): StateValue<List<Item>> {
        return items
    }

    fun details(): StateValue<DetailsModel.Details> {
        return details
    }

    /**
     * After the identity shortcut, two states are equal only when all three values are equal.
     * These are the same fields hashCode uses, so equal states hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            (other is DetailsState) -> {
                (flag == other.flag) && (details == other.details) && (items == other.items)
            }
            else -> false
        }
    }

    /**
     * Always returns a new instance built from the three given values, and the receiver is not
     * read.
     */
    fun copy(flag: StateValue<Boolean>, details: StateValue<DetailsModel.Details>, items: StateValue<List<Item>>): DetailsState {
        return DetailsState(flag, details = details, items = items)
    }

    /**
     * Each fragment is decoded into a one-element array and interned. The four fragments go before
     * the flag, before the details, before the items and at the end, and all four are decoded
     * again on every call.
     */
    override fun toString(): String {
        val part1 = arrayOfNulls<Any>(1)
        String(236849042, 109.toByte(), 1352382955, 24.toShort(), -35, part1)
        val sb: StringBuilder = StringBuilder((part1[0] as String).intern()).append(flag)
        val part2 = arrayOfNulls<Any>(1)
        String(236849003, (-126).toByte(), 1352382987, 62.toShort(), -53, part2)
        sb.append((part2[0] as String).intern()).append(details)
        val part3 = arrayOfNulls<Any>(1)
        String(236849003, 108.toByte(), 1352383001, 125.toShort(), -48, part3)
        sb.append((part3[0] as String).intern()).append(items)
        val part4 = arrayOfNulls<Any>(1)
        String(236849000, (-125).toByte(), 1352383020, (-116).toShort(), -67, part4)
        return sb.append((part4[0] as String).intern()).toString()
    }
}
