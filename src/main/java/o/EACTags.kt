/*
 * Holds six Field values, five Boolean flags and one String label, as a state model with value
 * equality, hashing, accessors and a copy helper, and builds its text form from strings decoded at
 * runtime. The companion's decoders turn numeric arguments plus shared key fields into strings:
 * decodeIndexed chains characters read from byteTable or keyD, and decodeChars rewrites a char
 * array in place. Helper methods are resolved by reflection, with names built by methodName, and
 * each Method is cached in MethodCache.cache under an int key, so it is resolved only on first
 * use. The key fields are assigned in the companion's init block before any decoder can run.
 */
package o

import core.StateModel
import domain.Field

import java.lang.reflect.Method

/**
 * All six Field references are vals, so an instance never swaps a field; a changed value needs
 * copy or a new instance.
 */
class EACTags(
    private val available: Field<Boolean>,
    private val label: Field<String>,
    private val write: Field<Boolean>,
    private val invoke: Field<Boolean>,
    private val flag: Field<Boolean>,
    private val read: Field<Boolean>
) : StateModel {

    /**
     * The byte argument is ignored; every instance built here starts with all flags false except
     * read, which is true, and an empty label.
     */
    constructor(b: Byte) : this(
        available = Field(false),
        label = Field(""),
        write = Field(false),
        invoke = Field(false),
        flag = Field(false),
        read = Field(true),
    )

    /**
     * Delegates to the byte constructor, so the no-argument and byte forms give equal instances.
     */
    constructor() : this(0.toByte())

    /**
     * Appends each field in declaration order, each followed by a separator string decoded at call
     * time; intern makes repeated calls share one String instance per separator.
     */
    override fun toString(): String = run {
        val sb = StringBuilder(
            Companion.decodeIndexed(
                1140757528, (-84).toByte(), 90199549, 0.toShort(), -49,
            ).intern()
        )
        sb.append(available).append(Companion.decodeChars(emptyCharArray, 1).intern())
        sb.append(label).append(Companion.decodeIndexed(1140757504, 42.toByte(), 90199600, 0.toShort(), -71).intern())
        sb.append(write).append(Companion.decodeIndexed(1140757504, 100.toByte(), 90199629, 0.toShort(), -72).intern())
        sb.append(invoke).append(Companion.decodeChars(emptyCharArray, 1).intern())
        sb.append(flag).append(Companion.decodeChars(emptyCharArray, 1).intern())
        sb.append(read).append(Companion.decodeChars(emptyCharArray, 1).intern())
        sb.toString()
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 scheme, so the order of the six
     * fields changes the result; it uses the same fields as equals, keeping equal instances at
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = available.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + write.hashCode()
        result = 31 * result + invoke.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + read.hashCode()
        return result
    }

    /**
     * Two instances are equal only when all six Field values are equal by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EACTags) return false
        return available == other.available &&
            label == other.label &&
            write == other.write &&
            invoke == other.invoke &&
            flag == other.flag &&
            read == other.read
    }

    fun available(): Field<Boolean> = available

    /**
     * Returns the invoke field, not the read field; readFlag returns read.
     */
    fun read(): Field<Boolean> = invoke

    /**
     * Returns the write field; the method named write returns flag instead.
     */
    fun writeFlag(): Field<Boolean> = write

    fun readFlag(): Field<Boolean> = read

    fun label(): Field<String> = label

    /**
     * Returns the flag field.
     */
    fun write(): Field<Boolean> = flag

    /**
     * Each omitted argument reuses this instance's Field reference, so the copy and the original
     * share those Field objects.
     */
    fun copy(
        available: Field<Boolean> = this.available,
        label: Field<String> = this.label,
        write: Field<Boolean> = this.write,
        invoke: Field<Boolean> = this.invoke,
        flag: Field<Boolean> = this.flag,
        read: Field<Boolean> = this.read
    ): EACTags = EACTags(available, label, write, invoke, flag, read)

    companion object {
        // XORed with stored keys and table entries before they are used as numbers.
        private const val MASK = 0x264559edf55e2f5eL

        private val emptyCharArray: CharArray = charArrayOf()

        private val nameTable: ByteArray = byteArrayOf()

        // Passed, together with the index offset, to the helper that decodes each char in
        // decodeChars.
        private var keyC: Long = 1262294630524891651L
        private var keyD: ShortArray? = null

        private var decodeSeed: Int = 0
        private var byteTable: ByteArray = byteArrayOf()
        private var keyA: Int = 0
        private var keyB: Int = 0

        // Reassigns the keys at class initialization, before decodeIndexed or decodeChars can read
        // them.
        init {
            keyA = 264340829
            keyB = -178376901
            decodeSeed = 1230979954
            byteTable = byteArrayOf()
            keyC = 1262294630524891651L
        }

        // Decodes a string from the byte (or short) table; helper methods are resolved reflectively and cached.
        @JvmStatic
        private fun decodeIndexed(
            seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthKey: Int
        ): String {
            // The state carries index, current, previous and count across the first reflective
            // call and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthSeed = keyB
            // Length comes from a cached static helper taking lengthKey and keyB; a null receiver
            // in invoke means the method is static.
            var length: Int = try {
                val method = (MethodCache.cache[-2013912985] as Method?) ?: run {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameTable.size.toByte()
                    type.getMethod(
                        methodName(0, size.toInt(), (size - 4).toByte().toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).also { MethodCache.cache[-2013912985] = it }
                }
                method.invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so its cause
                // is rethrown to surface the original error.
                throw e.cause ?: e
            }
            // -1 means the length has to be read from the tables
            val fromTable = length == -1
            if (fromTable) {
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        converted[index] = try {
                            val method = (MethodCache.cache[26780931] as Method?) ?: run {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                type.getMethod(methodName(0, 3, 0), Int::class.javaPrimitiveType)
                                    .also { MethodCache.cache[26780931] = it }
                            }
                            method.invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                // A non-null table selects byteTable as the length source; otherwise the short
                // array keyD is read at an offset derived from keyA.
                length = if (table != null) {
                    val source = byteTable
                    val positionSeed = keyA
                    val position: Int = try {
                        val method = (MethodCache.cache[-2013912985] as Method?) ?: run {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameTable.size.toByte()
                            type.getMethod(
                                methodName(0, size.toInt(), (size - 4).toByte().toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            ).also { MethodCache.cache[-2013912985] = it }
                        }
                        method.invoke(null, offset, positionSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source[position].toLong() xor MASK).toInt().toByte() +
                        (keyB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((keyD!![(keyA.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (keyB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding and returns an empty string.
            if (length > 0) {
                // Sets the start index to the last entry this string uses; the loop reads
                // backwards from there, one entry per remaining character.
                state.index = (if (fromTable) 1 else 0) + (keyA.toLong() xor MASK).toInt() + (offset + length - 2)
                val seedValue = decodeSeed
                val appended = try {
                    val method = (MethodCache.cache[-225920088] as Method?) ?: run {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        type.getMethod(
                            methodName(0, 0, 0),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        ).also { MethodCache.cache[-225920088] = it }
                    }
                    // The helper receives the builder and returns it; state.current is then
                    // appended as the first character.
                    method.invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useTable = table != null
                state.count = 1
                // Each later character is the entry XORed with MASK, plus shift, XORed with
                // xorKey, plus the previous character's code; for example 5 from the table part
                // after a previous 'A' (65) gives 70.
                while (state.count < length) {
                    state.current = if (useTable) {
                        ((((byteTable[state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((keyD!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    // Because each character depends on the one before, one wrong entry corrupts
                    // every character that follows it.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes a string from a char array; the first four chars are key material and are dropped.
        @JvmStatic
        private fun decodeChars(charArray: CharArray, skip: Int): String {
            val data = MRTDData()
            // The prepared array keeps the first four chars as key material that the loop reads
            // but never rewrites.
            val chars = MRTDData.prepare(keyC xor -0x3D9CC8E7288DA91CL, charArray, skip)
            data.index = 4
            // The loop body never increments data.index itself, so the loop ends only through the
            // reflective call that receives data.
            while (data.index < chars.size) {
                data.offset = data.index - 4
                val position = data.index
                // Each char is XORed with one of the four leading chars, chosen by index modulo 4;
                // for example index 9 uses chars[1].
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = keyC
                chars[position] = try {
                    val method = (MethodCache.cache[-1783642377] as Method?) ?: run {
                        (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        ).also { MethodCache.cache[-1783642377] = it }
                    }
                    // The helper turns the mixed value, its offset from the start of the payload,
                    // and keyC into the decoded char stored at the same position.
                    method.invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val method = (MethodCache.cache[-551961777] as Method?) ?: run {
                        (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "", Any::class.java, Any::class.java
                        ).also { MethodCache.cache[-551961777] = it }
                    }
                    method.invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved helper method from the name table.
        @JvmStatic
        private fun methodName(b: Byte, i: Int, s: Short): String {
            // With b = 0 the output is one byte long, so the loop returns on its first pass with
            // value 110 - 2*i truncated to a byte; for example i = 3 yields a single byte of value
            // 104.
            var index = s * 3 + 4
            var value = 110 - i * 2
            val table = nameTable
            // The output length is 1 - 4*b, so only b = 0 gives a one-byte name; every caller here
            // passes 0.
            val size = 1 - b * 4
            val out = ByteArray(size)
            var position = 0
            if (table == null) {
                value += -index
                index++
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // The table is read only when more than one byte is produced; each step subtracts
                // the next table entry from the running value.
                val step = table[index]
                position = next
                value += -step
                index++
            }
        }
    }
}
