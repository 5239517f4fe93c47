/*
 * Defines the states of a progress flow and of an on-device validation flow as two sealed
 * hierarchies. States that carry no data are singleton objects; the others are small classes
 * holding one value: a list, a flag, a detector input shape or an attempt count. Each value class
 * hashes by its value and builds its toString by putting that value between a prefix and a suffix.
 * Its companion decodes that prefix and suffix from literal data, using its own routine that calls
 * helper methods found by reflection through invokeCached, which caches each resolved method under
 * an integer key. Each companion also keeps a pair of counters, updated modulo 128 whenever
 * members are read.
 */
package o

import shared.TeaState

import java.lang.reflect.Method

/**
 * The outer class has no members of its own; it only groups the Progress and Validation
 * hierarchies, and callers reach the states as ValidationStates.Progress.* and
 * ValidationStates.Validation.*.
 */
class ValidationStates {

    /**
     * Root of the progress states and the ProgressState implementation; its direct children are
     * the Step subtree plus the Idle and Done objects.
     */
    sealed class Progress : ProgressState {

        /**
         * Intermediate steps: four singletons (Started, Pending, Retrying, Finished) and two value
         * classes (Items, Flagged).
         */
        sealed class Step : Progress() {

            /**
             * Holds the list given at construction in a private field; the public items property
             * and equals, hashCode and toString all read this same field.
             */
            class Items(private val itemsValue: List<String>) : Step() {

                /**
                 * Returns the stored list reference as is, so changes made through a mutable list
                 * passed to the constructor are visible here.
                 */
                val items: List<String>
                    get() {
                        // Each counter is written from the other one plus a constant, then reduced
                        // modulo 128, so both stay in 0..127; with accessParity at its initial 1,
                        // tick is 96 and accessCount becomes 96.
                        val tick = accessParity + 95
                        accessCount = tick % 128
                        val list = itemsValue
                        if (tick % 2 != 0) {
                            46 / 0
                        }
                        val nextTick = accessParity + 71
                        accessCount = nextTick % 128
                        return list
                    }

                /**
                 * Produces prefix + list + suffix; the two decoded pieces come from the
                 * companion's decode and do not depend on the instance, only the middle part does.
                 */
                override fun toString(): String {
                    val list = itemsValue
                    // decode returns nothing and writes its result into slot 0 of this one-element
                    // array, which is then cast to String.
                    val prefixOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 36, prefixOut)
                    // Appending the list uses the list's own toString, so its element formatting
                    // is whatever the List implementation gives.
                    val builder = StringBuilder((prefixOut[0] as String).intern()).append(list)
                    val suffixOut = arrayOfNulls<Any>(1)
                    // The suffix input is a single pair of chars, which decode turns into two
                    // chars; with length 1 only the first of them ends up in the string.
                    decode(charArrayOf('\u40d6', '\u8b87'), 1, suffixOut)
                    // intern() returns the canonical pooled instance, so repeated toString calls
                    // share one copy of each decoded piece.
                    val text = builder.append((suffixOut[0] as String).intern()).toString()
                    val tick = accessCount + 107
                    accessParity = tick % 128
                    return text
                }

                /**
                 * The hash is the list's hashCode, so two Items with equal lists hash alike, which
                 * equals depends on.
                 */
                override fun hashCode(): Int {
                    val tick = accessParity + 25
                    accessCount = tick % 128
                    val hash = itemsValue.hashCode()
                    if (tick % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return hash
                }

                /**
                 * Checks identity first, then type, then list equality; Kotlin's != on lists calls
                 * List.equals, which compares elements in order.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    // Any object that is not an Items, including the other Step states, compares
                    // unequal.
                    if (other !is Items) {
                        val tick = accessParity + 23
                        accessCount = tick % 128
                        return false
                    }
                    if (itemsValue != other.itemsValue) {
                        val tick = accessCount + 119
                        accessParity = tick % 128
                        val nextTick = accessCount + 87
                        accessParity = nextTick % 128
                        return false
                    }
                    return true
                }

                /**
                 * One companion instance is shared by every Items object, so its counters change
                 * with access to any Items instance, not per object.
                 */
                private companion object {
                    /**
                     * With an empty name table, decodeName can only finish when the name it builds
                     * has a single byte, since any later step would read an entry from this table.
                     */
                    private val nameTable = byteArrayOf()
                    private const val NAME_SEED = 79
                    private var decodeCount = 0
                    private var decodeParity = 1
                    /**
                     * accessCount starts at 0 and accessParity at 1; the getter, toString,
                     * hashCode and equals read one and write the other.
                     */
                    private var accessCount = 0
                    private var accessParity = 1
                    /**
                     * The four key chars feed the decode rounds: key0 and key2 are XOR-masked with
                     * a 64-bit constant and then cut to 16 bits, while key1 and key3 go to the
                     * helper method unchanged.
                     */
                    private val key2 = '\u5151'
                    private val key3 = '\u4c2f'
                    private val key0 = '\u0c85'
                    private val key1 = '\u39c0'

                    // Decrypts pairs of chars with a 16-round Feistel cipher; the text is written to out[0].
                    private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                        // The helper that runs at the end of each pair reads and writes
                        // state.index, so the loop position is kept in this shared object rather
                        // than in a local variable.
                        val state = TeaState()
                        // The output buffer has the same size as the input; since each step reads
                        // input[index] and input[index + 1], the input is expected to have an even
                        // length.
                        val decoded = CharArray(input.size)
                        state.index = 0
                        val pair = CharArray(2)
                        // The loop never increments state.index itself; it ends only once the
                        // helper called at the bottom has moved the index to or past input.size.
                        while (state.index < input.size) {
                            val tick = decodeParity + 25
                            decodeCount = tick % 128
                            pair[0] = input[state.index]
                            pair[1] = input[state.index + 1]
                            // sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                            // so it is 17721 in the second round and -589824 after the last.
                            var sum = 58224
                            var round = 0
                            while (round < 16) {
                                val roundTick = decodeParity + 75
                                decodeCount = roundTick % 128
                                val second = pair[1]
                                // Mixes the current first char with sum and with the masked key0;
                                // the key goes through toInt().toChar(), so only its low 16 bits
                                // affect the result.
                                val firstMix = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                                    (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                                // ushr shifts in zeros, so for a 16-bit char code this is always
                                // non-negative, at most 2047.
                                val firstShift = pair[0].code ushr 5
                                // The new second char comes from the helper applied to the old
                                // second char, the mix, the shift and key1; the key 1430812162 is
                                // shared with the other half-round, so both calls use one cached
                                // Method.
                                pair[1] = invokeCached(1430812162, arrayOf<Any?>(second.code, firstMix, firstShift, key1.code)) {
                                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                        "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                } as Char
                                // This half-round uses the pair[1] value that was just updated, so
                                // the two updates must run in this order.
                                val first = pair[0]
                                val secondMix = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                                    (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                                val secondShift = pair[1].code ushr 5
                                // Same helper and cache key as above, applied to the first char
                                // with key3, so the second lookup of the round is served from the
                                // cache.
                                pair[0] = invokeCached(1430812162, arrayOf<Any?>(first.code, secondMix, secondShift, key3.code)) {
                                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                        "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                } as Char
                                // The round constant is recomputed by subtraction rather than
                                // stored, so the rounds must run strictly in order from 0 to 15.
                                sum -= 40503
                                round++
                            }
                            // The finished pair is written back to the same two positions it was
                            // read from.
                            decoded[state.index] = pair[0]
                            decoded[state.index + 1] = pair[1]
                            // The helper receives the state object twice and is expected to move
                            // state.index forward; the lambda only runs when the cache has no
                            // method under this key.
                            invokeCached(-1313859182, arrayOf<Any?>(state, state)) {
                                // The class comes from ReflectionCache.loadClass and the method
                                // name from decodeName; the lookup requires a method taking two
                                // Object parameters.
                                val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            }
                        }
                        // Only the first length chars become the result, so length must not exceed
                        // the input size; a shorter length drops the trailing decoded chars.
                        out[0] = String(decoded, 0, length)
                    }

                    // Builds a reflective method name from the name table; the name is written to out[0].
                    private fun decodeName(seed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
                        var value = 72 - valueSeed * 2
                        val table = nameTable
                        val size = 1 - lengthSeed * 4
                        var position = seed * 2 + 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var index = 0
                        // nameTable is a val initialised to a non-null array, so this adjustment
                        // is not taken for this companion.
                        if (table == null) {
                            value = position - value
                            position++
                        }
                        // Each pass stores the current value as a byte, then moves to the next
                        // table entry; the loop ends right after writing index last.
                        while (true) {
                            bytes[index] = value.toByte()
                            if (index == last) {
                                // ISO-8859-1 maps each byte to the char with the same unsigned
                                // code, so negative bytes become chars in 128..255 and the string
                                // length equals size.
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val step = table[position]
                            index++
                            value -= step
                            position++
                        }
                    }
                }
            }

            /**
             * Holds one Boolean in a private field; equals and hashCode depend only on it.
             */
            class Flagged(private val flagValue: Boolean) : Step() {

                /**
                 * Returns the stored flag after updating the shared counters; the value never
                 * changes after construction.
                 */
                val isFlagged: Boolean
                    get() {
                        val tick = accessCount + 53
                        accessParity = tick % 128
                        val flag = flagValue
                        val nextTick = accessCount + 13
                        accessParity = nextTick % 128
                        if (nextTick % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        return flag
                    }

                /**
                 * Produces prefix + flag + suffix, where the flag prints as true or false through
                 * StringBuilder.append(Boolean).
                 */
                override fun toString(): String {
                    val flag = flagValue
                    val prefixOut = arrayOfNulls<Any>(1)
                    decode(intArrayOf(), 34, prefixOut)
                    val builder = StringBuilder((prefixOut[0] as String).intern()).append(flag)
                    val suffixOut = arrayOfNulls<Any>(1)
                    // The two ints form one 64-bit block, which decode turns into four chars;
                    // length 1 keeps only the first of them.
                    decode(intArrayOf(2094469317, 799987965), 1, suffixOut)
                    val text = builder.append((suffixOut[0] as String).intern()).toString()
                    val tick = accessCount + 47
                    accessParity = tick % 128
                    if (tick % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return text
                }

                /**
                 * Uses Boolean.hashCode, which on the JVM is 1231 for true and 1237 for false, so
                 * instances with the same flag hash alike.
                 */
                override fun hashCode(): Int {
                    val tick = accessCount + 17
                    accessParity = tick % 128
                    val hash = flagValue.hashCode()
                    val nextTick = accessCount + 115
                    accessParity = nextTick % 128
                    if (nextTick % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return hash
                }

                /**
                 * Identity first, then type, then flag equality; a Flagged compared with any other
                 * type is unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        val tick = accessCount + 103
                        accessParity = tick % 128
                        return true
                    }
                    if (other !is Flagged) {
                        val tick = accessParity + 125
                        accessCount = tick % 128
                        if (tick % 2 != 0) {
                            (null as Array<Any?>?)!!.size
                        }
                        return false
                    }
                    // Equal flags give true; different flags fall through to false.
                    if (flagValue == other.flagValue) {
                        val tick = accessCount + 61
                        accessParity = tick % 128
                        if (tick % 2 == 0) {
                            (null as Array<Any?>?)!!.size
                        }
                        return true
                    }
                    return false
                }

                /**
                 * Shared by all Flagged instances, with its own counters separate from the other
                 * companions of the same names.
                 */
                private companion object {
                    private val nameTable = byteArrayOf()
                    private const val NAME_SEED = 32
                    private var decodeCount = 0
                    private var decodeParity = 1
                    private var accessCount = 0
                    private var accessParity = 1
                    /**
                     * Holds the masked round keys; decode builds unmasked copies in fresh arrays
                     * on every call and does not reassign this field.
                     */
                    private var keySchedule: IntArray? = intArrayOf()

                    // Decrypts 64-bit blocks with an 18-key Feistel cipher; the text is written to out[0].
                    private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
                        // BlockCipherState carries the block index and the two 32-bit halves,
                        // which the reflective helpers read and update.
                        val state = BlockCipherState()
                        val block = CharArray(4)
                        // Each input int yields two 16-bit chars, so the output holds twice as
                        // many chars as there are ints.
                        val decoded = CharArray(input.size * 2)
                        var schedule = keySchedule
                        // This first unmasking pass only decides the size of keys below; its start
                        // index depends on the counter's parity.
                        if (schedule != null) {
                            val tick = decodeParity + 115
                            decodeCount = tick % 128
                            val size = schedule.size
                            val unmasked = IntArray(size)
                            var index = if (tick % 2 != 0) 1 else 0
                            while (index < size) {
                                // Each entry is unmasked by a one-argument helper stored under
                                // cache key -1907295932, the same key as in the second pass, so
                                // both passes use one cached Method.
                                unmasked[index] = invokeCached(-1907295932, arrayOf<Any?>(schedule[index])) {
                                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, nameOut)
                                    cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                } as Int
                                index++
                            }
                            schedule = unmasked
                        }
                        // keys has as many entries as the schedule; the 16 rounds plus the final
                        // XORs need at least 18.
                        val keys = IntArray(schedule!!.size)
                        // The second pass unmasks every entry from index 0, and this is the copy
                        // that goes into keys.
                        val source = keySchedule
                        val copied: IntArray?
                        if (source == null) {
                            copied = source
                        } else {
                            val size = source.size
                            val unmasked = IntArray(size)
                            var index = 0
                            while (index < size) {
                                val tick = decodeParity + 111
                                decodeCount = tick % 128
                                unmasked[index] = invokeCached(-1907295932, arrayOf<Any?>(source[index])) {
                                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, nameOut)
                                    cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                } as Int
                                index++
                                val nextTick = decodeCount + 101
                                decodeParity = nextTick % 128
                            }
                            copied = unmasked
                        }
                        // Both arrays come from the same field, so copying keys.size entries fills
                        // keys exactly.
                        System.arraycopy(copied, 0, keys, 0, keys.size)
                        state.blockIndex = 0
                        // The helper at the end of each block moves state.blockIndex; the loop
                        // ends once it reaches input.size.
                        while (state.blockIndex < input.size) {
                            // Each int is split into a high and a low 16-bit half; for example
                            // 0x00410042 gives chars 0x0041 and 0x0042.
                            block[0] = (input[state.blockIndex] shr 16).toChar()
                            block[1] = input[state.blockIndex].toChar()
                            block[2] = (input[state.blockIndex + 1] shr 16).toChar()
                            block[3] = input[state.blockIndex + 1].toChar()
                            // Rejoining the halves with (hi shl 16) + lo restores the original
                            // ints exactly, because each char is in 0..65535.
                            state.left = (block[0].code shl 16) + block[1].code
                            state.right = (block[2].code shl 16) + block[3].code
                            // The keys are reversed before the block and reversed back after it,
                            // so every block starts from the same key order.
                            BlockCipherState.reverseKeys(keys)
                            // In each round, left is XORed with the round key and passed through
                            // feistel, then the helper combines that result with the state to give
                            // the new right half, while the old right becomes the new left.
                            for (round in 0 until 16) {
                                state.left = state.left xor keys[round]
                                val mixed = BlockCipherState.feistel(state.left)
                                val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                                    (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                        "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                    )
                                } as Int
                                state.left = state.right
                                state.right = next
                            }
                            // Undoes the swap of the last round, then XORs right with keys[16] and
                            // left with keys[17].
                            val swapped = state.left
                            state.left = state.right
                            state.right = swapped
                            state.right = state.right xor keys[16]
                            state.left = state.left xor keys[17]
                            val halves = intArrayOf(state.left, state.right)
                            // ushr and toChar keep the two 16-bit halves of each 32-bit word, high
                            // half first.
                            block[0] = (state.left ushr 16).toChar()
                            block[1] = state.left.toChar()
                            block[2] = (state.right ushr 16).toChar()
                            block[3] = state.right.toChar()
                            // Restores the key order so the next block, and the next decode call
                            // through the shared array, sees the same order.
                            BlockCipherState.reverseKeys(keys)
                            // The four chars of the block at blockIndex go to positions
                            // 2·blockIndex through 2·blockIndex + 3, matching two chars per input
                            // int.
                            decoded[state.blockIndex * 2] = block[0]
                            decoded[state.blockIndex * 2 + 1] = block[1]
                            decoded[state.blockIndex * 2 + 2] = block[2]
                            decoded[state.blockIndex * 2 + 3] = block[3]
                            // This helper is the only place where blockIndex is advanced.
                            invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                                (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }
                        }
                        // Only the first length chars are kept; the remaining decoded chars are
                        // dropped.
                        out[0] = String(decoded, 0, length)
                    }

                    // Builds a reflective method name from the name table; the name is written to out[0].
                    private fun decodeName(seed: Byte, positionSeed: Int, sizeSeed: Int, out: Array<Any?>) {
                        var value = 103 - seed * 4
                        val table = nameTable
                        val size = sizeSeed * 2 + 1
                        var position = 3 - positionSeed * 3
                        val bytes = ByteArray(size)
                        var index = 0
                        if (table == null) {
                            value -= position
                        }
                        while (true) {
                            // position moves before each byte is stored, so the first table entry
                            // read is at index 4 when positionSeed is 0.
                            position++
                            val next = index + 1
                            bytes[index] = value.toByte()
                            if (next == size) {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val step = table[position]
                            index = next
                            value -= step
                        }
                    }
                }
            }

            /**
             * Started, Pending, Retrying and Finished carry no data; each is a single object, so
             * equality is identity and they can be matched directly in a when.
             */
            object Started : Step()

            object Pending : Step()

            object Retrying : Step()

            object Finished : Step()
        }

        /**
         * Idle and Done are direct children of Progress, outside Step, so a when over Step does
         * not need to cover them.
         */
        object Idle : Progress()

        object Done : Progress()
    }

    /**
     * Root of the validation states and the OnDeviceValidationTransformer implementation;
     * Detected, Retry and Rejected carry a value, the rest are singletons.
     */
    sealed class Validation : OnDeviceValidationTransformer {

        /**
         * Holds the detector input shape in a private field; the shape property, equals and
         * hashCode all read it.
         */
        class Detected(private val shapeValue: OnfidoDocumentTypeDetectorInputShape) : Validation() {

            /**
             * Returns the stored shape after updating the shared counters.
             */
            val shape: OnfidoDocumentTypeDetectorInputShape
                get() {
                    val tick = accessCount + 23
                    accessParity = tick % 128
                    val value = shapeValue
                    val nextTick = accessCount + 1
                    accessParity = nextTick % 128
                    if (nextTick % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

            /**
             * Produces prefix + shape + suffix, using the shape's own toString for the middle
             * part.
             */
            override fun toString(): String {
                val value = shapeValue
                val prefixOut = arrayOfNulls<Any>(1)
                decode(false, 5, charArrayOf(), 38, 254, prefixOut)
                val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
                val suffixOut = arrayOfNulls<Any>(1)
                // The suffix input is a single char of code 0; decode adds 195 to it, giving code
                // 195, before the helper unmasks it, and no rotation or reversal applies.
                decode(false, 1, charArrayOf('\u0000'), 1, 195, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val tick = accessParity + 59
                accessCount = tick % 128
                if (tick % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return text
            }

            /**
             * The hash is the shape's hashCode, so Detected values holding equal shapes hash
             * alike.
             */
            override fun hashCode(): Int {
                val tick = accessCount + 25
                accessParity = tick % 128
                val hash = shapeValue.hashCode()
                if (tick % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return hash
            }

            override fun equals(other: Any?): Boolean {
                val tick = accessCount + 9
                accessParity = tick % 128
                if (tick % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                if (this === other) {
                    return true
                }
                if (other !is Detected) {
                    val nextTick = accessParity + 19
                    accessCount = nextTick % 128
                    return nextTick % 2 != 0
                }
                // Two Detected values with equal shapes are equal; this uses the shape type's
                // equals.
                if (shapeValue == other.shapeValue) {
                    return true
                }
                val nextTick = accessCount + 97
                accessParity = nextTick % 128
                if (nextTick % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return false
            }

            /**
             * shiftKey is set by initKeys during companion initialisation and then read by every
             * decode call.
             */
            private companion object {
                private var shiftKey = 0
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 174
                private var decodeCount = 0
                private var decodeParity = 1
                private var accessCount = 0
                private var accessParity = 1

                /**
                 * The init block runs when the companion is first used, so shiftKey is set before
                 * any toString can call decode.
                 */
                init {
                    initKeys()
                    val tick = accessCount + 55
                    accessParity = tick % 128
                }

                fun initKeys() {
                    shiftKey = 661538748
                }

                // Shifts and unmasks each char, then optionally rotates and reverses; the text is written to out[0].
                private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                    val state = ShiftState()
                    // The buffer has length entries, and the loop reads input[0] to input[length -
                    // 1], so the input must be at least that long.
                    val shifted = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        state.current = input[state.index]
                        // Char arithmetic wraps at 65536 through toChar; for example a code of
                        // 65535 plus 195 becomes 194.
                        shifted[state.index] = (state.current.code + offset).toChar()
                        val position = state.index
                        val value = shifted[position]
                        val key = shiftKey
                        // The helper receives the shifted code and shiftKey and its result
                        // replaces the char in place; cache key 2055536084 keeps the Method after
                        // the first lookup.
                        shifted[position] = invokeCached(2055536084, arrayOf<Any?>(value.code, key)) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                        // This helper advances state.index; without it the loop would not end.
                        invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                            (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }
                    }
                    // Rotates left by rotation: chars from rotation onward move to the front and
                    // the first rotation chars go to the end, so "abcde" with rotation 2 becomes
                    // "cdeab"; rotation must not exceed length.
                    if (rotation > 0) {
                        val tick = decodeParity + 79
                        decodeCount = tick % 128
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(shifted, 0, copy, 0, length)
                        // Works from a copy because the two arraycopy calls would otherwise
                        // overwrite chars they still need to read.
                        System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation)
                    }
                    val result: CharArray
                    // Reversal writes result[i] = shifted[length - 1 - i] into a new array, with
                    // the helper advancing the index each time.
                    if (reverse) {
                        val tick = decodeParity + 33
                        decodeCount = tick % 128
                        result = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            result[state.index] = shifted[length - state.index - 1]
                            invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }
                        }
                    } else {
                        // Without reversal the rotated buffer itself is the result.
                        result = shifted
                    }
                    out[0] = String(result)
                }

                // Builds a reflective method name from the name table; the name is written to out[0].
                private fun decodeName(positionSeed: Short, valueSeed: Byte, sizeSeed: Short, out: Array<Any?>) {
                    val table = nameTable
                    val size = sizeSeed * 4 + 1
                    var position = 4 - positionSeed * 4
                    var value = 122 - valueSeed * 2
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (table == null) {
                        value = last - value
                        position++
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        val next = index + 1
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        // Later bytes subtract successive table entries from the running value,
                        // starting at position 4 when positionSeed is 0.
                        value -= table[position]
                        position++
                        index = next
                    }
                }
            }
        }

        /**
         * Idle, Started, Passed, Failed, Cancelled and TimedOut carry no data; each is a single
         * object compared by identity.
         */
        object Idle : Validation()

        object Started : Validation()

        object Passed : Validation()

        object Failed : Validation()

        object Cancelled : Validation()

        /**
         * Holds the attempt number in a private field; equals and hashCode depend only on it.
         */
        class Retry(private val attemptValue: Int) : Validation() {

            val attempt: Int
                get() {
                    val tick = accessParity + 97
                    accessCount = tick % 128
                    val value = attemptValue
                    if (tick % 2 != 0) {
                        29 / 0
                    }
                    return value
                }

            /**
             * Both pieces come from the companion's char table: the prefix goes through the
             * per-char flag step, while the suffix passes null flags and skips it.
             */
            override fun toString(): String {
                val value = attemptValue
                val prefixOut = arrayOfNulls<Any>(1)
                decode(true, byteArrayOf(), intArrayOf(), prefixOut)
                val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(true, null, intArrayOf(), suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val tick = accessParity + 75
                accessCount = tick % 128
                return text
            }

            /**
             * Int.hashCode is the value itself, so Retry(3).hashCode() returns 3.
             */
            override fun hashCode(): Int {
                val tick = accessCount + 87
                accessParity = tick % 128
                val hash = attemptValue.hashCode()
                val nextTick = accessParity + 99
                accessCount = nextTick % 128
                return hash
            }

            /**
             * Different instances are equal only when both are Retry with the same attempt; the
             * same instance returns true after updating the counters.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other is Retry) {
                        return attemptValue == other.attemptValue
                    }
                    return false
                }
                val tick = accessParity + 61
                accessCount = tick % 128
                val nextTick = accessParity + 79
                accessCount = nextTick % 128
                if (nextTick % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                return true
            }

            /**
             * charTable holds the masked source chars; decode unmasks a full copy on every call.
             */
            private companion object {
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 144
                private var decodeCount = 0
                private var decodeParity = 1
                private var accessCount = 0
                private var accessParity = 1
                private var charTable: CharArray? = charArrayOf()

                // Slices the char table, unmasks it per flag, then rotates, reverses and shifts; the text is written to out[0].
                private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                    val state = MaskState()
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var table = charTable
                    // Each char of the table goes through a one-argument helper into a new array,
                    // and the decoded slice is taken from that array.
                    if (table != null) {
                        val size = table.size
                        val unmasked = CharArray(size)
                        var index = 0
                        while (index < size) {
                            val tick = decodeParity + 29
                            decodeCount = tick % 128
                            val value = table[index]
                            unmasked[index] = invokeCached(26989468, arrayOf<Any?>(value.code)) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            } as Char
                            index++
                        }
                        table = unmasked
                    }
                    val slice = CharArray(length)
                    // Copies length chars starting at offset, so offset + length must not exceed
                    // the table size.
                    System.arraycopy(table, offset, slice, 0, length)
                    var result: CharArray
                    // With null flags the slice is used unchanged; otherwise one output char is
                    // produced for each index.
                    if (flags == null) {
                        result = slice
                    } else {
                        val tick = decodeCount + 49
                        decodeParity = tick % 128
                        result = CharArray(length)
                        var previous = '\u0000'
                        state.index = 0
                        while (state.index < length) {
                            // A flag byte of 1 sends the char to one two-argument helper and any
                            // other value sends it to another; both also receive the previous
                            // output char.
                            if (flags[state.index].toInt() == 1) {
                                val position = state.index
                                val value = slice[state.index]
                                result[position] = invokeCached(1317125068, arrayOf<Any?>(value.code, previous.code)) {
                                    val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val tableSize = nameTable.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, tableSize.toInt(), (tableSize - 4).toByte().toInt(), nameOut)
                                    cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                } as Char
                            } else {
                                val position = state.index
                                val value = slice[state.index]
                                result[position] = invokeCached(253592377, arrayOf<Any?>(value.code, previous.code)) {
                                    val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val seed: Byte = 0
                                    val valueSeed = (seed + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(seed, valueSeed.toInt(), (valueSeed - 3).toByte().toInt(), nameOut)
                                    cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                } as Char
                            }
                            // The chain uses the output char, not the input char, so each result
                            // depends on every char before it; the chain starts from code 0.
                            previous = result[state.index]
                            // This helper moves state.index forward for the flag loop.
                            invokeCached(-1571968791, arrayOf<Any?>(state, state)) {
                                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }
                        }
                    }
                    // Left rotation as in the other decode routines: the first rotation chars move
                    // to the end.
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - rotation, rotation)
                        System.arraycopy(copy, rotation, result, 0, length - rotation)
                    }
                    if (reverse) {
                        val tick = decodeParity + 111
                        decodeCount = tick % 128
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val stepTick = decodeCount + 91
                            decodeParity = stepTick % 128
                            if (stepTick % 2 == 0) {
                                reversed[state.index] = result[(length ushr state.index) / 1]
                                state.index = state.index ushr 1
                            } else {
                                // Reversal maps index i to length - 1 - i into a new array.
                                reversed[state.index] = result[length - state.index - 1]
                                state.index++
                            }
                        }
                        result = reversed
                    }
                    if (shift > 0) {
                        state.index = 0
                        while (state.index < length) {
                            val tick = decodeParity + 123
                            decodeCount = tick % 128
                            if (tick % 2 != 0) {
                                result[state.index] = (result[state.index].code - params[5]).toChar()
                                state.index = state.index % 0
                                continue
                            }
                            // Subtracts shift from each char code, wrapping below zero through
                            // toChar; for example code 10 with shift 3 becomes 7.
                            result[state.index] = (result[state.index].code - params[2]).toChar()
                            state.index++
                        }
                    }
                    out[0] = String(result)
                }

                // Builds a reflective method name from the name table; the name is written to out[0].
                private fun decodeName(positionSeed: Byte, valueSeed: Int, sizeSeed: Int, out: Array<Any?>) {
                    val size = 1 - sizeSeed * 4
                    val table = nameTable
                    var value = 111 - valueSeed
                    var position = positionSeed * 3 + 4
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (table == null) {
                        position++
                        value -= last
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        val step = table[position]
                        position++
                        value -= step
                    }
                }
            }
        }

        object TimedOut : Validation()

        /**
         * Holds a detector input shape like Detected, with its own companion and decode routine.
         */
        class Rejected(private val shapeValue: OnfidoDocumentTypeDetectorInputShape) : Validation() {

            /**
             * Returns the stored shape after updating the shared counters.
             */
            val shape: OnfidoDocumentTypeDetectorInputShape
                get() {
                    val tick = accessParity + 39
                    accessCount = tick % 128
                    val value = shapeValue
                    val nextTick = accessCount + 5
                    accessParity = nextTick % 128
                    if (nextTick % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return value
                }

            /**
             * The two decode calls differ in seed, XOR key and offset; both pass shift 0 and
             * length seed -85, and the shape's toString fills the middle.
             */
            override fun toString(): String {
                val value = shapeValue
                val prefixOut = arrayOfNulls<Any>(1)
                decode(560530779, (-4).toByte(), 2006358160, 0, -85, prefixOut)
                val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(560530737, 77.toByte(), 2006358193, 0, -85, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val tick = accessParity + 33
                accessCount = tick % 128
                return text
            }

            /**
             * The hash is the shape's hashCode, which matches equals comparing shapes.
             */
            override fun hashCode(): Int {
                val tick = accessParity + 17
                accessCount = tick % 128
                val hash = shapeValue.hashCode()
                val nextTick = accessParity + 93
                accessCount = nextTick % 128
                if (nextTick % 2 != 0) {
                    12 / 0
                }
                return hash
            }

            /**
             * Identity first, then type, then shape equality; any non-Rejected object is unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val tick = accessParity + 83
                    accessCount = tick % 128
                    return true
                }
                if (other !is Rejected) {
                    val tick = accessParity + 63
                    accessCount = tick % 128
                    return false
                }
                if (shapeValue != other.shapeValue) {
                    val tick = accessCount + 17
                    accessParity = tick % 128
                    return false
                }
                return true
            }

            private companion object {
                /**
                 * XOR mask applied to stored keys and table entries before use; after toInt,
                 * toByte or toShort only its low bits affect each value.
                 */
                private const val MASK = 0x264559edf55e2f5eL
                private var offsetKey = 0
                private var lengthKey = 0
                private var charKey = 0
                /**
                 * shortTable starts as null and is not set in the code shown, while initKeys
                 * assigns byteTable, so decode takes the byte-table paths.
                 */
                private var shortTable: ShortArray? = null
                private var byteTable: ByteArray? = null
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 218
                private var decodeCount = 0
                private var decodeParity = 1
                private var accessCount = 0
                private var accessParity = 1

                /**
                 * The init block runs initKeys before any decode, so the offset, length and char
                 * keys and the byte table are in place.
                 */
                init {
                    initKeys()
                    val tick = accessParity + 53
                    accessCount = tick % 128
                    if (tick % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                }

                fun initKeys() {
                    offsetKey = 2100774958
                    lengthKey = -178376950
                    charKey = 734582182
                    byteTable = byteArrayOf()
                }

                // Decodes a string by chaining masked table entries backwards from a computed position; the text is written to out[0].
                private fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
                    val state = StreamState()
                    val builder = StringBuilder()
                    val key = lengthKey
                    // The two-argument helper combines lengthSeed with lengthKey; a result of -1
                    // means the count must be read from a table instead.
                    var count = invokeCached(-2013912985, arrayOf<Any?>(lengthSeed, key)) {
                        val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val positionSeed = (nameTable[3] + 1).toByte()
                        val valueSeed = nameTable.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(positionSeed, valueSeed, (valueSeed - 4).toByte().toShort(), nameOut)
                        cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    val fromTable: Boolean
                    if (count == -1) {
                        val tick = decodeParity + 111
                        decodeCount = tick % 128
                        fromTable = true
                    } else {
                        fromTable = false
                    }
                    // On the table path, byteTable is unmasked into a local copy, and its presence
                    // decides between the byte and short tables.
                    if (fromTable) {
                        val tick = decodeCount + 75
                        decodeParity = tick % 128
                        var bytes = byteTable
                        if (bytes != null) {
                            val size = bytes.size
                            val unmasked = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                unmasked[index] = invokeCached(26780931, arrayOf<Any?>(bytes[index].toInt())) {
                                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val positionSeed = (nameTable[3] + 1).toByte()
                                    val valueSeed = (positionSeed + 4).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(positionSeed, valueSeed, (valueSeed - 3).toByte().toShort(), nameOut)
                                    cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                } as Byte
                                index++
                            }
                            bytes = unmasked
                        }
                        if (bytes != null) {
                            val branchTick = decodeParity + 3
                            decodeCount = branchTick % 128
                            val table = byteTable
                            val offsetValue = offsetKey
                            // The index into the table comes from the same helper and cache key as
                            // the count, applied to offset and offsetKey.
                            val index = invokeCached(-2013912985, arrayOf<Any?>(offset, offsetValue)) {
                                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val positionSeed = (nameTable[3] + 1).toByte()
                                val valueSeed = nameTable.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(positionSeed, valueSeed, (valueSeed - 4).toByte().toShort(), nameOut)
                                cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Int
                            if (branchTick % 2 == 0) {
                                // The count is the low byte of the table entry XOR MASK plus the
                                // unmasked lengthKey, cut back to a byte, so it lies in -128..127.
                                count = ((table!![index].toLong() xor MASK).toInt().toByte() +
                                    (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                            } else {
                                count = ((table!![index] - 2757709225393008478L).toInt().toByte() %
                                    (lengthKey / 2757709225393008478L).toInt()).toByte().toInt()
                            }
                        } else {
                            // The short-table path reads the entry at the unmasked offsetKey plus
                            // offset and adds the unmasked lengthKey, cut to a short.
                            count = ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                                .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                        }
                    }
                    // A count of zero or less skips decoding, and the result is the empty string.
                    if (count > 0) {
                        // Reading starts at the unmasked offsetKey + offset + count - 2, one
                        // further on the table path, and moves backwards.
                        val end = offset + count - 2
                        val start = (offsetKey.toLong() xor MASK).toInt() + end
                        val extra = if (fromTable) 1 else 0
                        state.position = extra + start
                        val charKeyValue = charKey
                        // The first char comes from a helper given the state, the seed, charKey
                        // and the builder; its return value is cast to StringBuilder and
                        // state.current is appended, so the helper must set state.current.
                        val first = invokeCached(-225920088, arrayOf<Any?>(state, seed, charKeyValue, builder)) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val positionSeed = (nameTable[3] + 1).toByte()
                            val valueSeed = (positionSeed + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(positionSeed, valueSeed, valueSeed.toShort(), nameOut)
                            cls.getMethod(
                                nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        }
                        (first as StringBuilder).append(state.current)
                        // previous carries each output char into the next one, so every char after
                        // the first is relative to the one before it.
                        state.previous = state.current
                        // This unmasking uses MASK directly and only decides useBytes; the loop
                        // below reads byteTable again and unmasks each entry as it goes.
                        var bytes = byteTable
                        if (bytes != null) {
                            val size = bytes.size
                            val unmasked = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                unmasked[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                                index++
                            }
                            bytes = unmasked
                        }
                        val useBytes: Boolean
                        if (bytes != null) {
                            val tick = decodeParity + 97
                            decodeCount = tick % 128
                            useBytes = true
                        } else {
                            useBytes = false
                        }
                        // state.count starts at 1 because the first char is already appended, so
                        // the loop adds count - 1 more chars.
                        state.count = 1
                        while (state.count < count) {
                            if (useBytes) {
                                // Each char is the unmasked entry plus shift, cut to a byte, XORed
                                // with xorKey and added to the previous char's code; for example a
                                // value of 5 after the XOR with a previous code of 100 gives code
                                // 105; position then moves back by one.
                                state.current = (((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + shift)
                                    .toByte().toInt()) xor xorKey.toInt()) + state.previous.code).toChar()
                            } else {
                                state.current = (((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + shift)
                                    .toShort().toInt()) xor xorKey.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                        // Returns right away so the fall-through line, which handles the
                        // zero-count case, does not run.
                        out[0] = builder.toString()
                        return
                    }
                    out[0] = builder.toString()
                }

                // Builds a reflective method name from the name table; the name is written to out[0].
                private fun decodeName(positionSeed: Byte, valueSeed: Byte, sizeSeed: Short, out: Array<Any?>) {
                    var position = positionSeed + 4
                    var value = 110 - valueSeed * 2
                    val table = nameTable
                    val size = 1 - sizeSeed * 3
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (table == null) {
                        value += last
                    }
                    while (true) {
                        // position moves before each store, so with positionSeed p the first table
                        // entry read is at p + 5.
                        position++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        value += table[position]
                    }
                }
            }
        }
    }
}

// Looks up a reflectively resolved method in the shared cache, resolving and storing it on a miss,
// and invokes it statically; a failure is rethrown as its underlying cause when there is one.
private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
    // The integer key stands for one reflective method; resolve runs only when the cache has no
    // entry under it, and later calls with the same key skip the lambda.
    try {
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
            method = resolve()
            ReflectionCache.methodCache.put(key, method)
        }
        // A null receiver means the method is invoked as static; the spread operator passes the
        // array elements as separate arguments.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // rethrowing the cause makes callers see the original exception; a throwable without a
        // cause is rethrown as is.
        throw e.cause ?: e
    }
}
