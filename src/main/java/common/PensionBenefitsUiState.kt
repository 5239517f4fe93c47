/*
 * Holds an immutable set of pension-benefits screen values: six FieldState wrappers plus a
 * PensionBenefitsType, with value-style copy, equals, hashCode and toString. Most accessors return
 * their field directly, but subtitle() goes through the companion's dispatch, which hands back the
 * same field. toString assembles its labels at call time from the companion's decoders: decodeInts
 * runs sixteen rounds over pairs of ints, and decodeText walks a byte or short table backwards,
 * building each char from the one before it. Methods those decoders need are looked up by
 * reflection once and then cached in ReflectionCache under an int key.
 */
package common

import ro.fenbeto.pensions.model.PensionBenefitsType
import java.lang.reflect.Method

/**
 * All seven fields are private vals, so an instance never changes after construction; copy is the
 * only way to derive a changed state.
 */
class PensionBenefitsUiState(
    private val enabled: FieldState<Boolean>,
    private val title: FieldState<String>,
    private val subtitle: FieldState<String>,
    private val summary: FieldState<String>,
    private val items: FieldState<List<String>>,
    private val icon: FieldState<IconInfo>,
    private val type: PensionBenefitsType
) : UiState {

    /**
     * The marker value is never read, so every call yields the same defaults: enabled true, empty
     * texts, an empty list, a fresh IconInfo and the BENEFITS type.
     */
    constructor(marker: Byte) : this(
        enabled = FieldState(true),
        title = FieldState(""),
        subtitle = FieldState(""),
        summary = FieldState(""),
        items = FieldState(emptyList()),
        icon = FieldState(IconInfo()),
        type = PensionBenefitsType.BENEFITS
    )

    /**
     * Delegates with a zero byte, which gives exactly the defaults of the byte constructor.
     */
    constructor() : this(0.toByte())

    /**
     * Wraps this in a one-element array for dispatch, which ignores its three int arguments and
     * returns this.subtitle; the cast only restores the generic type.
     */
    @Suppress("UNCHECKED_CAST")
    fun subtitle(): FieldState<String> =
        dispatch(arrayOf<Any?>(this), -372490797, 372490797, System.identityHashCode(this)) as FieldState<String>

    fun summary(): FieldState<String> = summary

    fun type(): PensionBenefitsType = type

    fun icon(): FieldState<IconInfo> = icon

    fun title(): FieldState<String> = title

    fun items(): FieldState<List<String>> = items

    /**
     * Each parameter defaults to the current value, so copy(type = other) keeps the other six
     * FieldState references shared with this instance.
     */
    fun copy(
        enabled: FieldState<Boolean> = this.enabled,
        title: FieldState<String> = this.title,
        subtitle: FieldState<String> = this.subtitle,
        summary: FieldState<String> = this.summary,
        items: FieldState<List<String>> = this.items,
        icon: FieldState<IconInfo> = this.icon,
        type: PensionBenefitsType = this.type
    ): PensionBenefitsUiState = PensionBenefitsUiState(enabled, title, subtitle, summary, items, icon, type)

    /**
     * Alternates decoded labels with field values in declaration order (enabled, title, subtitle,
     * summary, items, icon, type), then appends a decoded closing piece; every label is decoded
     * again on each call and interned.
     */
    override fun toString(): String {
        val prefix = decodeText(1917130773, 0.toByte(), 257382204, 0.toShort(), -127)
        val withEnabled = StringBuilder(prefix).append(enabled)
        val afterEnabled = withEnabled.append(decodeInts(intArrayOf(), 11))
        val withTitle = afterEnabled.append(title)
        val afterTitle = withTitle.append(decodeInts(intArrayOf(), 8))
        val withSubtitle = afterTitle.append(subtitle)
        return withSubtitle.append(decodeText(1917130737, 0.toByte(), 257382245, 0.toShort(), -127))
            .append(summary)
            .append(decodeText(1917130737, 0.toByte(), 257382256, 0.toShort(), -127))
            .append(items)
            .append(decodeInts(intArrayOf(), 24))
            .append(icon)
            .append(decodeText(1917130737, 0.toByte(), 257382267, 0.toShort(), -127))
            .append(type)
            .append(decodeInts(intArrayOf(304502007, -1327273706), 1))
            .toString()
    }

    /**
     * Folds the same seven fields as equals with the usual multiplier of 31, so two states that
     * are equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + icon.hashCode()
        return 31 * result + type.hashCode()
    }

    /**
     * Checks identity first, then the runtime type, then compares each field with structural
     * equality, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PensionBenefitsUiState) return false
        if (!(enabled == other.enabled)) return false
        if (!(title == other.title)) return false
        if (!(subtitle == other.subtitle)) return false
        if (!(summary == other.summary)) return false
        if (!(items == other.items)) return false
        if (!(icon == other.icon)) return false
        if (!(type == other.type)) return false
        return true
    }

    /**
     * Seeds and tables are stored in a masked form and are XORed with TABLE_KEY at each point of
     * use, never once up front.
     */
    companion object {
        private const val length: Int = 149
        private const val TABLE_KEY = 0x264559edf55e2f5eL
        private val nameData: ByteArray? = byteArrayOf()
        private var indexSeed = 100042650
        private var countSeed = -178376928
        private var textSeed = 2028259173
        private var byteTable: ByteArray? = byteArrayOf()
        private var intTable: IntArray? = intArrayOf()
        private var shortTable: ShortArray? = null

        /**
         * The salt, key and hash arguments are not used; the result depends only on the first
         * element of args.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun dispatch(args: Array<Any?>, salt: Int, key: Int, hash: Int): Any? = subtitleOf(args)

        /**
         * args[0] must be a PensionBenefitsUiState, or the cast throws ClassCastException.
         */
        private fun subtitleOf(args: Array<Any?>): Any? {
            val state = args[0] as PensionBenefitsUiState
            return state.subtitle
        }

        // Method handles are resolved once and cached by key; failures surface their cause.
        private fun callHidden(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only on a cache miss; later calls with the same key reuse
                // the stored Method.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // Passing null as the receiver means the resolved method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target, so rethrowing the cause lets
                // callers see the target's own exception; if there is no cause, the original is
                // rethrown.
                throw e.cause ?: e
            }
        }

        /**
         * length and 3 gives 149 and 3 = 1, so first is 1 and second is 0, which makes decodeName
         * build a one-byte name; the method takes one int.
         */
        private fun keyMethod(): Method {
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val first = (length and 3).toByte()
            val second = (first - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), second.toShort(), second.toInt(), name)
            return owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        /**
         * With both arguments 0, decodeName again builds a one-byte name; the method found takes
         * two ints and is used by decodeText to combine offsets with seeds.
         */
        private fun compareMethod(): Method {
            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val first: Byte = 0
            val second: Byte = first
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), second.toShort(), second.toInt(), name)
            return owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        /**
         * The method takes one int; decodeText applies it to every byte of byteTable.
         */
        private fun byteMethod(): Method {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val first: Byte = 2
            val second = (first - 2).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), second.toShort(), second.toInt(), name)
            return owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        /**
         * The method takes (Object, int, int, Object); decodeText calls it with the decoder state,
         * the cursor factor, textSeed and the output builder.
         */
        private fun appendMethod(): Method {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val second: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeName(8.toShort(), second.toShort(), second.toInt(), name)
            return owner.getMethod(
                name[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
        }

        /**
         * The method takes (Object, int, Object, Object); decodeInts calls it once per round with
         * the decoder state and the round value.
         */
        private fun roundMethod(): Method =
            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )

        /**
         * The method takes two Objects; decodeInts calls it with the decoder after each block.
         */
        private fun advanceMethod(): Method =
            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        /**
         * Interning means repeated decodes of the same input share one String instance.
         */
        private fun decodeInts(elements: IntArray, size: Int): String {
            val args = arrayOfNulls<Any>(1)
            decodeInts(elements, size, args)
            return (args[0] as String).intern()
        }

        // Decodes int pairs with a 16-round block cipher into two chars per int.
        private fun decodeInts(elements: IntArray, size: Int, args: Array<Any?>) {
            val decoder = BlockCipherState()
            val intArray = CharArray(4)
            val chars = CharArray(elements.size * 2)
            val table = intTable
            // Each table entry is passed through keyMethod; a null intTable stays null, and the !!
            // below then throws NullPointerException.
            val keys = if (table != null) {
                IntArray(table.size) { index -> callHidden(-1907295932, ::keyMethod, table[index]) as Int }
            } else {
                table
            }

            val decodedKeys = IntArray(keys!!.size)
            // Both mapped arrays come from the same intTable; keys sets only the length, and this
            // second mapping supplies the values copied into decodedKeys.
            val source = intTable
            val tableBytes = if (source != null) {
                IntArray(source.size) { index -> callHidden(-1907295932, ::keyMethod, source[index]) as Int }
            } else {
                source
            }
            System.arraycopy(tableBytes, 0, decodedKeys, 0, decodedKeys.size)
            decoder.index = 0

            // Each pass reads elements[index] and elements[index + 1], so an odd-length array runs
            // past its end on the last pair.
            while (decoder.index < elements.size) {
                intArray[0] = (elements[decoder.index] shr 16).toChar()
                intArray[1] = elements[decoder.index].toChar()
                intArray[2] = (elements[decoder.index + 1] shr 16).toChar()
                intArray[3] = elements[decoder.index + 1].toChar()

                decoder.left = (intArray[0].code shl 16) + intArray[1].code
                decoder.right = (intArray[2].code shl 16) + intArray[3].code

                BlockCipherState.prepareKeys(decodedKeys)
                // Each round XORs the left half with that round's key, runs it through round and
                // roundMethod, then moves right into left and the result into right.
                for (round in 0 until 16) {
                    decoder.left = decoder.left xor decodedKeys[round]

                    val mix = BlockCipherState.round(decoder.left)
                    val mixed = callHidden(-1961624268, ::roundMethod, decoder, mix, decoder, decoder) as Int

                    decoder.left = decoder.right
                    decoder.right = mixed
                }

                // Undoes the swap from the last round, then XORs in keys 16 and 17, so decodedKeys
                // needs at least 18 entries.
                val swapped = decoder.left
                decoder.left = decoder.right
                decoder.right = swapped

                decoder.right = decoder.right xor decodedKeys[16]
                decoder.left = decoder.left xor decodedKeys[17]

                intArray[0] = (decoder.left ushr 16).toChar()
                intArray[1] = decoder.left.toChar()
                intArray[2] = (decoder.right ushr 16).toChar()
                intArray[3] = decoder.right.toChar()

                BlockCipherState.prepareKeys(decodedKeys)
                // chars holds two slots per int, so the pair at index i fills chars[2i] through
                // chars[2i + 3].
                val targetOffset = decoder.index * 2
                chars[targetOffset] = intArray[0]
                chars[targetOffset + 1] = intArray[1]
                chars[targetOffset + 2] = intArray[2]
                chars[targetOffset + 3] = intArray[3]
                // Moves the decoder on to the next pair
                callHidden(1839068945, ::advanceMethod, decoder, decoder)
            }
            // Only the first size chars are kept; a size larger than chars.size makes the String
            // constructor throw.
            args[0] = String(chars, 0, size)
        }

        /**
         * Interned for the same reason as decodeInts, so identical labels share one instance.
         */
        private fun decodeText(cursorFactor: Int, xor1: Byte, xor2: Int, xor3: Short, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeText(cursorFactor, xor1, xor2, xor3, offset, out)
            val result = (out[0] as String).intern()
            return result
        }

        // Decodes text from the byte table, or the short table when no byte table is present.
        private fun decodeText(
            cursorFactor: Int,
            xor1: Byte,
            xor2: Int,
            xor3: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            val decoder = TextCipherState()
            val sb = StringBuilder()
            // A result of -1 means the length must be read from a table; any other result is used
            // directly as the char count.
            val lengthFlag = callHidden(-2013912985, ::compareMethod, offset, countSeed) as Int
            var count = lengthFlag
            val fromTable = if (lengthFlag == -1) 1 else 0

            if (fromTable != 0) {
                val bytes = byteTable
                // This mapped copy is only tested for null; the length is read from the raw
                // byteTable.
                val checked = if (bytes != null) {
                    ByteArray(bytes.size) { index -> callHidden(26780931, ::byteMethod, bytes[index].toInt()) as Byte }
                } else {
                    bytes
                }
                if (checked != null) {
                    val table = byteTable
                    val index = callHidden(-2013912985, ::compareMethod, xor2, indexSeed) as Int
                    // The unmasked table entry plus the unmasked countSeed is cut to a byte, so
                    // count ends up between -128 and 127.
                    count = ((table!![index].toLong() xor TABLE_KEY).toInt().toByte() +
                        (countSeed.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                } else {
                    // Used when byteTable is null; the same arithmetic is done on shortTable, cut
                    // to a short.
                    count = ((shortTable!![(indexSeed.toLong() xor TABLE_KEY).toInt() + xor2].toLong() xor TABLE_KEY)
                        .toInt().toShort() + (countSeed.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding and leaves the result empty.
            if (count > 0) {
                // The start position adds one more step when the length came from a table.
                val start = (indexSeed.toLong() xor TABLE_KEY).toInt() + (xor2 + count - 2)
                decoder.position = (if (fromTable != 0) 1 else 0) + start
                // The first char is whatever decoder.current holds after appendMethod returns; it
                // seeds the chain of differences below.
                val target = callHidden(-225920088, ::appendMethod, decoder, cursorFactor, textSeed, sb) as StringBuilder
                target.append(decoder.current)
                decoder.previous = decoder.current

                // The unmasked copy only decides which table to read; the loop below reads
                // byteTable again and unmasks each entry as it goes.
                var bytes = byteTable
                if (bytes != null) {
                    val plain = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        plain[index] = (bytes[index].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                    bytes = plain
                }
                val useBytes = if (bytes != null) 1 else 0

                // Starting at 1 yields count - 1 more chars, so the result has count chars. Each
                // one is the unmasked entry plus xor3, cut to the element width, XORed with xor1
                // and added to the previous char: a step of 3 after 'a' (97) gives 'd' (100). The
                // position moves down, so tables are read backwards.
                decoder.count = 1
                while (decoder.count < count) {
                    decoder.current = if (useBytes != 0) {
                        ((((byteTable!![decoder.position--].toLong() xor TABLE_KEY).toInt().toByte() + xor3)
                            .toByte().toInt() xor xor1.toInt()) + decoder.previous.code).toChar()
                    } else {
                        ((((shortTable!![decoder.position--].toLong() xor TABLE_KEY).toInt().toShort() + xor3)
                            .toShort().toInt() xor xor1.toInt()) + decoder.previous.code).toChar()
                    }
                    sb.append(decoder.current)
                    decoder.previous = decoder.current
                    decoder.count++
                }
            }

            out[0] = sb.toString()
        }

        /**
         * Builds 1 - 2 * second bytes; the first byte is first + 102, and each later byte adds the
         * next nameData entry, starting at 4 - 4 * third. For example, second = -1 gives three
         * bytes.
         */
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            val start = 4 - third * 4
            val data = nameData
            val size = 1 - second * 2
            var value = first + 102
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            var cursor = start
            // A null nameData moves the cursor and value by start; it is only read when more than
            // one byte is needed, and then the !! below throws.
            if (data == null) {
                cursor++
                value += start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char, as with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![cursor]
                index++
                cursor++
                value += step
            }
        }
    }
}
