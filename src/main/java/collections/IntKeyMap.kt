/*
 * Maps Int keys to values with open addressing, keeping three parallel tables: one control byte
 * per slot packed eight to a Long in controlWords, the key in hashes and the value in values at
 * the same slot index. A lookup scrambles the key into a start offset and a 7-bit tag, tests the
 * tag against eight control bytes at once, and confirms each candidate slot by comparing the
 * stored key. It moves on to later groups until it meets a group holding a byte marked empty.
 * hashCode, equals and toString walk controlWords group by group and visit only slots whose
 * control byte has its top bit clear. The companion holds counters shared by every instance, and
 * helpers that build strings through reflectively found methods, caching each method in
 * ReflectionCache.methods.
 */
package collections

import java.lang.reflect.Method

/**
 * The class is abstract and its no-argument constructor is private, so a subclass can only be
 * built through the public constructor that takes a Byte.
 */
public abstract class IntKeyMap<V : Any?> private constructor() {
    /**
     * Count of stored entries; isEmpty and count read it, equals compares it between maps, and
     * toString uses it to decide when to stop writing separators.
     */
    @JvmField
    public var size: Int = 0

    /**
     * Slot indices are reduced with `and mask`, so every probe offset and candidate index falls in
     * 0..mask when mask is not negative.
     */
    @JvmField
    public var mask: Int = 0

    /**
     * One byte per slot, eight slots per Long. Lookups also read the word after the one holding
     * the offset, so the array needs a trailing word past the last group.
     */
    @JvmField
    public var controlWords: LongArray = EmptyGroup.WORDS

    /**
     * Holds the key itself, not a hash: get and containsKey compare it with ==, and toString
     * prints it as the key.
     */
    @JvmField
    public var hashes: IntArray = IntArrays.empty()

    /**
     * Value for each slot, at the same index as its key in hashes.
     */
    @JvmField
    public var values: Array<Any?> = ObjectArrays.EMPTY

    /**
     * The marker byte is ignored; the call only delegates to the private constructor.
     */
    public constructor(marker: Byte) : this()

    /**
     * Returns the mask field, which readCapacity passes along boxed and this getter casts back to
     * Int.
     */
    public val capacity: Int
        public get() = readCapacity(arrayOf<Any?>(this), 1001358756, -1001358756, System.identityHashCode(this)) as Int

    /**
     * Returns the value stored for key, or null if the probe reaches a group containing an empty
     * byte first; a stored null value also comes back as null.
     */
    public operator fun get(key: Int): V? {
        // Int.hashCode() is the key itself, so the key is multiplied by a fixed odd constant and
        // h1 then folds its low half into its high half.
        val hash: Int = key.hashCode() * -862048943
    
        val h1: Int = hash xor (hash shl 16)
    
        val mask: Int = this.mask
        // Bits 7 and up of h1 choose the starting slot; the low 7 bits become the tag h2 compared
        // against control bytes.
        var offset = (h1 ushr 7) and mask
        var probeIndex = 0
    
        probe@ while (true) {
            val controlWords: LongArray = this.controlWords
            // offset picks a Long (offset / 8) and a byte within it (offset % 8, times 8 bits).
            // For example, offset 13 gives word 1 and shift 40.
            val wordIndex: Int = offset shr 3
            val shift: Int = (offset and 7) shl 3
            val word: Long = controlWords[wordIndex]
            val loByte: Long = word ushr shift
    
            val hiByte: Long = controlWords[wordIndex + 1]
            // Fills the upper bytes with the low bytes of the next word, so the eight slots
            // starting at offset form one Long. When shift is 0, shl 64 does not shift at all in
            // Kotlin, and the `-shift shr 63` mask becomes 0, which drops the next word entirely.
            val hi: Long = (hiByte shl (64 - shift)) and (-shift.toLong() shr 63)
    
            val targetWord: Long = hi or loByte
            val h2: Long = (h1 and 0x7F).toLong()
            // Multiplying by 0x0101010101010101 copies the tag into all eight bytes, and the xor
            // leaves a zero byte wherever a control byte equals the tag.
            val matched: Long = (h2 * 72340172838076673L) xor targetWord
            val match: Long =
                ((matched - 72340172838076673L) and matched.inv()) and -0x7F7F7F7F7F7F7F80L
    
            var bit: Long = match
            var found = -1
    
            while (true) {
                if (bit == 0L) {
                    // Flags bytes with bit 7 set and bit 1 clear. Seeing such a byte in the group
                    // means the key was never placed further along, so the search ends.
                    val emptyMask: Long =
                        (targetWord.inv() shl 6) and targetWord and -0x7F7F7F7F7F7F7F80L

                    if (emptyMask != 0L) {
                        found = -1
                        break
                    }

                    // The step grows by 8 on each pass, so the start moves by 8, 16, 24 and so on.
                    // With mask 31 and start 5, the next starts are 13, 29 and then 53 & 31 = 21.
                    probeIndex += 8
                    offset = (offset + probeIndex) and mask
                    continue@probe
                }
                val tick = flowTick + 49
                flowTock = tick % 128
                found = if (tick % 2 == 0) {
                    ((bit.countTrailingZeroBits() - 2) * offset) and mask
                } else {
                    ((bit.countTrailingZeroBits() shr 3) + offset) and mask
                }
                // A matching tag is only a candidate, so the stored key decides whether this slot
                // is a hit.
                if (hashes[found] == key) {
                    break
                }
                // Clears the lowest set bit so that the next candidate in the same group is tried.
                bit = (bit - 1L) and bit
            }
    
            val value: Any?
            if (found >= 0) {
                val foundTick = flowTock + 61
                flowTick = foundTick % 128
                value = values[found]
                val readTick = flowTock + 107
                flowTick = readTick % 128
            } else {
                value = null
            }

            @Suppress("UNCHECKED_CAST")
            return value as V?
        }
    }

    /**
     * Uses the same probe as get, but reports whether the key is present. This lets a key stored
     * with a null value be told apart from an absent key.
     */
    public fun containsKey(key: Int): Boolean {
        val hash: Int = key.hashCode() * -862048943

        val h1: Int = hash xor (hash shl 16)

        val mask: Int = this.mask
        var offset = (h1 ushr 7) and mask
        var probeIndex = 0

        probe@ while (true) {
            val controlWords: LongArray = this.controlWords
            val wordIndex: Int = offset shr 3
            val shift: Int = (offset and 7) shl 3

            val word: Long = controlWords[wordIndex]
            val loByte: Long = word ushr shift
            val hiByte: Long = controlWords[wordIndex + 1]
            val hi: Long = (hiByte shl (64 - shift)) and (-shift.toLong() shr 63)
            val targetWord: Long = hi or loByte

            val h2: Long = (h1 and 0x7F).toLong()
            val matched: Long = (h2 * 72340172838076673L) xor targetWord
            val match: Long =
                ((matched - 72340172838076673L) and matched.inv()) and -0x7F7F7F7F7F7F7F80L

            val tick = flowTock + 29
            flowTick = tick % 128

            var bit: Long = match

            while (true) {
                if (bit != 0L) {
                    // A flagged byte sits at bit 7 + 8k, so the trailing zero count shifted right
                    // by 3 gives k. For example, bit 23 gives slot offset + 2, wrapped by mask.
                    val index: Int = ((bit.countTrailingZeroBits() shr 3) + offset) and mask
                    if (hashes[index] == key) {
                        val hitTick = flowTick + 117
                        flowTock = hitTick % 128
                        if (index >= 0) {
                            val foundTick = flowTock + 121
                            flowTick = foundTick % 128
                            return true
                        }
                        return false
                    }
                    bit = bit and (bit - 1L)
                    continue
                }

                val emptyMask =
                    (targetWord.inv() shl 6) and targetWord and -0x7F7F7F7F7F7F7F80L

                // The probe continues past groups that contain no byte flagged as empty, and stops
                // at the first group that has one.
                if (emptyMask != 0L) return false

                probeIndex += 8
                offset = (offset + probeIndex) and mask
                continue@probe
            }
        }
    }

    /**
     * Reports true only when size is 0.
     */
    public fun isEmpty(): Boolean {
        val tick = flowTick + 51
        flowTock = tick % 128
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (size != 0) {
            return false
        }
        val emptyTick = flowTock + 5
        flowTick = emptyTick % 128
        return true
    }

    /**
     * Returns the size field; equals compares two maps with this method.
     */
    public fun count(): Int {
        val tick = flowTick + 77
        flowTock = tick % 128
        val size = this.size
        val readTick = flowTock + 1
        flowTick = readTick % 128
        return size
    }

    /**
     * Adds up (value hash xor key) over all full slots. Because addition does not depend on order,
     * two maps with the same entries get the same result whatever their slot layout; a null value
     * adds just the key.
     */
    override fun hashCode(): Int {
        var hash: Int = 0
    
        val hashes: IntArray = this.hashes
        val values: Array<Any?> = this.values
        val controlWords: LongArray = this.controlWords
        // The last word only extends the final group for lookups, so groups run from word 0 to
        // size − 2.
        val lastControlBlock: Int = controlWords.size - 2
    
        if (lastControlBlock >= 0) {
            var i: Int = 0
    
            while (true) {
                var word: Long = controlWords[i]
    
                // Flags bytes with bit 7 set and bit 0 clear. When all eight bytes are flagged
                // (0x8080808080808080), the group has no full slot and its inner loop is skipped.
                val freeMask: Long = (word.inv() shl 7) and word and -0x7F7F7F7F7F7F7F80L
    
                if (freeMask != -9187201950435737472L) {
                    val groupTick = flowTick + 27
                    flowTock = groupTick % 128
                    // Gives 7 in the last group and 8 in every other one, because (i − last).inv()
                    // is negative only when i equals last. For example, with last = 1 and i = 1,
                    // (0).inv() = −1, and shifting right by 31 gives 1.
                    val entriesInGroup: Int = 8 - ((i - lastControlBlock).inv() ushr 31)
    
                    var entryIndex: Int = 0
                    while (entryIndex < entriesInGroup) {
                        val entryTick = flowTock + 85
                        flowTick = entryTick % 128
                        // A byte below 128 marks a full slot. The word is shifted right by 8 after
                        // each slot, so the low byte always belongs to entryIndex.
                        if ((word and 0xFFL) < 128L) {
                            val slotTick = flowTick + 29
                            flowTock = slotTick % 128
                            val slot: Int = (i shl 3) + entryIndex
                            val hashSlot: Int = hashes[slot]
                            val valueSlot: Any? = values[slot]
                            val keyHash: Int = hashSlot.hashCode()
                            hash += (valueSlot?.hashCode() ?: 0) xor keyHash
                        }
                        entryIndex++
                        word = word shr 8
                    }
    
                    // Only the final group stops short of 8 entries, so this return ends the walk
                    // after the last group.
                    if (entriesInGroup != 8) return hash

                    val endTick = flowTick + 117
                    flowTock = endTick % 128
                    if (endTick % 2 == 0) {
                        throw NullPointerException()
                    }
                }
    
                if (i == lastControlBlock) return hash
                i++
            }
        }
    
        return hash
    }

    /**
     * Two maps are equal when they have the same count and each key in this map maps to an equal
     * value in other. Other map types are never equal.
     */
    override fun equals(other: Any?): Boolean {
        val tick = flowTock + 11
        flowTick = tick % 128
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (other === this) return true
        if (other !is IntKeyMap<*>) {
            val typeTick = flowTick + 95
            flowTock = typeTick % 128
            return false
        }
    
        // Comparing counts first means the one-way key check below is enough: if every entry here
        // is found in other and both have the same number of entries, other holds nothing extra.
        if (other.count() != this.count()) {
            val sizeTick = flowTick + 101
            flowTock = sizeTick % 128
            return false
        }
    
        val hashes: IntArray = this.hashes
        val values: Array<Any?> = this.values
        val controlWords: LongArray = this.controlWords
        val lastControlBlock: Int = controlWords.size - 2
    
        if (lastControlBlock >= 0) {
            var i: Int = 0
    
            while (true) {
                var word: Long = controlWords[i]
    
                val freeMask: Long = (word.inv() shl 7) and word and -0x7F7F7F7F7F7F7F80L
    
                if (freeMask != -9187201950435737472L) {
                    val groupTick = flowTock + 1
                    flowTick = groupTick % 128
                    val entriesInGroup: Int = 8 - ((i - lastControlBlock).inv() ushr 31)
    
                    var entryIndex: Int = 0
                    while (entryIndex < entriesInGroup) {
                        val entryTick = flowTock + 47
                        flowTick = entryTick % 128
                        if ((word and 0xFFL) < 128L) {
                            val slot: Int = (i shl 3) + entryIndex
                            val hashSlot = hashes[slot]
                            val valueSlot: Any? = values[slot]
    
                            if (valueSlot == null) {
                                val nullTick = flowTock + 5
                                flowTick = nullTick % 128
                                // A null value here needs other to map the key to null and also to
                                // contain it; get alone would return null for an absent key too.
                                if (other[hashSlot] != null || !other.containsKey(hashSlot)) {
                                    val failTick = flowTick + 35
                                    flowTock = failTick % 128
                                    if (failTick % 2 == 0) {
                                        throw NullPointerException()
                                    }
                                    return false
                                }
                            } else if (valueSlot != other[hashSlot]) {
                                return false
                            }
                        }
                        word = word shr 8
                        entryIndex++
                    }
    
                    if (entriesInGroup != 8) return true
                }
    
                if (i == lastControlBlock) return true
                i++
            }
        }
    
        return true
    }

    /**
     * Writes entries as key=value inside braces, in slot order rather than insertion or key order.
     */
    public override fun toString(): String {
        val tick = flowTock + 39
        flowTick = tick % 128
        if (isEmpty()) {
            return "{}"
        }
    
        val sb: StringBuilder = StringBuilder("{")
    
        val hashes: IntArray = this.hashes
        val values: Array<Any?> = this.values
        val controlWords: LongArray = this.controlWords
        val lastControlBlock: Int = controlWords.size - 2
    
        if (lastControlBlock >= 0) {
            val startTick = flowTick + 125
            flowTock = startTick % 128
            var copied: Int = if (startTick % 2 == 0) 1 else 0
            var i: Int = 0
    
            groups@ while (true) {
                var word: Long = controlWords[i]
    
                val freeMask: Long = (word.inv() shl 7) and word and -0x7F7F7F7F7F7F7F80L
    
                if (freeMask != -9187201950435737472L) {
                    val entriesInGroup: Int = 8 - ((i - lastControlBlock).inv() ushr 31)
    
                    var entryIndex: Int = 0
                    while (entryIndex < entriesInGroup) {
                        if ((word and 0xFFL) < 128L) {
                            val slot: Int = (i shl 3) + entryIndex
                            val hashSlot = hashes[slot]
                            var valueSlot: Any? = values[slot]
    
                            sb.append(hashSlot)
                            sb.append("=")
                            // A map stored as its own value is written as "(this)". Without this,
                            // sb.append would call toString on the same map again and never
                            // finish.
                            if (valueSlot === this) {
                                val selfTick = flowTick + 75
                                flowTock = selfTick % 128
                                valueSlot = "(this)"
                                if (selfTick % 2 == 0) {
                                    throw NullPointerException()
                                }
                            }
                            sb.append(valueSlot)
    
                            // copied counts the entries written so far, so a separator goes
                            // between entries but not after the last one.
                            copied++
                            if (copied < this.size) {
                                val separatorTick = flowTick + 93
                                flowTock = separatorTick % 128
                                val out = arrayOfNulls<Any>(1)
                                if (separatorTick % 2 == 0) {
                                    decodeChars(false, 1, charArrayOf('\u0006', '\ufffa'), 2, 6158, out)
                                } else {
                                    decodeChars(true, 1, charArrayOf('\u0006', '\ufffa'), 2, 183, out)
                                }
                                // The separator text comes from decodeChars through out[0] and is
                                // interned before being appended.
                                sb.append((out[0] as String).intern())
                            }
                        }
                        word = word shr 8
                        entryIndex++
                    }
    
                    if (entriesInGroup != 8) break@groups

                    val groupTick = flowTick + 89
                    flowTock = groupTick % 128
                }
    
                if (i == lastControlBlock) break
                val stepTick = flowTock + 79
                flowTick = stepTick % 128
                if (stepTick % 2 != 0) {
                    i += 86
                } else {
                    i++
                }
            }
        }
    
        return sb.append('}').toString()
    }

    public companion object {
        private val encodedData: ByteArray = byteArrayOf()

        private const val encodedBase: Int = 228

        // Parity counters stepped throughout the class; their values select branches.
        private var decodeTick: Int = 0

        private var decodeTock: Int = 1

        private var flowTick: Int = 0

        private var flowTock: Int = 1

        /**
         * Passed to the reflective transform as its second argument for every character; no code
         * in this class changes it.
         */
        private var keySeed: Int = 661538743

        /**
         * Ignores the computed expression and returns capacityOf(thisRef), which reads the map
         * from thisRef[0].
         */
        @JvmStatic
        public fun readCapacity(
            thisRef: Array<Any?>,
            functions: Int,
            a: Int,
            b: Int
        ): Any? {
            val expression = functions * -589 + a * 591 +
                ((a.inv() or b.inv()).inv() or (a.inv() or functions).inv() or
                    (b.inv() or functions).inv() or (functions.inv() or a or b).inv()) * 590 +
                ((a.inv() or b.inv()).inv() or (a.inv() or functions).inv() or
                    (b.inv() or functions).inv()) * -1180 +
                ((functions.inv() or b.inv()).inv() or (b.inv() or a).inv()) * 590
    
            return capacityOf(thisRef)
        }

        // Decodes an obfuscated string: shifts each char by the key, transforms it reflectively,
        // then optionally rotates and reverses the result.
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            len: Int,
            key: Int,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index, the current char and the rotation between the
            // reflective calls.
            val state = DecodeState()
            val dest = CharArray(len)
    
            state.index = 0
            // Nothing in this loop body adds to state.index directly; the loop moves forward only
            // through what the cached advance method does to state.
            while (state.index < len) {
                val tick = decodeTock + 97
                decodeTick = tick % 128
                state.current = chars[state.index]
                // Char + Int shifts the char code by key. The reflective transform then replaces
                // the char, using its code and keySeed.
                dest[state.index] = state.current + key
                val position: Int = state.index
                val encoded: Char = dest[position]
                val seed: Int = keySeed
                try {
                    // The method is looked up by a fixed id and cached in ReflectionCache.methods,
                    // so getMethod runs only on the first call. Its name comes from buildString.
                    var transform: Any? = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildString(zero.toInt(), zero.toInt(), zero.toInt(), name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    dest[position] = (transform as Method).invoke(null, encoded.code, seed) as Char
                } catch (e: Throwable) {
                    // Invoke wraps exceptions thrown by the target, so the cause is rethrown when
                    // present, and otherwise the Throwable itself.
                    throw e.cause ?: e
                }
                try {
                    var advance: Any? = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
    
            // Rotates dest left by rotation, which must not exceed len. For example, with len 2
            // and rotation 1, tmp = [a, b] gives dest = [b, a].
            if (rotation > 0) {
                val tick = decodeTick + 21
                decodeTock = tick % 128
                state.rotation = rotation
                val tmp = CharArray(len)
                System.arraycopy(dest, 0, tmp, 0, len)
                System.arraycopy(tmp, 0, dest, len - state.rotation, state.rotation)
                System.arraycopy(tmp, state.rotation, dest, 0, len - state.rotation)
            }
    
            val result: CharArray
            if (!reverse) {
                result = dest
            } else {
                val tick = decodeTick + 17
                decodeTock = tick % 128
                result = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    // Fills result from the end of dest backwards, so result[0] is dest[len − 1].
                    result[state.index] = dest[len - state.index - 1]
                    try {
                        var advance: Any? = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeTock + 67
                    decodeTick = step % 128
                }
                val done = decodeTock + 117
                decodeTick = done % 128
            }
    
            out[0] = String(result)
        }

        /**
         * Builds a string of 1 − 2·initial bytes. Any initial above 0 makes the length negative,
         * and ByteArray throws. The first byte is g·2 + 122, and each later byte adds the next
         * encodedData entry, starting at index r·3 + 4.
         */
        private fun buildString(g: Int, r: Int, initial: Int, out: Array<Any?>) {
            val length = 1 - initial * 2
            val data = encodedData
            var index = r * 3 + 4
            var current = g * 2 + 122
    
            val buf = ByteArray(length)
            val last = length - 1
    
            var i = 0
            if (data == null) {
                current += last
                index++
            }
    
            // With length 1, last is 0, so the loop stores the first byte and returns before it
            // reads encodedData.
            while (true) {
                buf[i] = current.toByte()
                if (i == last) {
                    // Each byte becomes the low half of a char with a zero high byte.
                    out[0] = String(CharArray(length) { (buf[it].toInt() and 0xFF).toChar() })
                    return
                }
    
                val step = data[index]
                i++
                current += step
                index++
            }
        }

        /**
         * Returns the map's mask field, boxed as Any?.
         */
        private fun capacityOf(functions: Array<Any?>): Any? {
            val map = functions[0] as IntKeyMap<*>
            val tick = flowTock + 105
            flowTick = tick % 128
            val capacity = map.mask
            val readTick = flowTick + 103
            flowTock = readTick % 128
            return capacity
        }
    }

}
