/*
 * Holds a list of subscriptions plus branch and home delivery costs, with each field read through
 * a hand-written getter. Every getter and every override also updates shared companion counters,
 * and all of them except getSubscriptions then branch on the counters' parity before returning.
 * toString builds its text from constant pieces that decodeString rebuilds at run time from the
 * companion tables and keys. decodeString in turn calls helper methods that are looked up by
 * reflection and cached in ReflectionCache.methodCache. The companion state is static and plain
 * var, so all instances and threads read and write the same counters with no locking.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Each field carries DocumentProcessingUseCaseResult with a string equal to that field's own
 * property name.
 */
data class DeliveryCosts(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "subscriptions")
    private var subscriptions: List<Subscription>,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "branchDeliveryCost")
    private var branchDeliveryCost: BigDecimal,

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "homeDeliveryCost")
    private var homeDeliveryCost: BigDecimal
) {

    fun getSubscriptions(): List<Subscription> {
        // Each counter value is taken mod 128 from a non-negative sum, so the counters stay in
        // 0..127; for example, with accessCounterB at 1 this sets accessCounterA to 78.
        val entry = accessCounterB + 77
        accessCounterA = entry % 128
        // The field is read into a local before the second counter update, so the value returned
        // is the one seen at this point.
        val subscriptions = this.subscriptions
        val exit = accessCounterA + 107
        accessCounterB = exit % 128
        return subscriptions
    }

    fun getHomeDeliveryCost(): BigDecimal {
        val entry = accessCounterA + 81
        accessCounterB = entry % 128
        val homeDeliveryCost = this.homeDeliveryCost
        val exit = accessCounterA + 103
        accessCounterB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return homeDeliveryCost
    }

    fun getBranchDeliveryCost(): BigDecimal {
        val entry = accessCounterB + 39
        accessCounterA = entry % 128
        val branchDeliveryCost = this.branchDeliveryCost
        val exit = accessCounterA + 7
        accessCounterB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return branchDeliveryCost
    }

    override fun toString(): String {
        val subscriptions = this.subscriptions
        val branchDeliveryCost = this.branchDeliveryCost
        val homeDeliveryCost = this.homeDeliveryCost
        // Each piece comes from decodeString and is interned, so repeated toString calls share one
        // String instance per piece; the pieces bracket the three field values in declaration
        // order.
        val prefix = decodeString(-1328273729, 0, -1061479152, 0, -38).intern()
        val builder = StringBuilder(prefix).append(subscriptions)
        val withBranch = builder.append(decodeString(-1328273755, 0, -1061479094, 0, -38).intern())
            .append(branchDeliveryCost)
        val withHome = withBranch.append(decodeString(-1328273755, 0, -1061479073, 0, -38).intern())
            .append(homeDeliveryCost)
        val result = withHome.append(decodeString(-1328273758, 0, -1061479054, 0, -38).intern()).toString()
        val counter = accessCounterA + 115
        accessCounterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val counter = accessCounterA + 23
        accessCounterB = counter % 128
        // Combines the fields in the order equals compares them, using the multiplier 31, so
        // instances that are equal get the same hash.
        val result = (subscriptions.hashCode() * 31 + branchDeliveryCost.hashCode()) * 31 + homeDeliveryCost.hashCode()
        val check = accessCounterA + 105
        accessCounterB = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val counter = accessCounterA + 79
        accessCounterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // The identity check returns before any field is compared, which also skips the type test.
        if (this === other) {
            val next = accessCounterA + 125
            accessCounterB = next % 128
            return true
        }
        if (other !is DeliveryCosts) {
            val next = accessCounterA + 117
            accessCounterB = next % 128
            return false
        }
        // BigDecimal equality also compares scale, so costs of 1.0 and 1.00 make two instances
        // unequal; this matches hashCode, which uses BigDecimal.hashCode.
        return subscriptions == other.subscriptions &&
            branchDeliveryCost == other.branchDeliveryCost &&
            homeDeliveryCost == other.homeDeliveryCost
    }

    companion object {
        /**
         * Every table entry and key is xored with this mask and then narrowed to Int, Short or
         * Byte, so only the mask's low bits affect any result.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private val byteTable = byteArrayOf()

        /**
         * Dereferenced with !! on the decode paths where the byte data is null.
         */
        private var shortTable: ShortArray? = null

        // Parity counters driving generated control-flow checks; their throwing paths are never taken
        private var opCounterA: Int = 0
        private var opCounterB: Int = 1
        private var accessCounterA: Int = 0
        private var accessCounterB: Int = 1

        /**
         * Passed to lookupInt or unmasked with XOR_MASK to shift table indexes and lengths and to
         * seed the reflective step.
         */
        private val keyA = -904213074
        private val keyB = -178376837
        private val keyC = -1166674215

        /**
         * Preferred source for decoded characters; decodeString falls back to shortTable whenever
         * its copy of this array comes out null.
         */
        private var dataBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string constant from the encoded tables
        private fun decodeString(charSeed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            // DecodeState carries index, count, currentChar and previousChar between this loop and
            // the reflective step helper.
            val state = DecodeState()
            val builder = StringBuilder()
            // lookupInt maps lengthSeed to the output length, and a result of -1 means the length
            // must instead be read from the tables at offset.
            var length = lookupInt(lengthSeed, keyB)
            val hasBytes = length == -1
            if (hasBytes) {
                // When dataBytes is null the copy stays null, which selects the shortTable branch
                // for reading the length.
                val table = dataBytes
                val copy: ByteArray?
                if (table != null) {
                    val entry = opCounterB + 67
                    opCounterA = entry % 128
                    copy = ByteArray(table.size)
                    var index = if (entry % 2 != 0) 1 else 0
                    while (index < table.size) {
                        val step = opCounterA + 71
                        opCounterB = step % 128
                        copy[index] = transformByte(table[index])
                        index = if (step % 2 == 0) index shr 0 else index + 1
                    }
                } else {
                    copy = table
                }
                // The length read from a table is one entry unmasked and narrowed, then increased
                // by the unmasked keyB and narrowed again, so it wraps within the Short or Byte
                // range.
                length = if (copy == null) {
                    ((shortTable!![(keyA.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort() +
                        (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    val bytes = dataBytes
                    val index = lookupInt(offset, keyA)
                    ((bytes!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                }
            }
            // A zero or negative length skips decoding entirely and returns an empty string.
            if (length > 0) {
                // Characters are read backwards from the last slot of the span; for example, with
                // offset 10, length 5 and unmasked keyA k, start is k+13, and it becomes k+14 when
                // the length was read from a table.
                val start = (keyA.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
                val extra = if (hasBytes) {
                    val step = opCounterB + 27
                    opCounterA = step % 128
                    1
                } else {
                    0
                }
                state.index = extra + start

                // First append
                val target = invokeStep(state, charSeed, keyC, builder) as StringBuilder
                target.append(state.currentChar)
                state.previousChar = state.currentChar

                val table = dataBytes
                val copy: ByteArray?
                if (table != null) {
                    copy = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val step = opCounterB + 111
                        opCounterA = step % 128
                        copy[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                } else {
                    copy = table
                }
                val useBytes: Boolean
                // The source is chosen once before the loop, so all later characters come from the
                // same table.
                if (copy != null) {
                    val step = opCounterB + 115
                    opCounterA = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                    val step = opCounterA + 53
                    opCounterB = step % 128
                }

                // Loop to append decoded characters
                state.count = 1
                // count starts at 1 because the first character is already appended, so the loop
                // adds length minus one more, and each read moves state.index down by one.
                while (state.count < length) {
                    if (useBytes) {
                        val step = opCounterA + 45
                        opCounterB = step % 128
                        if (step % 2 == 0) {
                            val bytes = dataBytes
                            val scrambled = (bytes!![state.index--].toLong() * 2757709225393008478L).toInt().toByte()
                            state.currentChar = (state.previousChar.code ushr
                                ((scrambled % shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            // Each later character is the unmasked entry plus shift, narrowed,
                            // xored with xorKey and added to the previous character's code, so
                            // every character depends on the one before it.
                            state.currentChar = (((((dataBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor xorKey.toInt()) + state.previousChar.code)).toChar()
                        }
                    } else {
                        state.currentChar = (((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor xorKey.toInt()) + state.previousChar.code)).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Resolves a static method taking two ints on its first use, caches it under a fixed key
         * and then invokes it with value and key.
         */
        private fun lookupInt(value: Int, key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = owner.getMethod(
                        methodName(0, 0, byteTable.size.toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause removes the InvocationTargetException wrapper that
                // reflection adds, so callers see the target's own exception; a throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun transformByte(value: Byte): Byte {
            try {
                var method: Any? = ReflectionCache.methodCache.get(26780931)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 3), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(26780931, method)
                }
                // The byte is widened to Int for the call and the result is cast back, so the
                // target must return a boxed Byte.
                return (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same owner class as transformByte but its own cache key; state and builder are
         * passed as Object so the target can change both.
         */
        private fun invokeStep(state: DecodeState, charSeed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(
                        methodName(0, 0, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, charSeed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the seed table
        private fun methodName(offsetSeed: Byte, lengthSeed: Short, startSeed: Int): String {
            // The first output byte is 110 minus twice startSeed, and each later byte adds the
            // table entry read upward from 4 minus twice offsetSeed; with lengthSeed 0 the size is
            // 1, so it returns before reading the table.
            var position = 4 - offsetSeed * 2
            var value = 110 - startSeed * 2
            val source = byteTable
            val size = 1 - lengthSeed * 3
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals
                    // size.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                value += step
                position++
            }
        }
    }
}
