/*
 * ConfigBundle holds five private ConfigEntry values (a Boolean enabled, a String label, a list of
 * ListItem, a String tag and a Boolean flagged) and is used through the DataModel interface.
 * equals and hashCode cover all five entries in declaration order, and toString puts each entry
 * after a text fragment that is rebuilt on every call by the companion's decodeInts or
 * decodeLongs. Those decoders reach their helper methods through reflection, resolving each Method
 * once and caching it in ReflectionCache.methods under a fixed integer key. Most members also step
 * the companion counters stateA/stateB or cursorA/cursorB, which every instance shares.
 */
package common

import java.lang.reflect.Method
import java.util.ArrayList
import app.ConfigEntry

/**
 * Being a data class, it also gets generated copy and componentN members, but equals, hashCode and
 * toString are written out below instead of generated.
 */
data class ConfigBundle(private val enabled: ConfigEntry<Boolean>, private val label: ConfigEntry<String>, private val items: ConfigEntry<ArrayList<ListItem>>, private val tag: ConfigEntry<String>, private val flagged: ConfigEntry<Boolean>) : DataModel {
    companion object {
        private val KEY_SEED = 20
        /**
         * cursorA and cursorB are updated only inside the decoders, and each update is reduced
         * modulo 128, so both stay in 0..127.
         */
        private var cursorB = 1
        private var cursorA = 0
        /**
         * Key material for decodeInts: each entry goes through a reflective Int-to-Int helper
         * before use, and the block loop reads expanded[16] and expanded[17], so this table needs
         * at least 18 entries.
         */
        private var intTable: IntArray = IntArray(0)
        private var stateA = 0
        /**
         * Character source for decodeLongs, read from the caller's offset for count characters.
         */
        private var charTable: CharArray = CharArray(0)
        private var stateB = 1
        /**
         * Byte source for decodeLiteral; each byte read is subtracted from the running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character transform in decodeLongs.
         */
        private var longSeed: Long = 2219780298542802718L

        @JvmStatic
        fun dispatch(args: Array<Any?>, base: Int, negatedBase: Int, identity: Int): Any? {
            val mixed = base * -375 + negatedBase * -375 + ((base.inv() or negatedBase.inv()).inv() or identity or (base or negatedBase).inv()) * 376 + ((identity.inv() or base).inv() or (base or negatedBase).inv()) * -376 + ((base.inv() or identity).inv() or negatedBase) * 376
            return getWrite(args)
        }

        // Decodes a string from charTable, one reflective transform per character.
        private fun decodeLongs(rune: Char, offset: Int, count: Int, raw: Array<Any?>) {
            // The counter is an object so that the reflective step call can act on it by
            // reference; nothing else in this method changes counter.index, so each loop moves
            // forward only through that call.
            val counter = LoopCounter()
            val data = LongArray(count)
            counter.index = 0
            cursorB = (cursorA + 63) % 128
            while (counter.index < count) {
                val slot = counter.index
                val charValue = charTable[counter.index + offset]
                val longValue: Long
                try {
                    // On a cache miss, the owner class comes from ReflectionCache.resolveClass and
                    // the method name from decodeLiteral; later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(9, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    longValue = (method as Method).invoke(null, charValue.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val transformed: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // The transform receives the character code widened to Long, its position,
                    // longSeed and the rune's code, so the same character gives different output
                    // at different positions.
                    transformed = (method as Method).invoke(null, longValue, counter.index.toLong(), longSeed, rune.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                data[slot] = transformed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(13, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // In the second pass each Long is narrowed to Int and then to Char, which keeps the
            // low 16 bits; for example, 0x10041L becomes 0x10041 and then the char with code 0x41.
            val chars = CharArray(data.size)
            counter.index = 0
            cursorA = (cursorB + 47) % 128
            while (counter.index < count) {
                chars[counter.index] = data[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(13, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cursorB = (cursorA + 33) % 128
            }
            val text = String(chars)
            // The step's parity decides the outcome: an odd cursorB + 33 throws
            // NullPointerException before raw[0] is written, and an even one stores the text. For
            // example, cursorB = 1 gives 34, so the text is stored.
            val step = cursorB + 33
            cursorA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            raw[0] = text
        }

        // Decodes a string from 32-bit blocks with a 16-round Feistel network keyed by intTable.
        private fun decodeInts(blocks: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the left and right 32-bit halves and the current block index
            // through the rounds.
            val state = CipherState()
            val chars = CharArray(4)
            // Each input Int supplies two 16-bit chars, so the buffer holds twice as many chars as
            // there are blocks.
            val result = CharArray(blocks.size * 2)
            val table = intTable
            val keys: IntArray
            if (table != null) {
                val size = table.size
                keys = IntArray(size)
                cursorB = (cursorA + 37) % 128
                var index = 0
                // First pass: every intTable entry is mapped through the same reflective helper
                // into keys, and only the size of keys is used afterwards.
                while (index < size) {
                    val entry = table[index]
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    keys[index] = value
                    index++
                }
            } else {
                keys = table
            }
            // expanded takes its size from keys but its contents from a second transformed copy of
            // intTable, copied in by System.arraycopy.
            val expanded = IntArray(keys.size)
            var source = intTable
            if (source != null) {
                val size = source.size
                val copy = IntArray(size)
                var index = 0
                while (index < size) {
                    // cursorA is recomputed on each pass from cursorB, which this loop never
                    // changes, so the parity of step stays the same for the whole loop.
                    val step = cursorB + 29
                    cursorA = step % 128
                    val entry = source[index]
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copy[index] = value
                    if (step % 2 != 0) {
                        index = index shr 0
                    } else {
                        index++
                    }
                }
                source = copy
            }
            try {
                System.arraycopy(source, 0, expanded, 0, expanded.size)
                state.index = 0
            } catch (e: Exception) {
                throw e
            }
            // Each iteration consumes the Ints at index and index + 1. For example, 0x00410042
            // splits into chars 0x0041 and 0x0042, and left = 0x42 + (0x41 shl 16) gives
            // 0x00410042 back.
            while (state.index < blocks.size) {
                cursorA = (cursorB + 75) % 128
                try {
                    chars[0] = (blocks[state.index] shr 16).toChar()
                    chars[1] = blocks[state.index].toChar()
                    chars[2] = (blocks[state.index + 1] shr 16).toChar()
                    chars[3] = blocks[state.index + 1].toChar()
                    state.left = chars[1].code + (chars[0].code shl 16)
                    state.right = chars[3].code + (chars[2].code shl 16)
                    CipherState.scheduleKeys(expanded)
                } catch (e: Exception) {
                    throw e
                }
                var round = 0
                // Sixteen rounds: left is XORed with that round's key and passed through
                // CipherState.mix, the reflective helper turns this into the new right half, and
                // the old right half becomes left.
                while (round < 16) {
                    state.left = state.left xor expanded[round]
                    val mixed = CipherState.mix(state.left)
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // This swap cancels the swap made by the last round, and the halves are then XORed
                // with key words 16 and 17, which is why expanded must have at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor expanded[16]
                state.left = state.left xor expanded[17]
                val block = intArrayOf(state.left, state.right)
                // ushr splits each half into two 16-bit chars without sign extension, which
                // mirrors how the input was assembled.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.scheduleKeys(expanded)
                // The four chars go to 2*index through 2*index+3; with index stepping by 2 for
                // each pair of Ints, the outputs tile the buffer without overlap.
                result[state.index * 2] = chars[0]
                result[(state.index * 2) + 1] = chars[1]
                result[(state.index * 2) + 2] = chars[2]
                result[(state.index * 2) + 3] = chars[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept; a length larger than the buffer makes the
            // String constructor throw StringIndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        private fun getWrite(args: Array<Any?>): Any {
            // args[0] must be a ConfigBundle; any other value throws ClassCastException here.
            val bundle = args[0] as ConfigBundle
            stateB = (stateA + 111) % 128
            val enabled = bundle.enabled
            stateA = (stateB + 93) % 128
            return enabled
        }

        // Builds a short string from encodedBytes; each byte becomes one character.
        private fun decodeLiteral(seed: Int, shift: Byte, sizeFactor: Int, out: Array<Any?>) {
            // Every caller shown passes shift 0 and sizeFactor 0, so index starts at 4 and the
            // output array holds a single byte.
            var index = 4 - shift * 4
            val source = encodedBytes
            var position = -1
            // The first byte is seed + 103 narrowed to a byte; each later byte is the previous
            // value minus the next byte of encodedBytes.
            var current = seed + 103
            val size = 1 - sizeFactor * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current = last + -index
                index++
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // The deprecated String(byte[], hibyte) constructor builds each char from
                    // hibyte in the high 8 bits and the unsigned byte in the low 8 bits, so hibyte
                    // 0 maps each byte to one char with the same code.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += -source[index]
                index++
            }
        }
    }

    override fun toString(): String {
        // Each fragment is decoded into a one-element array, cast to String and interned, so equal
        // fragments share a single instance across calls.
        val first = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 63, first)
        val sb = StringBuilder()
        sb.append((first[0] as String).intern())
        sb.append(this.enabled)
        val second = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 41, second)
        sb.append((second[0] as String).intern())
        sb.append(this.label)
        val third = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 13, third)
        sb.append((third[0] as String).intern())
        sb.append(this.items)
        val fourth = arrayOfNulls<Any>(1)
        decodeLongs('\u0000', 0, 28, fourth)
        sb.append((fourth[0] as String).intern())
        sb.append(this.tag)
        val fifth = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 30, fifth)
        sb.append((fifth[0] as String).intern())
        sb.append(this.flagged)
        val sixth = arrayOfNulls<Any>(1)
        decodeLongs('\u2293', 28, 1, sixth)
        sb.append((sixth[0] as String).intern())
        val text = sb.toString()
        stateA = (stateB + 59) % 128
        return text
    }

    fun enabledEntry(): ConfigEntry<Boolean> {
        // The constants and the identity hash only feed dispatch's bitwise mixing; the value
        // returned is always the enabled entry.
        return dispatch(arrayOf<Any?>(this), 1749293385, -1749293385, System.identityHashCode(this)) as ConfigEntry<Boolean>
    }

    override fun hashCode(): Int {
        stateA = (stateB + 119) % 128
        // This is the usual 31-multiplier combination in field order. For example, entry hashes 1,
        // 2, 3, 4 and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115; the Integer boxing does not
        // change the Int arithmetic.
        val result = this.enabled.hashCode().times(31).plus(Integer.valueOf(this.label.hashCode())).times(31).plus(Integer.valueOf(this.items.hashCode())).times(31).plus(Integer.valueOf(this.tag.hashCode())).times(31).plus(Integer.valueOf(this.flagged.hashCode()))
        stateB = (stateA + 121) % 128
        return result
    }

    fun flaggedEntry(): ConfigEntry<Boolean> {
        // Only the shared counters change here; the instance's own state is only read.
        stateB = (stateA + 103) % 128
        val entry = this.flagged
        val step = stateA + 87
        stateB = step % 128
        if (step % 2 == 0) {
            val unreachable = 15 / 0
        }
        return entry
    }

    fun itemsEntry(): ConfigEntry<ArrayList<ListItem>> {
        val step = stateA + 67
        stateB = step % 128
        val entry = this.items
        if (step % 2 == 0) {
            val unreachable = 87 / 0
        }
        stateA = (stateB + 35) % 128
        return entry
    }

    override fun equals(other: Any?): Boolean {
        stateB = (stateA + 75) % 128
        // The identity check returns true at once, before any entry is compared.
        if (this === other) {
            stateB = (stateA + 73) % 128
            return true
        } else if (other !is ConfigBundle) {
            stateA = (stateB + 75) % 128
            return false
        } else if (this.enabled != other.enabled) {
            return false
        } else {
            if (this.label != other.label) {
                return false
            } else if (this.items != other.items) {
                val step = stateA + 67
                stateB = step % 128
                return step % 2 == 0
            } else if (this.tag != other.tag) {
                return false
            } else {
                if (this.flagged != other.flagged) {
                    return false
                }
                return true
            }
        }
    }

    /**
     * Passes a zero marker to reach the defaults constructor, whose parameter list differs from
     * the primary constructor's.
     */
    constructor() : this(0.toByte())

    /**
     * The marker is ignored; each call builds new entries with enabled true, an empty label, a new
     * empty list, an empty tag and flagged false, so instances never share a list.
     */
    constructor(marker: Byte) : this(enabled = ConfigEntry(true), label = ConfigEntry(""), items = ConfigEntry(ArrayList<ListItem>()), tag = ConfigEntry(""), flagged = ConfigEntry(false))
}
