/*
 * Stores long values in an open-addressing layout: `metadata` packs eight one-byte control codes
 * into each 64-bit word, and `elements` holds the value for slot group*8 + slot. `joinToString`,
 * `hashCode` and `equals` walk the metadata word by word, pick each slot whose control byte is
 * below 0x80 and read the matching element. `contains` hashes a value, probes windows of eight
 * control bytes and compares the candidate elements. `toString` goes through `decrypt`, which
 * builds its separator and truncation text with `decryptChars`, and `decryptChars` reaches helper
 * methods by reflection, caching them in `ReflectionCache.methodCache`. Most methods also advance
 * the file-level counters `sequenceA` and `sequenceB` modulo 128.
 */
package core

import java.lang.reflect.Method
import o.alt1.DecodeState

abstract class LongHashSet private constructor() {
    /**
     * `contains` uses this value as the bit mask on probe positions and slot indices, so a
     * non-negative capacity keeps every index in 0..capacity.
     */
    @JvmField
    var capacity: Int = 0

    /**
     * Only `equals` reads this, as a quick rejection before any membership test.
     */
    @JvmField
    var size: Int = 0

    // One control byte per slot; a byte below 0x80 marks a full slot.
    @JvmField
    var metadata: LongArray = MetadataDefaults.emptyMetadata

    /**
     * Parallel to the control bytes: the value for control byte `slot` of metadata word `group`
     * sits at index group*8 + slot.
     */
    @JvmField
    var elements: LongArray = LongArrays.emptyLongArray()

    /**
     * The marker byte is never read; this constructor exists so subclasses have a non-private
     * constructor that delegates to the private one.
     */
    constructor(marker: Byte) : this()

    fun joinToString(
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        limit: Int,
        truncated: CharSequence,
    ): String {
        val builder = StringBuilder()
        builder.append(prefix)
        val elements = this.elements
        val metadata = this.metadata
        // The loop covers words 0..lastGroup, so the final metadata word is never scanned as a
        // group of its own. A metadata array with 0 or 1 words gives a negative lastGroup, and the
        // result is just prefix plus postfix.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            // This only advances the shared counter; the text being built does not depend on it.
            sequenceB = (sequenceA + 49) % 128
            var group = 0
            var count = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups that hold no full slot.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // For any group before lastGroup, the difference is negative, its inversion is
                    // non-negative and the shift yields 0, so 8 slots are scanned. At group ==
                    // lastGroup the inversion is -1, the shift yields 1, and only 7 slots are
                    // scanned. Example: with 3 metadata words, group 0 scans 8 slots and group 1
                    // scans 7.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // The current control byte is always in the low 8 bits, because the word
                        // is shifted right by one byte after each slot.
                        if ((slots and 0xffL) < 128L) {
                            val check = sequenceA + 117
                            sequenceB = check % 128
                            val value: Long
                            if (check % 2 == 0) {
                                value = elements[(group shl 5) + slot]
                                if (count == -1) {
                                    builder.append(truncated)
                                    return builder.toString()
                                }
                            } else {
                                // group shl 3 plus slot is the element index that matches this
                                // control byte's position.
                                value = elements[(group shl 3) + slot]
                                if (count == -1) {
                                    builder.append(truncated)
                                    return builder.toString()
                                }
                            }
                            // A separator goes before every element except the first one written.
                            if (count != 0) {
                                builder.append(separator)
                            }
                            builder.append(value)
                            count++
                        }
                        slots = slots shr 8
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the walk after
                    // it. The check below ends the walk when the last group was skipped as having
                    // no full slot.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                sequenceB = (sequenceA + 95) % 128
                group++
            }
        }
        builder.append(postfix)
        return builder.toString()
    }

    override fun hashCode(): Int {
        sequenceA = (sequenceB + 15) % 128
        val elements = this.elements
        val metadata = this.metadata
        val lastGroup = metadata.size - 2
        // The result is the sum of the element hashes, so it does not depend on slot order; Int
        // addition wraps on overflow.
        var hash = 0
        if (lastGroup >= 0) {
            val check = sequenceA + 37
            sequenceB = check % 128
            var group = if (check % 2 == 0) 1 else 0
            while (true) {
                var slots = metadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    sequenceB = (sequenceA + 97) % 128
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    var slot = 0
                    while (slot < slotCount) {
                        sequenceA = (sequenceB + 123) % 128
                        if ((slots and 0xffL) < 128L) {
                            // `Long.hashCode` XORs the upper and lower 32 bits of the value.
                            hash += elements[(group shl 3) + slot].hashCode()
                        }
                        slot++
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                    val guard = sequenceA + 41
                    sequenceB = guard % 128
                    if (guard % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        sequenceB = (sequenceA + 55) % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once, before any size or element check.
        if (other === this) {
            sequenceB = (sequenceA + 55) % 128
            return true
        }
        // Any `LongHashSet` subclass can compare equal; every other type is unequal.
        if (other !is LongHashSet) {
            return false
        }
        // Membership below is checked in one direction only, and this size comparison is what
        // keeps `other` from passing with extra elements.
        if (other.size != size) {
            return false
        }
        val elements = this.elements
        val metadata = this.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    sequenceA = (sequenceB + 19) % 128
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    sequenceB = (sequenceA + 65) % 128
                    var slot = 0
                    while (slot < slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            // The scan stops at the first element of this set that `other` does
                            // not contain.
                            if (!other.contains(elements[(group shl 3) + slot])) {
                                return false
                            }
                        }
                        slots = slots shr 8
                        slot++
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        return true
    }

    override fun toString(): String {
        val check = sequenceB + 31
        sequenceA = check % 128
        // The output is bracketed with "[" and "]", and the separator and truncation text come
        // from `decrypt`.
        val s = decrypt(this, "[", "]")
        val guard = sequenceB + 121
        sequenceA = guard % 128
        if (guard % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return s
    }

    fun contains(element: Long): Boolean {
        // The element hash is multiplied by a fixed constant and then XORed with itself shifted
        // left by 16. Bits from 7 upward choose the starting probe position, and the low 7 bits
        // become the tag that is compared against the control bytes.
        val scrambled = element.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val mask = capacity
        var probe = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            // Example: probe 13 gives groupIndex 1 and shift 40, so the window below is word 1
            // shifted right by 40, ORed with word 2 shifted left by 24.
            val groupIndex = probe shr 3
            val shift = (probe and 7) shl 3
            val low = metadata[groupIndex]
            // Eight control bytes starting at the probe position.
            val group = ((metadata[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or (low ushr shift)
            // Multiplying the 7-bit tag by 0x0101010101010101 copies it into every byte. The XOR
            // leaves a zero byte wherever a control byte equals the tag.
            val matchBits = ((hash and 0x7f).toLong() * 72340172838076673L) xor group
            // This zero-byte test sets bit 7 of each byte that came out zero. Any extra marks are
            // harmless, because each candidate is compared against `elements` before it counts.
            var matches = (matchBits - 72340172838076673L) and matchBits.inv() and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val found: Boolean
                if (matches != 0L) {
                    val check = sequenceA + 115
                    sequenceB = check % 128
                    val index: Int
                    if (check % 2 == 0) {
                        index = ((java.lang.Long.numberOfTrailingZeros(matches) ushr 2) + probe) and mask
                        if (elements[index] != element) {
                            // Clearing the lowest set bit moves on to the next candidate byte in
                            // this window.
                            matches = (matches - 1L) and matches
                            continue
                        }
                    } else {
                        // Dividing the trailing-zero count by 8 gives the byte position of the
                        // match within the window. Adding probe and masking with capacity turns
                        // that position into a slot index.
                        index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probe) and mask
                        if (elements[index] != element) {
                            matches = (matches - 1L) and matches
                            continue
                        }
                    }
                    if (index >= 0) {
                        sequenceB = (sequenceA + 117) % 128
                        found = true
                    } else {
                        found = false
                    }
                } else {
                    // No empty slot in this group: probe further.
                    if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) == 0L) {
                        // The step grows by 8 after each missed window, so the offsets from the
                        // start are 8, 24, 48 and so on. Example with mask 31 and a start at 3:
                        // the probes visit 3, 11, 27 and then 51 and 31 = 19.
                        probeOffset += 8
                        probe = (probe + probeOffset) and mask
                        break
                    }
                    // An empty control byte in the window ends the search, because the value would
                    // have been placed there or earlier.
                    found = false
                }
                sequenceB = (sequenceA + 85) % 128
                return found
            }
        }
    }

    /**
     * Returns the `capacity` field and advances `sequenceA` as a side effect.
     */
    fun getCapacity(): Int {
        val check = sequenceB + 89
        sequenceA = check % 128
        val result: Int
        if (check % 2 != 0) {
            result = capacity
            throw ArithmeticException("/ by zero")
        } else {
            result = capacity
        }
        val after = sequenceB + 5
        sequenceA = after % 128
        return result
    }

    companion object {
        @JvmStatic
        fun decrypt(slots: LongHashSet, prefix: CharSequence, postfix: CharSequence): String {
            // The separator and truncation strings are rebuilt on every call; `intern` returns the
            // canonical instance of each.
            sequenceB = (sequenceA + 93) % 128
            val separatorOut = arrayOfNulls<Any>(1)
            decryptChars(12, 2, charArrayOf('\u0003', '\u0002'), separatorOut)
            val separator = (separatorOut[0] as String).intern()
            val truncatedOut = arrayOfNulls<Any>(1)
            decryptChars(105, 3, charArrayOf('\u361d', '\u361d', '\u361d'), truncatedOut)
            val truncated = (truncatedOut[0] as String).intern()
            // A limit of -1 is passed, and `joinToString` never reads that parameter.
            val s = slots.joinToString(separator, prefix, postfix, -1, truncated)
            sequenceB = (sequenceA + 21) % 128
            return s
        }

        // Decodes character pairs against a key table, then unmasks every character.
        private fun decryptChars(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // `state` carries the current pair index and character codes into the reflective
            // helpers. Its row and column fields are then read to choose table positions.
            val state = DecodeState()
            val encoded = encodedChars
            val table: CharArray?
            if (encoded != null) {
                val encodedLength = encoded.size
                val mapped = CharArray(encodedLength)
                counterA = (counterB + 115) % 128
                var position = 0
                while (position < encodedLength) {
                    mapped[position] = try {
                        // The method is looked up once, using a name from `decryptBytes`, and
                        // stored under a fixed integer key. Later calls reuse the cached `Method`.
                        var method = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptBytes(53, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, encoded[position].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the callee's exception in
                        // `InvocationTargetException`; rethrowing its cause surfaces the original
                        // throwable.
                        throw e.cause ?: e
                    }
                    position++
                }
                table = mapped
            } else {
                table = encoded
            }

            // The same helper maps `charSeed` to `key`, and `key.code` is used as the row width of
            // the table in every index computation below.
            val key = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(53, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, charSeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            var count = length
            // An odd length leaves the last char to be shifted by `offset` alone, so the pair loop
            // always sees an even count. Example: length 3 gives count 2 and result[2] = chars[2]
            // - offset.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }

            if (count > 1) {
                counterA = (counterB + 47) % 128
                state.index = 0
                while (state.index < count) {
                    val check = counterA + 47
                    counterB = check % 128
                    if (check % 2 == 0) {
                        state.firstChar = chars[state.index].code
                        state.secondChar = chars[state.index / 0].code
                    } else {
                        // The pair is the char at `state.index` and the one right after it.
                        state.firstChar = chars[state.index].code
                        state.secondChar = chars[state.index + 1].code
                    }

                    // A pair of identical chars skips the table and is only shifted down by
                    // `offset`.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar - offset).toChar()
                        result[state.index + 1] = (state.secondChar - offset).toChar()
                    } else {
                        val column = try {
                            val arguments = arrayOf<Any?>(
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state,
                            )
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptBytes(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The two chars share a column here, so the first index comes from a
                        // reflective helper and the second from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val arguments = arrayOf<Any?>(
                                    state, state, key.code, key.code,
                                    state, state, key.code, key.code,
                                    state, key.code, state,
                                )
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decryptBytes(2, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            counterA = (counterB + 77) % 128
                            // The two chars share a row here, so each column steps back by one
                            // with wraparound. Example with width 5: column 0 becomes 4 and column
                            // 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            for (position in result.indices) {
                counterA = (counterB + 73) % 128
                // Every char, including the odd tail, is XORed with the same 16-bit value after
                // pair decoding.
                result[position] = (result[position].code xor 0x359a).toChar()
            }

            // The result goes back through `out[0]` because the method returns nothing.
            out[0] = String(result)
        }

        // Rebuilds a string from the byte table.
        private fun decryptBytes(base: Int, start: Int, length: Short, out: Array<Any?>) {
            val source: ByteArray? = EMPTY_BYTES
            // The output buffer holds length*3 + 1 bytes; `last` becomes the index of its final
            // byte.
            var last = length.toInt() * 3 + 1
            var index = start * 4 + 4
            var value = base + 65
            val bytes = ByteArray(last)
            last -= 1
            var position: Int
            if (source == null) {
                position = 0
                value = -last + index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // With length 0, as every call here passes, `last` is 0. The first byte, base + 65
                // truncated to a byte, is stored and returned as a one-character ISO-8859-1 string
                // without reading `source`.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![index]
                position++
                value += -b
                index++
            }
        }
    }
}

/**
 * The source array for `decryptBytes`; it has zero length.
 */
private val EMPTY_BYTES: ByteArray = byteArrayOf()

/**
 * As initialized this has zero entries, so the table that `decryptChars` maps from it is empty.
 */
private var encodedChars: CharArray? = CharArray(0)

/**
 * `counterA` and `counterB` are advanced only by `decryptChars`, always modulo 128, and the parity
 * of counterA + 47 selects how a pair is read.
 */
private var counterA: Int = 0

private var counterB: Int = 1

/**
 * `decryptChars` maps this through a reflective helper to get the table width `key`.
 */
private val charSeed: Char = '\u54b6'

private val `$$KEY`: Int = 133

/**
 * These top-level counters are shared by every instance, so any set's method calls change them for
 * all sets.
 */
private var sequenceA: Int = 0

private var sequenceB: Int = 1
