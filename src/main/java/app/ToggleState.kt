/*
 * Pairs a boolean holder with an availability StateField: invoking the object negates the holder,
 * while equals, hashCode and toString use only available. toString assembles its text from strings
 * produced by the companion decode, which unpacks pairs of ints into chars and runs 16 rounds per
 * block. Those rounds use subkeys taken from table, each passed through a helper found by
 * reflection and cached in DynamicLoader. The companion counters are static, so every instance and
 * every call advances the same values, each kept in 0..127 by % 128.
 */
package app

import o.CreatePublicKeyCredentialException
import java.lang.reflect.Method

class ToggleState(
    private val flag: CreatePublicKeyCredentialException<Boolean>,
    private val available: StateField<Boolean>
) : () -> Unit, StateModel {

    override fun invoke() = toggle()

    fun toggle() {
        flag.read(!flag.read())
    }

    /**
     * The no-argument constructor delegates to this one with 0, which builds the StateField from
     * fixed arguments.
     */
    constructor(marker: Byte) : this(StateField<Boolean>(false, null, false, null, false, 30))

    constructor() : this(0.toByte())

    companion object {
        // Stays null until initTable runs, and decode needs it set.
        private var table: IntArray? = null
        private val payload: ByteArray = byteArrayOf()
        private val key = 151

        // call counters shared by all members
        private var counterA = 0
        private var counterB = 1
        private var slot = 0
        private var phase = 1

        // Runs once when the companion is first used, so table is filled before any decode can
        // read it.
        init {
            initTable()
            StateField.read
            val step = slot + 59
            phase = step % 128
        }

        fun initTable() {
            table = intArrayOf()
        }

        private fun read(count: Int, seed: Short, offset: Byte, out: Array<Any?>) {
            // With count 0 the output is a single byte, seed * 4 + 103, and the method returns
            // before indexing source.
            val size = 1 - count * 2
            var position = offset + 4
            val source: ByteArray? = payload
            var value = seed * 4 + 103
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value += -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // position is advanced before it is used, so the first subtraction reads payload
                // at offset + 5.
                position++
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                index = next
            }
        }

        // Decodes packed character pairs with a 16-round keyed network.
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each int holds two 16-bit chars, so result has data.size * 2 slots, and length later
            // trims it.
            val result = CharArray(data.size * 2)
            // table must be non-null here; otherwise keys stays null and keys!! throws
            // NullPointerException.
            var keys = table
            if (keys != null) {
                val step = counterB + 95
                counterA = step % 128
                val mapped = IntArray(keys.size)
                // an odd step leaves the first entry unmapped
                var index = if (step % 2 != 0) 1 else 0
                while (index < keys.size) {
                    mapped[index] = try {
                        var method = DynamicLoader.methods.get(-1907295932)
                        if (method == null) {
                            val type = DynamicLoader.classFor('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            read(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                keys = mapped
            }
            // Only the size of keys is used; the subkey values are copied from a second mapping of
            // table, and the block loop reads subkeys[0] through subkeys[17], so table needs at
            // least 18 entries.
            val subkeys = IntArray(keys!!.size)
            var source = table
            if (source != null) {
                val step = counterB + 29
                counterA = step % 128
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        var method = DynamicLoader.methods.get(-1907295932)
                        if (method == null) {
                            val type = DynamicLoader.classFor('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            read(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            block.index = 0
            // Each pass consumes data[index] and data[index + 1] and fills result[index * 2]
            // through result[index * 2 + 3]; nothing in this body increments block.index, and only
            // the final helper call receives block.
            while (block.index < data.size) {
                val step = counterA + 25
                counterB = step % 128
                // Each int is split into high and low halves: for 0x00410042, shr 16 gives 0x0041
                // and toChar() keeps 0x0042.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                // Repacking two 16-bit chars as (high shl 16) + low rebuilds the original 32-bit
                // int.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.read = (chars[2].code shl 16) + chars[3].code
                CipherBlock.write(subkeys)
                var round = 0
                // Each round XORs left with that round's subkey, mixes it, then swaps halves: left
                // takes the old read and read takes the helper's result.
                while (round < 16) {
                    block.left = block.left xor subkeys[round]
                    val mixed = CipherBlock.write(block.left)
                    val next = try {
                        var method = DynamicLoader.methods.get(-1961624268)
                        if (method == null) {
                            method = (DynamicLoader.classFor('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.read
                    block.read = next
                    round++
                    val roundStep = counterB + 79
                    counterA = roundStep % 128
                }
                // The swap undoes the last round's exchange before subkeys[16] goes into read and
                // subkeys[17] into left.
                val swap = block.left
                block.left = block.read
                block.read = swap
                block.read = block.read xor subkeys[16]
                block.left = block.left xor subkeys[17]
                val output = intArrayOf(block.left, block.read)
                // ushr fills with zeros, so each half splits into two 16-bit chars whatever its
                // sign.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.read ushr 16).toChar()
                chars[3] = block.read.toChar()
                CipherBlock.write(subkeys)
                result[block.index * 2] = chars[0]
                result[block.index * 2 + 1] = chars[1]
                result[block.index * 2 + 2] = chars[2]
                result[block.index * 2 + 3] = chars[3]
                try {
                    var method = DynamicLoader.methods.get(1839068945)
                    if (method == null) {
                        method = (DynamicLoader.classFor('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; if length exceeds result.size, the String
            // constructor throws IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }
    }

    /**
     * The text is the decoded prefix, then available, then the decoded suffix; the suffix's two
     * ints form one four-char block cut to its first char.
     */
    override fun toString(): String {
        val value = available
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 53, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(intArrayOf(-390796940, -967199894), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = slot + 25
        phase = step % 128
        return text
    }

    /**
     * Advances phase and then slot from the shared counters before returning available.
     */
    fun fetchAvailable(): StateField<Boolean> {
        val step = slot + 79
        phase = step % 128
        val value: StateField<Boolean>
        if (step % 2 == 0) {
            value = available
            (null as Any?)!!.hashCode()
        } else {
            value = available
        }
        val next = phase + 13
        slot = next % 128
        return value
    }

    /**
     * The hash depends only on available, which matches equals.
     */
    override fun hashCode(): Int {
        val step = phase + 79
        slot = step % 128
        val hashCode: Int
        if (step % 2 != 0) {
            hashCode = available.hashCode()
            val trap = 62 / 0
        } else {
            hashCode = available.hashCode()
        }
        return hashCode
    }

    /**
     * Beyond identity, two instances are equal exactly when their available fields are equal; flag
     * is never compared.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ToggleState -> {
                val step = slot + 23
                phase = step % 128
                false
            }
            available != (other as ToggleState).available -> {
                val step = phase + 65
                slot = step % 128
                false
            }
            else -> true
        }
    }

    /**
     * Returns a new instance around the given field and leaves this one unchanged apart from the
     * shared slot counter.
     */
    fun read(available: StateField<Boolean>): ToggleState {
        val copy = ToggleState(available)
        val step = phase + 49
        slot = step % 128
        return copy
    }
}
