/*
 * Holds a consent category's order, name and list of benefits, with equality and hashing over all
 * three and a toString that joins those values with text pieces built at runtime by decode. Each
 * decode step finds a static helper method by reflection, caches it in ReflectionCache under an
 * integer key, and invokes it. decode first works out a length, then walks a table backwards from
 * a computed index, turning each entry into a character by adding the previous character's code.
 * decodeName builds the method names for those lookups from nameBytes, and all calls share the
 * companion's tables and keys.
 */
package o

import java.lang.reflect.Method

class ConsentCategory(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "categoryOrder")
    private var categoryOrder: Long,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "categoryName")
    private var categoryName: String,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "benefits")
    private var benefits: List<ConsentBenefit>
) {

    override fun toString(): String {
        // Each decode call differs only in its arguments, which select the separator text placed
        // around each field value; intern makes repeated results share one String instance.
        return StringBuilder(decode(-1364494010, 0, 1663997654, 72, 8).intern()).append(categoryOrder)
            .append(decode(-1364494033, 0, 1663997679, 107, -3).intern()).append(categoryName)
            .append(decode(-1364494033, 0, 1663997693, 38, -7).intern()).append(benefits)
            .append(decode(-1364494036, 0, 1663997703, -123, -17).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combination over the same three fields that equals
        // compares, so equal objects hash equally; for example, order hash 1, name hash h and
        // benefits hash b give (31 + h) * 31 + b.
        return (categoryOrder.hashCode() * 31 + categoryName.hashCode()) * 31 + benefits.hashCode()
    }

    fun getCategoryOrder(): Long = categoryOrder

    fun getCategoryName(): String = categoryName

    fun getBenefits(): List<ConsentBenefit> = benefits

    /**
     * Fields are compared in declaration order and the first difference returns false; benefits
     * uses List equality, which is element-wise and order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentCategory) return false
        if (categoryOrder != other.categoryOrder) return false
        if (categoryName != other.categoryName) return false
        return benefits == other.benefits
    }

    companion object {
        /**
         * Every table entry and every key constant passes through xor with MASK and is then
         * narrowed before use.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 99

        private val nameBytes = byteArrayOf()
        /**
         * Read only on the paths where the byte array being checked is null.
         */
        private var shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        private val tableOffset = 1770997364
        private val lengthKey = -178376884
        private val charKey = -1542805085

        // Runs a reflective step and rethrows the underlying cause of any failure.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps the helper's exception, so its cause is rethrown to
                // surface that exception; if there is no cause, the caught throwable itself is
                // thrown.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string from the lookup tables.
        private fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthToken: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            // The helper combines lengthToken with lengthKey; a result of -1 means the length must
            // instead be read from a table.
            var length = unwrapped {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second = first
                    method = owner.getMethod(
                        decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                        Int::class.java, Int::class.java
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthToken, lengthKey) as Int
            }
            // Besides choosing the table lookup, this flag later shifts the start index up by one.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    // Each byte goes through a second cached helper; the mapped array only decides
                    // which branch runs below, since the else branch reads byteTable directly.
                    for (n in bytes.indices) {
                        val value = bytes[n]
                        mapped[n] = unwrapped {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (NAME_SEED and 5).toByte()
                                val second = (first - 1).toByte()
                                method = owner.getMethod(
                                    decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                                    Int::class.java
                                )
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = mapped
                }
                length = if (bytes == null) {
                    val table = shortTable
                    // The index is (tableOffset xor MASK) plus offset; the entry is unmasked,
                    // narrowed to Short, offset by the unmasked lengthKey and narrowed again.
                    val first = (table!![(tableOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort()
                    (first + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val position = unwrapped {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second = first
                            method = owner.getMethod(
                                decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                                Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, tableOffset) as Int
                    }
                    ((table!![position].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt())
                        .toByte().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last character's slot; for example, offset 10 and length 5
                // give base + 13, or base + 14 when the length came from the table.
                val start = (tableOffset.toLong() xor MASK).toInt() + (offset + length - 2)
                state.index = (if (fromTable) 1 else 0) + start
                // The helper gets the state, seed, charKey and builder and returns a
                // StringBuilder; state.current is then appended as the first character and becomes
                // the previous one for the running sum.
                val result = unwrapped {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        method = owner.getMethod(
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } as StringBuilder
                result.append(state.current)
                state.previous = state.current
                val source = byteTable
                // The unmasked copy is only tested for null; the loop below still reads byteTable
                // itself.
                val copy = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    source
                }
                val useBytes = copy != null
                state.count = 1
                // Count starts at 1 because one character is already written, so length - 1 more
                // follow, read from decreasing indexes; for example, unmasked entry 3 with shift 2
                // gives 5, xor key 0 keeps 5, and a previous 'A' (65) yields 70, 'F'.
                while (state.count < length) {
                    state.current = if (useBytes) {
                        ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When the length is zero or negative nothing is appended and the builder's current
            // contents are returned.
            return builder.toString()
        }

        // Builds a reflective member name from the name table.
        private fun decodeName(base: Short, width: Int, from: Short): String {
            // The output length is 1 - 4 * width; width 0 gives one character and width -1 gives
            // five.
            val size = 1 - width * 4
            val bytes = nameBytes
            // The first byte is base * 2 + 102, and each later byte adds the next nameBytes entry
            // to the previous value.
            var value = base * 2 + 102
            var position = from + 4
            val out = ByteArray(size)
            var written = 0
            while (true) {
                // The position is advanced before it is read, so the first entry used is from + 5.
                position++
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255 and used directly as a character code.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += bytes[position]
                written = next
            }
        }
    }
}
