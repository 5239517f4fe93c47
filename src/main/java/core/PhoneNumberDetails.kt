/*
 * Holds a value, a text, a permit, a document, a phone number and extra information, and gives
 * them field-based equality, a combined hash and a text form. The text form joins each field
 * behind a label that the companion's decode routine rebuilds from packed data when called,
 * handing each label back through a one-slot array. Decoding reaches helper methods looked up by
 * reflection, whose names are built from a byte table, and caches the found methods under integer
 * keys. The companion's shared counters are read and advanced by equals, toString and decode, so
 * their values carry over from one call to the next.
 */
package core

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

class PhoneNumberDetails {
    private val text: String? = null
    private val permit: PermitInfo? = null
    private val value: Double = 0.0
    private val document: DocumentCompanion? = null
    private val phoneNumber: PhoneNumber? = null
    private val extraInfo: ExtraInfo? = null

    /**
     * Folds the fields in the order text, value, permit, phone number, document, extra info,
     * multiplying the running result by 31 before each addition except the last; for example, text
     * hash 1 and value hash 2 give 1 * 31 + 2 = 33 before permit is folded in.
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a missing text adds
        // nothing to the seed.
        var result = this.text.hashCode()
        result = 31 * result + this.value.hashCode()
        // The !! makes a non-null permit a precondition; a null permit throws NullPointerException
        // here.
        result = 31 * result + this.permit!!.hashCode()
        result = 31 * result + this.phoneNumber.hashCode()
        val hashCode3 = if (this.document == null) {
            0
        } else {
            this.document.hashCode()
        }
        result = 31 * result + hashCode3
        val hashCode4 = if (this.extraInfo == null) {
            0
        } else {
            this.extraInfo.hashCode()
        }
        // Extra info is added without the 31 multiplier, so it only shifts the low end of the
        // result.
        result = result + hashCode4

        return result
    }

    /**
     * Fields are checked in the order value, permit, extra info, document, text, phone number, and
     * the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoneNumberDetails) {
            // The result here comes from the parity of lastPrintState + 71; with lastPrintState 0
            // the tick is 71, which is odd, so the call returns false.
            val tick = lastPrintState + 71
            lastCompareState = tick % 128
            return tick % 2 == 0
        }
        val params = other
        // Double.compareTo orders values totally, so two NaN values count as equal and 0.0 differs
        // from -0.0, unlike ==.
        if (this.value.compareTo(params.value) != 0) {
            return false
        }
        if (this.permit != params.permit) {
            return false
        }
        if (this.extraInfo != params.extraInfo) {
            return false
        }
        if (this.document != params.document) {
            return false
        }
        if (this.text != params.text) {
            val tick = lastPrintState + 55
            lastCompareState = tick % 128
            if (tick % 2 == 0) {
                val trap = 30 / 0
            }
            return false
        }
        if (this.phoneNumber != params.phoneNumber) {
            val tick = lastPrintState + 47
            lastCompareState = tick % 128
            return false
        }
        // A full match still advances lastCompareState before returning true.
        val tick = lastPrintState + 125
        lastCompareState = tick % 128
        return true
    }

    /**
     * Builds the text as label, value, then a label before each of permit, extra info, document,
     * text and phone number, and a closing piece; every label is decoded into a fresh one-slot
     * array and interned.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decode(-1701400820, (-69).toByte(), -736697184, (-51).toShort(), -60, os)
        val s1 = (os[0] as String).intern()
        val builder = StringBuilder(s1).append(this.value)
        val os1 = arrayOfNulls<Any>(1)
        decode(-1701400856, (-18).toByte(), -736697165, 118.toShort(), -69, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(this.permit)
        val os2 = arrayOfNulls<Any>(1)
        decode(-1701400856, 39.toByte(), -736697155, (-96).toShort(), -71, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(this.extraInfo)
        val os3 = arrayOfNulls<Any>(1)
        decode(-1701400856, (-38).toByte(), -736697147, (-108).toShort(), -65, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(this.document)
        val os4 = arrayOfNulls<Any>(1)
        decode(-1701400856, (-29).toByte(), -736697133, 45.toShort(), -57, os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(this.text)
        val os5 = arrayOfNulls<Any>(1)
        decode(-1701400856, 18.toByte(), -736697111, 43.toShort(), -72, os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(this.phoneNumber)
        val os6 = arrayOfNulls<Any>(1)
        decode(-1701400859, (-55).toByte(), -736697104, (-104).toShort(), -79, os6)
        val s2 = builder5.append((os6[0] as String).intern()).toString()
        // lastPrintState is derived from lastCompareState, tying this call's counter to the last
        // equals call.
        val tick = lastCompareState + 103
        lastPrintState = tick % 128
        if (tick % 2 != 0) {
            val trap = 53 / 0
        }
        return s2
    }

    companion object {
        /**
         * The stored offsets, keys and table entries are XORed with this value before they serve
         * as indexes or lengths.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private val nameTable = byteArrayOf()
        private val nameSeed = 9

        // Counters that steer the protected string decoding and the checks above
        private var decodeRound = 0
        private var decodeTurn = 1
        private var lastPrintState = 0
        private var lastCompareState = 1

        /**
         * Masked values; decode unmasks them with MASK before adding them to indexes or lengths.
         */
        private var dataOffset = -558418882
        private var lengthKey = -178376946
        private var stepKey = -1875411430
        private var byteData: ByteArray? = byteArrayOf()
        private var shortData: ShortArray? = null

        // Decodes a protected string and stores it in out[0]
        private fun decode(step: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // Works out a length, reads the first character through decodeStep, then reads the
            // rest backwards from the data table, each one chained to the character before it; a
            // length of zero or less leaves an empty string in out[0].
            val state = CipherState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given by the seed and must be read from the
            // table below.
            var length = decodeLength(lengthSeed, lengthKey)
            val lengthMissing = length == -1
            if (lengthMissing) {
                val source = byteData
                val copy: ByteArray?
                if (source != null) {
                    val tick = decodeTurn + 79
                    decodeRound = tick % 128
                    val size = source.size
                    copy = ByteArray(size)
                    var pos = if (tick % 2 != 0) 1 else 0
                    while (pos < size) {
                        val turn = decodeRound + 75
                        decodeTurn = turn % 128
                        copy[pos] = decodeByte(source[pos].toInt())
                        if (turn % 2 == 0) {
                            pos = pos shl 1
                            continue
                        }
                        pos++
                    }
                } else {
                    copy = source
                }
                if (copy != null) {
                    // The table entry is unmasked, added to the unmasked length key and truncated
                    // to a byte, so the length wraps within -128..127.
                    val tableIndex = decodeLength(offset, dataOffset)
                    length = ((byteData!![tableIndex].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortData!![(dataOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the unmasked data offset plus offset + length - 2 and moves
                // toward lower indexes; a length read from the table adds one more.
                val start = (dataOffset.toLong() xor MASK).toInt() + (offset + length - 2)
                val extra: Int
                if (lengthMissing) {
                    val tick = decodeRound + 123
                    decodeTurn = tick % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                // decodeStep writes the first character into state.current; its return value is
                // the builder that receives it.
                val stepResult = decodeStep(state, step, stepKey, builder)
                (stepResult as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteData
                val copy: ByteArray?
                if (source != null) {
                    val size = source.size
                    copy = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val tick = decodeRound + 33
                        decodeTurn = tick % 128
                        if (tick % 2 == 0) {
                            copy[pos] = (source[pos] + MASK).toInt().toByte()
                            pos += 0
                            continue
                        }
                        copy[pos] = (source[pos].toLong() xor MASK).toInt().toByte()
                        pos++
                    }
                } else {
                    copy = source
                }
                // Entries come from byteData when it exists and from shortData otherwise, which
                // sets whether values truncate to byte or short.
                val useBytes = copy != null
                state.counter = 1
                // Each remaining character is the unmasked entry plus shift, truncated, XORed with
                // mask, plus the previous character's code: entry 5, shift 2, mask 1 and previous
                // 'A' (65) give (7 xor 1) + 65 = 71, which is 'G'.
                while (state.counter < length) {
                    if (useBytes) {
                        state.current = ((((byteData!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortData!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Looks up a cached reflective method by key; on a miss it resolves the class, builds the
         * method name with decodeName, finds a public two-int method and caches it, then invokes
         * it statically.
         */
        private fun decodeLength(seed: Int, key: Int): Int {
            try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val cls = ReflectionCache.resolve('\u3a43', 1518, 41) as Class<*>
                    val base = nameTable.size.toByte()
                    val start = (base - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), start.toInt(), start.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                return (method as Method).invoke(null, seed, key) as Int
            } catch (e: Throwable) {
                // Rethrows the wrapped cause so that errors from the invoked method surface
                // unwrapped instead of as a reflection wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Same lookup-and-cache path as decodeLength, for a one-int method that returns a byte.
         */
        private fun decodeByte(input: Int): Byte {
            try {
                var method = ReflectionCache.methods[26780931]
                if (method == null) {
                    val cls = ReflectionCache.resolve('\u0000', 2057, 20) as Class<*>
                    val base: Byte = 3
                    val start = (base - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), start.toInt(), start.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[26780931] = method
                }
                return (method as Method).invoke(null, input) as Byte
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Same lookup-and-cache path, for a method taking the cipher state, two ints and the
         * builder; decode casts its result back to StringBuilder.
         */
        private fun decodeStep(state: CipherState, step: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val cls = ReflectionCache.resolve('\u0000', 2057, 20) as Class<*>
                    val base: Byte = 0
                    val start = base
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), start.toInt(), start.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods[-225920088] = method
                }
                return (method as Method).invoke(null, state, step, key, builder)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a reflective member name from the name table and stores it in out[0]
        private fun decodeName(base: Short, count: Int, start: Short, out: Array<Any?>) {
            // The first byte is 110 - base * 2, each later byte subtracts the next table entry
            // from the one before, and the name has 1 - count * 3 bytes, so count must be zero or
            // below; count -2 gives seven bytes.
            var index = 3 - start * 2
            val table = nameTable
            val size = 1 - count * 3
            var current = 110 - base * 2
            val bytes = ByteArray(size)
            val last = size - 1
            val pos0 = 0
            var pos = pos0
            if (table == null) {
                current += -index
            }
            while (true) {
                bytes[pos] = current.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table[index]
                pos++
                current += -delta
            }
        }
    }
}
