/*
 * Holds a nullable list that is set and read through setItems and getItems and used for equality,
 * hashing and a text form. The text before and after the list comes from decodeString, which
 * assembles characters from companion tables and keys together with static methods invoked by
 * reflection. Every instance shares the companion's counters and keys, and most methods update
 * them on each call. callCached resolves each reflective target once through LookupCache and
 * unpackName, then reuses it by cache key.
 */
package model

import java.lang.reflect.Method

// The given list is not kept; items always start out null.
public open class ListHolder<T>(list: List<T>?) {

    /**
     * The only per-instance state. Every constructor leaves it null, and only setItems changes it.
     */
    private var items: List<T>? = null

    /**
     * The byte argument is ignored and null is passed on.
     */
    constructor(flag: Byte) : this(null)

    /**
     * Routes through the byte constructor, so all three constructors end at the primary one.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // Reads items once, so the whole result reflects a single snapshot of the field.
        val list = items
        val prefix = arrayOfNulls<Any>(1)
        decodeString(1730311157, 62, -1888320004, -100, -67, prefix)
        // When items is null, append(Object) writes "null", giving prefix + "null" + suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(list)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1730311131, -50, -1888319951, 91, -67, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = accessCounterB + 51
        accessCounterA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    fun setItems(list: List<T>?) {
        val step = accessCounterA + 25
        accessCounterB = step % 128
        // Stores the caller's reference as given, so later changes the caller makes to that list
        // show through getItems, equals and hashCode.
        items = list
        if (step % 2 == 0) {
            11 / 0
        }
    }

    /**
     * Follows the list's own hash so that holders whose lists are equal by equals hash alike. An
     * unset list hashes to 0.
     */
    override fun hashCode(): Int {
        val list = items
        if (list != null) {
            return list.hashCode()
        }
        val step = accessCounterA + 15
        accessCounterB = step % 128
        val step2 = accessCounterB + 15
        accessCounterA = step2 % 128
        return 0
    }

    fun getItems(): List<T>? {
        val step = accessCounterA + 103
        accessCounterB = step % 128
        val list = items
        if (step % 2 == 0) {
            86 / 0
        }
        val step2 = accessCounterA + 43
        accessCounterB = step2 % 128
        // Returns the stored reference itself, not a copy.
        return list
    }

    override fun equals(other: Any?): Boolean {
        val step = accessCounterA + 91
        accessCounterB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        if (this !== other) {
            // Because of erasure, a holder of any type argument passes this check.
            if (other !is ListHolder<*>) {
                val step2 = accessCounterB + 37
                accessCounterA = step2 % 128
                return false
            }
            // Kotlin == is null-safe, so two holders with null items are equal, and non-null lists
            // compare element by element.
            return items == other.items
        }
        val step2 = accessCounterA + 73
        accessCounterB = step2 % 128
        return step2 % 2 != 0
    }

    companion object {
        /**
         * Read only by the decodeString branches that do not use encodedData, and it is only
         * dereferenced there.
         */
        private var shortTable: ShortArray? = null
        private val emptyBytes = ByteArray(0)
        private const val cipherSeed = 59

        // Counters keep opposite parity, so the branches guarded by them that throw are never taken.
        private var stateA = 0
        private var stateB = 1
        private var accessCounterA = 0
        private var accessCounterB = 1

        private var readKey = -2049747622
        private var writeKey = -178376932
        private var listKey = 1837343504
        private var encodedData: ByteArray? = ByteArray(0)

        /**
         * Primitive int rather than Integer, so getMethod matches parameters declared as int.
         */
        private val intType: Class<*> = Int::class.javaPrimitiveType!!

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeString(format: Int, extra: Byte, flags: Int, seed: Short, len: Int, out: Array<Any?>) {
            // Carries the read position (idx), the current and previous character and the loop
            // counter between the steps below.
            val dg = DecodeState()
            val result = StringBuilder()
            // The number of characters to produce. Only -1 triggers the table-based computation
            // below, and any value of 0 or less leaves the result empty.
            var count = callCached(
                -2013912985, '\u3a43', 1518, 41, 0, 0,
                arrayOf<Class<*>>(intType, intType), len, writeKey
            ) as Int
            val flag = count == -1
            if (flag) {
                val step = stateA + 55
                stateB = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                var data = encodedData
                if (data != null) {
                    val step2 = stateA + 75
                    stateB = step2 % 128
                    val decoded = ByteArray(data.size)
                    for (k in decoded.indices) {
                        decoded[k] = callCached(
                            26780931, '\u0000', 2057, 20,
                            (cipherSeed and 5).toByte(), ((cipherSeed and 5) - 1).toByte(),
                            arrayOf<Class<*>>(intType), data[k].toInt()
                        ) as Byte
                    }
                    data = decoded
                }
                if (data != null) {
                    val keyed = encodedData
                    // Uses the same cache key and parameter types as the call above, so both
                    // resolve to one cached method.
                    val keyIndex = callCached(
                        -2013912985, '\u3a43', 1518, 41, 0, 0,
                        arrayOf<Class<*>>(intType, intType), flags, readKey
                    ) as Int
                    count = ((keyed!![keyIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (writeKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![(readKey.toLong() xor 0x264559edf55e2f5eL).toInt() + flags].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (writeKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            if (count > 0) {
                val step = stateA + 67
                stateB = step % 128
                val base = if (step % 2 == 0) {
                    flags / count * 5 shr (readKey % 2757709225393008478L).toInt()
                } else {
                    flags + count - 2 + (readKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                }
                var adjust = 0
                if (flag) {
                    val step2 = stateA + 21
                    stateB = step2 % 128
                    adjust = if (step2 % 2 == 0) 0 else 1
                }
                // Start position for the loop below, which reads the tables backwards from here.
                dg.idx = base + adjust
                // The first character is whatever dg.current holds after this call. The call also
                // receives format, listKey and the shared result builder.
                val target = callCached(
                    -225920088, '\u0000', 2057, 20,
                    emptyBytes.size.toByte(), (emptyBytes.size.toByte() - 4).toByte(),
                    arrayOf<Class<*>>(Any::class.java, intType, intType, Any::class.java),
                    dg, format, listKey, result
                )
                (target as java.lang.StringBuilder).append(dg.current)
                // Each later character is built on the previous one's code, so the steps must run
                // in this order.
                dg.previous = dg.current

                var bytes = encodedData
                if (bytes != null) {
                    val plain = ByteArray(bytes.size)
                    for (k in plain.indices) {
                        plain[k] = (bytes[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = plain
                }
                val fromBytes = if (bytes != null) {
                    val step2 = stateB + 47
                    stateA = step2 % 128
                    step2 % 2 == 0
                } else {
                    false
                }

                // Starts at 1 because one character is already appended, so the result holds
                // exactly count characters.
                dg.loopIndex = 1
                while (dg.loopIndex < count) {
                    val step3 = stateB + 105
                    stateA = step3 % 128
                    if (fromBytes) {
                        // Reads the entry at idx and then decrements idx. The entry is unmasked,
                        // offset by seed, xor-ed with extra and added to the previous character's
                        // code.
                        dg.current = ((((encodedData!![dg.idx--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + seed)
                                .toByte().toInt() xor extra.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.idx--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + seed)
                                .toShort().toInt() xor extra.toInt()) + dg.previous.code).toChar()
                    }
                    result.append(dg.current)
                    dg.previous = dg.current
                    dg.loopIndex++
                }
            }

            out[0] = result.toString()
        }

        /** Builds a method name for reflective lookup and stores it in result[0]. */
        private fun unpackName(size: Byte, key: Short, paddingCount: Short, result: Array<Any?>) {
            // Builds paddingCount*2+1 bytes. For example, 0 gives one byte and 3 gives seven. The
            // first byte is size*2+102, and each later byte subtracts the next table entry.
            var keyIdx = 3 - key * 4
            val table: ByteArray? = emptyBytes
            var value = size * 2 + 102
            val bytes = ByteArray(paddingCount * 2 + 1)
            val last = paddingCount * 2 + 1 - 1
            var pos = 0
            if (table == null) {
                value = keyIdx - value
            }
            while (true) {
                keyIdx++
                bytes[pos] = value.toByte()
                // Checked before the table is read, so a one-byte name never indexes the table.
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value -= table!![keyIdx]
            }
        }

        /** Looks up (and caches) a static method, invokes it, and rethrows the underlying cause on failure. */
        private fun callCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Byte,
            nameKey: Byte,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Entries are keyed only by cacheKey, so a key must always be used with the same
                // class, name and parameter types, or a later call will reuse the first method
                // resolved.
                var method = LookupCache.methodCache[cacheKey]
                if (method == null) {
                    val owner = LookupCache.lookupClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackName(nameBase, nameKey.toShort(), nameKey.toShort(), name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    LookupCache.methodCache[cacheKey] = method
                }
                // A null receiver, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the target method's own
                // exception. Throwables with no cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
