/*
 * Holds one screen's view state as a set of StateValue wrappers and exposes it through properties,
 * accessor methods and copy helpers. Public constructor properties carry defaults. From outside
 * the class, the private ones are reached through accessor methods, and four accessors read their
 * field through dispatch, where a selector built from two integers picks the field. equals,
 * hashCode and toString cover the public properties from background through items and ignore the
 * private ones. The labels toString prints, and the names of static helper methods, are built at
 * run time by decoders in the companion objects; those decoders find the helpers by reflection and
 * keep them in ReflectionCache.methods under integer keys, so each lookup runs once per key and
 * its result is then shared.
 */
package model

import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.collections.emptyList
import kotlin.jvm.internal.Intrinsics

/**
 * Every caller must supply the parameters from entries to action, because they have no defaults.
 * The defaulted ones start as zero, false, DisplayMode.NONE, an empty list, or a ScreenConfig with
 * blank text, status ACTIVE and visible set.
 */
public class ScreenState(
    public val background: StateValue<ScreenConfig> = StateValue(
        ScreenConfig("", "", "", "", true, StepStatus.ACTIVE, 0, description = "", visible = true)
    ),
    public val enabled: StateValue<Boolean> = StateValue(true),
    public val mode: StateValue<DisplayMode> = StateValue(DisplayMode.NONE),
    public val scaleX: StateValue<Double> = StateValue(0.0),
    public val scaleY: StateValue<Double> = StateValue(0.0),
    public val count: StateValue<Long> = StateValue(0L),
    public val visible: StateValue<Boolean> = StateValue(false),
    public val ratio: StateValue<Double> = StateValue(0.0),
    public val offsetX: StateValue<Double> = StateValue(0.0),
    public val total: StateValue<Long> = StateValue(0L),
    public val selected: StateValue<Boolean> = StateValue(false),
    public val alpha: StateValue<Double> = StateValue(0.0),
    public val minValue: StateValue<Double> = StateValue(0.0),
    public val maxCount: StateValue<Long> = StateValue(0L),
    public val locked: StateValue<Boolean> = StateValue(false),
    public val threshold: StateValue<Double> = StateValue(0.0),
    public val lowRatio: StateValue<Double> = StateValue(0.0),
    public val highCount: StateValue<Long> = StateValue(0L),
    public val checked: StateValue<Boolean> = StateValue(false),
    public val weight: StateValue<Double> = StateValue(0.0),
    public val bias: StateValue<Double> = StateValue(0.0),
    public val steps: StateValue<Long> = StateValue(0L),
    public val hidden: StateValue<Boolean> = StateValue(false),
    public val pinned: StateValue<Boolean> = StateValue(false),
    public val items: StateValue<List<ListItem>> = StateValue(emptyList()),
    private val entries: StateValue<List<EntryItem>>,
    private val content: StateValue<ContentInfo>,
    private val toggles: StateValue<ToggleState>,
    private val loading: StateValue<Boolean>,
    private val flagWithCount: StateValue<Pair<Boolean, Int>>,
    private val expanded: StateValue<Boolean>,
    private val records: StateValue<List<RecordItem>>,
    private val input: StateValue<InputState>,
    private val config: StateValue<ConfigState>,
    private val title: StateValue<String>,
    private val subtitle: StateValue<String>,
    private val textEntry: StateValue<TextEntry>,
    private val confirmed: StateValue<Boolean>,
    private val action: StateValue<ValueTriple<Boolean, String, () -> Unit>>
) : ViewState {

    // Each parameter defaults to the matching property of this instance, so a call such as
    // copy(alpha = x) swaps only that StateValue reference and passes the others along as they
    // are. Only the public properties can be replaced through this overload.
    public fun copy(
        background: StateValue<ScreenConfig> = this.background,
        enabled: StateValue<Boolean> = this.enabled,
        mode: StateValue<DisplayMode> = this.mode,
        scaleX: StateValue<Double> = this.scaleX,
        scaleY: StateValue<Double> = this.scaleY,
        count: StateValue<Long> = this.count,
        visible: StateValue<Boolean> = this.visible,
        ratio: StateValue<Double> = this.ratio,
        offsetX: StateValue<Double> = this.offsetX,
        total: StateValue<Long> = this.total,
        selected: StateValue<Boolean> = this.selected,
        alpha: StateValue<Double> = this.alpha,
        minValue: StateValue<Double> = this.minValue,
        maxCount: StateValue<Long> = this.maxCount,
        locked: StateValue<Boolean> = this.locked,
        threshold: StateValue<Double> = this.threshold,
        lowRatio: StateValue<Double> = this.lowRatio,
        highCount: StateValue<Long> = this.highCount,
        checked: StateValue<Boolean> = this.checked,
        weight: StateValue<Double> = this.weight,
        bias: StateValue<Double> = this.bias,
        steps: StateValue<Long> = this.steps,
        hidden: StateValue<Boolean> = this.hidden,
        pinned: StateValue<Boolean> = this.pinned,
        items: StateValue<List<ListItem>> = this.items
    ): ScreenState {
        // Named arguments bind each value to the property of the same name, so their order in this
        // call does not matter.
        return ScreenState(
            background = background, enabled
                = enabled, mode =
                mode, scaleX =
                scaleX, scaleY =
                scaleY, count =
                count, visible =
                visible, ratio =
                ratio, offsetX =
                offsetX, total =
                total, selected =
                selected, alpha =
                alpha, minValue =
                minValue, maxCount =
                maxCount, locked =
                locked, threshold =
                threshold, lowRatio
                = lowRatio, highCount =
                highCount, checked =
                checked, weight =
                weight, bias =
                bias, steps =
                steps, hidden =
                hidden, pinned =
                pinned, items =
                items
        )
    }

    // Alternates decoded labels with the public properties in declaration order. Each decodeString
    // slice starts where the previous one ended: 0 plus 34 gives 34, 34 plus 12 gives 46, 46 plus
    // 17 gives 63, and so on up to the closing one-character slice at 748, which ends at the 749th
    // char of ENCODED_CHARS. Changing one count without shifting every later offset would misalign
    // all the labels after it.
    public override fun toString(): String {
        // intern returns the canonical instance for each label text, so a label from one call is
        // reference-identical to the same label from any other call.
        return decodeString(34, '\ua92b', 0).intern() + this.background + decodeString(12, '\ub4aa', 34).intern() + this.enabled + decodeString(17, '\u0000', 46).intern() + this.mode + decodeString(37, '\u177c', 63).intern() + this.scaleX + decodeString(40, '\ue4b8', 100).intern() + this.scaleY + decodeString(35, '\u0000', 140).intern() + this.count + decodeString(39, '\u0000', 175).intern() + this.visible + decodeString(34, '\u0000', 214).intern() + this.ratio + decodeString(37, '\u0000', 248).intern() + this.offsetX + decodeString(32, '\u0000', 285).intern() + this.total + decodeString(36, '\u7950', 317).intern() + this.selected + decodeString(24, '\u0000', 353).intern() + this.alpha + decodeString(27, '\u2731', 377).intern() + this.minValue + decodeString(22, '\u9025', 404).intern() + this.maxCount + decodeString(26, '\u0000', 426).intern() + this.locked + decodeString(31, '\u612e', 452).intern() + this.threshold + decodeString(34, '\u0000', 483).intern() + this.lowRatio + decodeString(29, '\u26ba', 517).intern() + this.highCount + decodeString(33, '\u0000', 546).intern() + this.checked + decodeString(33, '\u0000', 579).intern() + this.weight + decodeString(36, '\u0000', 612).intern() + this.bias + decodeString(31, '\u85cf', 648).intern() + this.steps + decodeString(35, '\ue0d2', 679).intern() + this.hidden + decodeString(18, '\u7b59', 714).intern() + this.pinned + decodeString(16, '\u8fb7', 732).intern() + this.items + decodeString(1, '\u0000', 748).intern()
    }

    // Folds in the same properties that equals compares, in the same order, multiplying by 31
    // before each addition and letting Int overflow wrap. With two fields hashing to 2 and 5, the
    // result would be 2 * 31 + 5 = 67. A property hashed here but not compared in equals would
    // break the equals/hashCode contract.
    public override fun hashCode(): Int {
        var result: Int = this.background.hashCode()
        result = result * 31 + this.enabled.hashCode()
        result = result * 31 + this.mode.hashCode()
        result = result * 31 + this.scaleX.hashCode()
        result = result * 31 + this.scaleY.hashCode()
        result = result * 31 + this.count.hashCode()
        result = result * 31 + this.visible.hashCode()
        result = result * 31 + this.ratio.hashCode()
        result = result * 31 + this.offsetX.hashCode()
        result = result * 31 + this.total.hashCode()
        result = result * 31 + this.selected.hashCode()
        result = result * 31 + this.alpha.hashCode()
        result = result * 31 + this.minValue.hashCode()
        result = result * 31 + this.maxCount.hashCode()
        result = result * 31 + this.locked.hashCode()
        result = result * 31 + this.threshold.hashCode()
        result = result * 31 + this.lowRatio.hashCode()
        result = result * 31 + this.highCount.hashCode()
        result = result * 31 + this.checked.hashCode()
        result = result * 31 + this.weight.hashCode()
        result = result * 31 + this.bias.hashCode()
        result = result * 31 + this.steps.hashCode()
        result = result * 31 + this.hidden.hashCode()
        result = result * 31 + this.pinned.hashCode()
        result = result * 31 + this.items.hashCode()
        return result
    }

    // Checks identity first, then type, then each public property in declaration order, and
    // returns false at the first mismatch. The private properties take no part, so two states that
    // differ only in loading, title or action compare equal.
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenState) {
            return false
        }
        if (this.background != other.background) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.mode != other.mode) {
            return false
        }
        if (this.scaleX != other.scaleX) {
            return false
        }
        if (this.scaleY != other.scaleY) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        if (this.visible != other.visible) {
            return false
        }
        if (this.ratio != other.ratio) {
            return false
        }
        if (this.offsetX != other.offsetX) {
            return false
        }
        if (this.total != other.total) {
            return false
        }
        if (this.selected != other.selected) {
            return false
        }
        if (this.alpha != other.alpha) {
            return false
        }
        if (this.minValue != other.minValue) {
            return false
        }
        if (this.maxCount != other.maxCount) {
            return false
        }
        if (this.locked != other.locked) {
            return false
        }
        if (this.threshold != other.threshold) {
            return false
        }
        if (this.lowRatio != other.lowRatio) {
            return false
        }
        if (this.highCount != other.highCount) {
            return false
        }
        if (this.checked != other.checked) {
            return false
        }
        if (this.weight != other.weight) {
            return false
        }
        if (this.bias != other.bias) {
            return false
        }
        if (this.steps != other.steps) {
            return false
        }
        if (this.hidden != other.hidden) {
            return false
        }
        if (this.pinned != other.pinned) {
            return false
        }
        if (this.items != other.items) {
            return false
        }
        return true
    }

    // Instance-free helpers: the label decoder used by toString, the name builders used to find
    // helper methods, the block and character decoders, and the dispatch switch with its four
    // field readers.
    private companion object {
        /**
         * Holds the byte deltas decodeMethodName adds to its running value after the first
         * character. Calls that ask for a one-character name return before reading it.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Passed unchanged as the third long argument to the key helper for every char
         * decodeString produces.
         */
        private const val STRING_KEY: Long = -4009822249694970585L

        /**
         * Filled once when the companion initializes. The ISO-8859-1 bytes are wrapped in a
         * ByteBuffer and read as chars, each char taking two consecutive bytes in the buffer's
         * default big-endian order, so the source must yield at least 1498 bytes for the 749 chars
         * requested.
         */
        private val ENCODED_CHARS: CharArray = CharArray(749).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 749)
        }

        /**
         * Decodes [count] characters of [ENCODED_CHARS] starting at [offset], using [key]
         * and helper methods that are resolved by reflection and cached in [ReflectionCache].
         */
        private fun decodeString(count: Int, key: Char, offset: Int): String {
            // IndexHolder is a mutable box, so the reflective advance helper can move the loop
            // position, which it could not do to a plain local Int.
            val counter = IndexHolder()
            val values = LongArray(count)
            counter.index = 0
            try {
                // In the first pass, the encoded char at offset plus index goes through two cached
                // helpers. The second helper also receives the position, STRING_KEY and key, and
                // the long it returns is stored for that position.
                while (counter.index < count) {
                    val position = counter.index
                    val encoded = ENCODED_CHARS[counter.index + offset]
                    // TextEntry's decodeLongs uses the same cache key and the same class lookup
                    // arguments. Whichever path runs first stores the Method, and both then reuse
                    // it.
                    var mixMethod: Any? = ReflectionCache.methods.get(-1906896943)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // first is -1 and second becomes 0, so decodeMethodName(-1, 0, 0) has
                        // length 1 - 0 * 2 = 1 and returns the single value 0 * 4 + 112 = 112
                        // before NAME_BYTES is touched. TextEntry's buildName(1, 0, 0) also gives
                        // 116 - 4 = 112, so both paths look up the same name.
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        mixMethod = owner.getMethod(
                            decodeMethodName(first.toInt(), second.toInt(), second.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1906896943, mixMethod)
                    }
                    // The null receiver means the resolved method must be static. The char is
                    // passed as its Int code, which matches the single int parameter used in the
                    // lookup.
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                    val index = counter.index.toLong()
                    var keyMethod: Any? = ReflectionCache.methods.get(-1618389283)
                    if (keyMethod == null) {
                        // The lookup asks for parameter types long, long, long, int, matching the
                        // mixed value, the position, STRING_KEY and the key's code passed below.
                        keyMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, keyMethod)
                    }
                    values[position] = (keyMethod as Method).invoke(null, mixed, index, STRING_KEY, key.code) as Long
                    // The loop moves on only through advanceIndex. If that helper left
                    // counter.index unchanged, the while condition would never become false.
                    advanceIndex(counter)
                }
                // The second pass narrows each long to Int and then to Char, keeping only its low
                // 16 bits. A value of 0x10041, for example, becomes the char with code 0x41.
                val chars = CharArray(values.size)
                counter.index = 0
                while (counter.index < count) {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    advanceIndex(counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the counter on through a reflectively resolved, cached helper.
        private fun advanceIndex(counter: IndexHolder) {
            // TextEntry's advance shares this cache key and resolves the same class, with a name
            // built by buildName(0, 0, 0).
            var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                // first is -1 and second is 1, so decodeMethodName(-1, 1, 0) has length 1 and
                // returns 1 * 4 + 112 = 116. That is the same value buildName(0, 0, 0) starts
                // from.
                val first: Byte = -1
                val second = (-first).toByte()
                // The helper is resolved with two Object parameters and invoked below with the
                // counter in both slots.
                advanceMethod = owner.getMethod(
                    decodeMethodName(first.toInt(), second.toInt(), second - 1),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, counter, counter)
        }

        // Builds a method name from NAME_BYTES; the result has 1 - lengthFactor * 2 characters.
        private fun decodeMethodName(start: Int, base: Int, lengthFactor: Int): String {
            // The running value starts at base * 4 + 112, and each later character adds the next
            // NAME_BYTES byte, reading from index start + 5 onward. With lengthFactor -1 the name
            // has 3 characters and reads two bytes.
            val source: ByteArray? = NAME_BYTES
            var value = base * 4 + 112
            var position = start + 4
            val length = 1 - lengthFactor * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = position + last
            }
            // Each pass writes the current value and checks for the last index before reading, so
            // a one-character name never reads source.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, 0 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val step = source!![position]
                index = next
                value += step
            }
        }

        /**
         * Both this field and the mask 0x7e2d2a1262c5630a are folded into every char decodeChars
         * produces. Only the low 16 bits of the combined long survive the final narrowing.
         */
        private var xorLong: Long = -4007482978556971217L

        private var xorChar: Char = '\u630a'

        /**
         * These key words pass through decodeKeyWord before use. There must be at least 18 of
         * them, since the rounds read roundKeys[0] to [15] and the final step reads [16] and [17].
         */
        private var cipherKey: IntArray? = intArrayOf()

        private val encodedBytes = byteArrayOf()

        private const val encodedLength: Int = 68

        /**
         * This field and xorChar are each XORed with the same long mask in decodeChars, then
         * narrowed to an Int and a Char respectively.
         */
        private var xorInt: Int = 1657103114

        /**
         * Runs decodeBlocks over input, keeps the first length chars and returns the interned
         * result.
         */
        private fun blockLabel(input: IntArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(input, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Runs decodeChars with the given shift, seed, mask and table over input and returns the
         * interned result. The caller's seed and table arrays stay unchanged, because decodeChars
         * works on copies.
         */
        private fun charLabel(shift: Int, seed: CharArray, mask: Char, input: CharArray, table: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(shift, seed, mask, input, table, out)
            return (out[0] as String).intern()
        }

        /**
         * Maps one cipherKey word through a static int-to-int helper found under cache key
         * -1907295932. decodeName(0, 0, -1) gives a one-character name of code 0 + 103 = 103.
         */
        private fun decodeKeyWord(value: Int): Int {
            return invokeCached(-1907295932, {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, -1, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, value) as Int
        }

        // Decodes pairs of words with a 16-round Feistel network and keeps the first length chars.
        private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            // BlockState carries left, right and index between the helper calls below, which
            // receive it by reference.
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            // The key words are decoded twice. This first pass only sets the size of roundKeys,
            // and the second, identical pass supplies the words copied into it.
            val keyCopy = cipherKey
            var sizing: IntArray? = keyCopy
            if (keyCopy != null) {
                val decoded = IntArray(keyCopy.size)
                for (index in keyCopy.indices) {
                    decoded[index] = decodeKeyWord(keyCopy[index])
                }
                sizing = decoded
            }
            val roundKeys = IntArray(sizing!!.size)
            val source = cipherKey
            val expandedKey: IntArray?
            if (source != null) {
                expandedKey = IntArray(source.size)
                for (index in source.indices) {
                    expandedKey[index] = decodeKeyWord(source[index])
                }
            } else {
                expandedKey = source
            }
            // roundKeys has exactly the decoded key's length, so this copy moves every decoded
            // word.
            System.arraycopy(expandedKey, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Input is read two Int words at a time, so its size must be even. With an odd size,
            // input[state.index + 1] runs past the end on the last word.
            while (state.index < input.size) {
                // Each word is split into its high and low 16 bits. For 0x00410042, block[0] is
                // 0x0041 and block[1] is 0x0042, and (0x0041 shl 16) + 0x0042 restores 0x00410042.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys works on the shared roundKeys array before and after each block, so any
                // change it makes carries into the next block. These calls must stay in this order
                // around the rounds.
                BlockState.mixKeys(roundKeys)
                var round = 0
                // Each round XORs the left half with one round key and feeds it through roundValue
                // and the cached helper to get the new right half. The old right half then moves
                // to the left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundValue(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the last round's exchange before the final keys at indices 16 and 17 are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr gives the unsigned high half, so a left of 0xFFFF0001 yields the chars
                // 0xFFFF and 0x0001.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.mixKeys(roundKeys)
                // The output for the words at state.index and state.index + 1 goes to chars
                // state.index * 2 through state.index * 2 + 3, four chars per two words. This
                // fills chars, which is twice input.size, without gaps as long as index moves by
                // two per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The helper under key 1839068945 receives state twice, and it is the only
                // statement in the loop that can move state.index forward.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // length must not exceed input.size * 2, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        // Decodes input by mixing it with a rolling seed and table.
        private fun decodeChars(shift: Int, seed: CharArray, mask: Char, input: CharArray, table: CharArray, out: Array<Any?>) {
            // Works on copies of seed and table, so the writes below to seedCopy[0], tableCopy[2]
            // and later entries never reach the caller's arrays.
            val state = CharState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // mask is folded into the first seed char, and shift into the third table char, before
            // any output is produced.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // first and second are indices returned by cached helpers from state. first
                // indexes tableCopy, and second indexes both seedCopy and tableCopy, so both must
                // fall within those arrays.
                val first = invokeCached(-818761910, {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(11, 0, -1, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                }, state) as Int
                val second = invokeCached(-1356573093, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                }, state) as Int
                // state.index % 4 reads seedCopy[0] to [3] in turn, so seed needs at least four
                // chars. 32718 is the fixed multiplier applied to both seed reads.
                val product = seedCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[first]
                // This helper receives state along with the seed product and the table value. Its
                // effect on state comes before state.current is read below.
                invokeCached(1813657188, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, state, product, tableValue.code)
                val secondProduct = seedCopy[second].code * 32718
                val secondTableValue = tableCopy[first]
                val mixed = invokeCached(-1139470247, {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(18, 0, -1, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, secondProduct, secondTableValue.code) as Char
                // tableCopy[second] and seedCopy[second] are rewritten for every char, so the
                // copies carry state from one char to the next. seedCopy[second] is set before the
                // XOR below, so that XOR uses state.current.
                tableCopy[second] = mixed
                seedCopy[second] = state.current
                result[state.index] = ((input[state.index].code xor seedCopy[second].code).toLong() xor (xorLong xor 0x7e2d2a1262c5630aL) xor (xorInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Works like decodeMethodName but subtracts each encodedBytes byte instead of adding it,
         * starting from base + 103 with length 1 - lengthSeed * 2. The calls here pass lengthSeed
         * 0, so they return the single character base + 103 (103, 114 and 121 for bases 0, 11 and
         * 18) without reading encodedBytes.
         */
        private fun decodeName(base: Int, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            val length = 1 - lengthSeed * 2
            var index = indexSeed + 4
            var value = base + 103
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value = length + -index
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // index moves before the length check, so with indexSeed -1 the first byte read is
                // encodedBytes[4].
                index++
                if (next == length) {
                    out[0] = latin1String(result)
                    return
                }
                val delta = bytes!![index]
                position = next
                value += -delta
            }
        }

        @JvmStatic
        public fun dispatch(args: Array<Any?>, left: Int, right: Int, salt: Int): Any {
            // The selector evaluates to left + right.
            return when (left * -209 + right * -209 + (left.inv() or right.inv()).inv() * 210 + ((right.inv() or salt.inv()).inv() or (left.inv() or salt).inv()) * 210 + ((left.inv() or salt.inv() or right).inv() or (right.inv() or left or salt).inv()) * 210) {
                // Selector 1 reads expanded, 2 reads count and 3 reads textEntry. Every other
                // value, including the 0 used by flagWithCountState, reads flagWithCount.
                1 -> expandedOf(args)
                2 -> countOf(args)
                3 -> textEntryOf(args)
                else -> flagWithCountOf(args)
            }
        }

        /**
         * args[0] must be a ScreenState, or the cast throws ClassCastException, and any further
         * elements are ignored. The same holds for the three readers below.
         */
        private fun textEntryOf(args: Array<Any?>): Any {
            val state: ScreenState = args[0] as ScreenState
            return state.textEntry
        }

        private fun countOf(args: Array<Any?>): Any {
            val state: ScreenState = args[0] as ScreenState
            return state.count
        }

        private fun expandedOf(args: Array<Any?>): Any {
            val state: ScreenState = args[0] as ScreenState
            return state.expanded
        }

        private fun flagWithCountOf(args: Array<Any?>): Any {
            val state: ScreenState = args[0] as ScreenState
            return state.flagWithCount
        }
    }

    public fun visibleState(): StateValue<Boolean> {
        return this.visible
    }

    public fun togglesState(): StateValue<ToggleState> {
        return this.toggles
    }

    public fun loadingState(): StateValue<Boolean> {
        return this.loading
    }

    // Goes through dispatch rather than reading the property: 773521153 + (-773521152) = 1, which
    // selects expandedOf.
    @Suppress("UNCHECKED_CAST")
    public fun expandedState(): StateValue<Boolean> {
        return dispatch(arrayOf<Any?>(this), 773521153, -773521152, System.identityHashCode(this)) as StateValue<Boolean>
    }

    public fun recordsState(): StateValue<List<RecordItem>> {
        return this.records
    }

    public fun confirmedState(): StateValue<Boolean> {
        return this.confirmed
    }

    public fun actionState(): StateValue<ValueTriple<Boolean, String, () -> Unit>> {
        return this.action
    }

    public fun checkedState(): StateValue<Boolean> {
        return this.checked
    }

    public fun itemsState(): StateValue<ItemsState> {
        return this.items
    }

    // 2019654013 + (-2019654011) = 2, which selects countOf in dispatch.
    @Suppress("UNCHECKED_CAST")
    public fun countState(): StateValue<Int> {
        return dispatch(arrayOf<Any?>(this), 2019654013, -2019654011, System.identityHashCode(this)) as StateValue<Int>
    }

    public fun titleState(): StateValue<String> {
        return this.title
    }

    public fun selectedState(): StateValue<Boolean> {
        return this.selected
    }

    // 896695421 + (-896695418) = 3, which selects textEntryOf in dispatch.
    @Suppress("UNCHECKED_CAST")
    public fun textEntryState(): StateValue<TextEntry> {
        return dispatch(arrayOf<Any?>(this), 896695421, -896695418, System.identityHashCode(this)) as StateValue<TextEntry>
    }

    // -1602996284 + 1602996284 = 0, which falls to the else branch and reads flagWithCount.
    @Suppress("UNCHECKED_CAST")
    public fun flagWithCountState(): StateValue<Pair<Boolean, Int>> {
        return dispatch(arrayOf<Any?>(this), -1602996284, 1602996284, System.identityHashCode(this)) as StateValue<Pair<Boolean, Int>>
    }

    public fun inputState(): StateValue<InputState> {
        return this.input
    }

    public fun configState(): StateValue<ConfigState> {
        return this.config
    }

    public fun entriesState(): StateValue<List<EntryItem>> {
        return this.entries
    }

    public fun contentState(): StateValue<ContentInfo> {
        return this.content
    }

    public fun copy(enabled: StateValue<Boolean> = this.enabled, entries: StateValue<List<EntryItem>> = this.entries, count: StateValue<Int> = this.count, content: StateValue<ContentInfo> = this.content, toggles: StateValue<ToggleState> = this.toggles, loading: StateValue<Boolean> = this.loading, flagWithCount: StateValue<Pair<Boolean, Int>> = this.flagWithCount, expanded: StateValue<Boolean> = this.expanded, records: StateValue<List<RecordItem>> = this.records, visible: StateValue<Boolean> = this.visible, checked: StateValue<Boolean> = this.checked, input: StateValue<InputState> = this.input, items: StateValue<ItemsState> = this.items, config: StateValue<ConfigState> = this.config, title: StateValue<String> = this.title, subtitle: StateValue<String> = this.subtitle, selected: StateValue<Boolean> = this.selected, textEntry: StateValue<TextEntry> = this.textEntry, confirmed: StateValue<Boolean> = this.confirmed, action: StateValue<ValueTriple<Boolean, String, () -> Unit>> = this.action): ScreenState {
        // The result is built from positional arguments, so their order here must match the
        // parameter order of the constructor it resolves to.
        return ScreenState(enabled, entries, count, content, toggles, loading, flagWithCount, expanded, records, visible, checked, input, items, config, title, subtitle, selected, textEntry, confirmed, action)
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public constructor(enabled: StateValue<Boolean>?, entries: StateValue<List<EntryItem>>?, count: StateValue<Int>?, content: StateValue<ContentInfo>?, toggles: StateValue<ToggleState>?, loading: StateValue<Boolean>?, flagWithCount: StateValue<Pair<Boolean, Int>>?, expanded: StateValue<Boolean>?, records: StateValue<List<RecordItem>>?, visible: StateValue<Boolean>?, checked: StateValue<Boolean>?, input: StateValue<InputState>?, items: StateValue<ItemsState>?, config: StateValue<ConfigState>?, title: StateValue<String>?, subtitle: StateValue<String>?, selected: StateValue<Boolean>?, textEntry: StateValue<TextEntry>?, confirmed: StateValue<Boolean>?, action: StateValue<ValueTriple<Boolean, String, () -> Unit>>?, mask: Int) : this(
        if ((mask and 1) != 0) StateValue(false, null, false, null, false, 30) else enabled!!,
        if ((mask and 2) != 0) StateValue(emptyList<EntryItem>(), null, true, null, false, 26) else entries!!,
        if ((mask and 4) != 0) StateValue(0, null, false, null, false, 30) else count!!,
        if ((mask and 8) != 0) StateValue(ContentInfo(0.toByte()), null, false, null, true, 10) else content!!,
        if ((mask and 0x10) != 0) StateValue(ToggleState(false, false), null, false, null, false, 30) else toggles!!,
        if ((mask and 0x20) != 0) StateValue(false, null, false, null, false, 30) else loading!!,
        if ((mask and 0x40) != 0) StateValue(Pair(false, 0), null, false, null, false, 30) else flagWithCount!!,
        if ((mask and 0x80) != 0) StateValue(false, null, false, null, false, 30) else expanded!!,
        if ((mask and 0x100) != 0) StateValue(emptyList<RecordItem>(), null, true, null, false, 26) else records!!,
        if ((mask and 0x200) != 0) StateValue(false, null, false, null, false, 30) else visible!!,
        if ((mask and 0x400) != 0) StateValue(false, null, false, null, false, 30) else checked!!,
        if ((mask and 0x800) != 0) StateValue(InputState("", false, null, 12), null, false, null, false, 30) else input!!,
        if ((mask and 0x1000) != 0) StateValue(ItemsState(emptyList(), null, 2), null, false, null, false, 30) else items!!,
        if ((mask and 0x2000) != 0) StateValue(ConfigState.Companion.createDefault(), null, false, null, false, 30) else config!!,
        if ((mask and 0x4000) != 0) StateValue("", null, false, null, false, 30) else title!!,
        if ((mask and 0x8000) != 0) StateValue("", null, false, null, false, 30) else subtitle!!,
        if ((mask and 0x10000) != 0) StateValue(false, null, false, null, false, 30) else selected!!,
        if ((mask and 0x20000) != 0) StateValue(TextEntry(), null, false, ValueMode.EMPTY, false, 22) else textEntry!!,
        if ((mask and 0x40000) != 0) StateValue(false, null, false, null, false, 30) else confirmed!!,
        if ((mask and 0x80000) != 0) StateValue(ValueTriple<Boolean, String, () -> Unit>(false, "", {}), null, false, null, false, 30) else action!!
    )

    // 1048575 is 0xFFFFF, with all of the low 20 bits set, so every argument is replaced by its
    // default and none of the nulls reaches a !! check. A mask of 0x4004 would default only count
    // and title, and any other null argument would then throw NullPointerException.
    public constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575)

    // An immutable pair of texts, read through primaryText and secondaryText. Equality and hashing
    // use both strings, and the no-argument form holds two empty strings.
    public class TextEntry(private val primary: String, private val secondary: String) {
        public constructor() : this("", "")

        public fun primaryText(): String {
            return this.primary
        }

        public fun secondaryText(): String {
            return this.secondary
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextEntry) return false
            // Intrinsics.areEqual is Kotlin's null-aware equality, used here to compare the two
            // strings by content.
            return Intrinsics.areEqual(this.primary, other.primary) && Intrinsics.areEqual(this.secondary, other.secondary)
        }

        public override fun hashCode(): Int {
            // Order matters: with hashes 1 and 2 the result is 1 * 31 + 2 = 33, and with the
            // strings swapped it is 2 * 31 + 1 = 63.
            return this.primary.hashCode() * 31 + this.secondary.hashCode()
        }

        public override fun toString(): String {
            // The slices 0 to 29, 30 to 36 and 37 of charTable follow one another, so charTable
            // needs at least 38 chars.
            return label(30, '\u0741', 0) + this.primary + label(7, '\u0000', 30) + this.secondary + label(1, '\u0000', 37)
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private var charTable: CharArray = charArrayOf()
            /**
             * Passed unchanged as the third long to the key helper for every char decodeLongs
             * produces, just as STRING_KEY is in the outer decoder.
             */
            private var seed: Long = 2427799324343862511L

            /**
             * Runs decodeLongs into a one-element holder and returns the interned string it leaves
             * there.
             */
            private fun label(count: Int, mask: Char, offset: Int): String {
                val out = arrayOfNulls<Any>(1)
                decodeLongs(count, mask, offset, out)
                return (out[0] as String).intern()
            }

            // Decodes count characters of the char table, starting at offset.
            private fun decodeLongs(count: Int, mask: Char, offset: Int, out: Array<Any?>) {
                // Uses the same two-pass scheme as the outer decodeString, with charTable and seed
                // in place of ENCODED_CHARS and STRING_KEY. It also uses the same cache keys, so
                // the helpers may already have been resolved by the outer class.
                val state = LongState()
                val values = LongArray(count)
                state.index = 0
                while (state.index < count) {
                    val position = state.index
                    val source = charTable[state.index + offset]
                    val widened = invokeCached(-1906896943, {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // buildName(1, 0, 0) gives one character of code 116 - 1 * 4 = 112, the
                        // same name decodeMethodName builds for this key.
                        buildName(1, 0, 0, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, source.code) as Long
                    val index = state.index.toLong()
                    val seedValue = seed
                    val mixed = invokeCached(-1618389283, {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, widened, index, seedValue, mask.code) as Long
                    values[position] = mixed
                    advance(state)
                }
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < count) {
                    // Narrowing keeps the low 16 bits of each long.
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(chars)
            }

            /**
             * Leaves the step to the helper under key -583565890 and passes state twice, as
             * advanceIndex does with its counter.
             */
            private fun advance(state: LongState) {
                invokeCached(-583565890, {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }, state, state)
            }

            /**
             * Starts from 116 - step * 4, with length 1 - lengthSeed * 4, reading from index 4 -
             * indexSeed * 4; each later char subtracts the next nameBytes byte. With lengthSeed 0
             * the name has one char and nameBytes is never read.
             */
            private fun buildName(step: Byte, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
                var index = 4 - indexSeed * 4
                var value = 116 - step * 4
                val bytes: ByteArray? = nameBytes
                val length = 1 - lengthSeed * 4
                val result = ByteArray(length)
                var position = 0
                if (bytes == null) {
                    value = length + -index
                    index++
                }
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == length) {
                        out[0] = latin1String(result)
                        return
                    }
                    val delta = bytes!![index]
                    position = next
                    value += -delta
                    index++
                }
            }
        }
    }
}

// Looks up a static method through the shared cache and invokes it, rethrowing the underlying cause.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // On a miss, lookup runs once and its result is stored, so later calls with the same key reuse
    // that Method and never run their own lookup. Call sites that share a key must therefore
    // resolve the same method.
    try {
        var method = ReflectionCache.methods[key]
        if (method == null) {
            method = lookup()
            ReflectionCache.methods[key] = method
        }
        // The null receiver means cached methods must be static. args are spread into the method's
        // parameters in order.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Unwraps InvocationTargetException so callers see the helper's own exception. An
        // exception without a cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

// Builds a string whose chars are the given bytes with a zero high byte.
private fun latin1String(bytes: ByteArray): String {
    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
}
