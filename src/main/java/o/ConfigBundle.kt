/*
 * Holds ten option-wrapped settings for one configuration: an enabled flag, three texts, a shape,
 * two card save modes, an entry map, and selected and confirmed flags. It has value equality,
 * hashing, and a copy that replaces only the fields you name. Eight getters return their field
 * directly, while selected() and entryMap() go through the static dispatch, which picks one of two
 * field readers from an integer it computes. toString puts separator strings between the field
 * values; these strings are rebuilt at runtime by decodeString, decodeWords and decodeLiteral,
 * using the companion's tables and reflective methods cached in ReflectionCache. The companion
 * initializer fills those tables before any of these helpers can run.
 */
package o

import java.lang.reflect.Method

/**
 * Each omitted argument gets a fresh Option, so every bundle built without an entry map calls
 * DefaultEntries.load() again.
 */
class ConfigBundle(
    private val enabled: Option<Boolean> = Option(true),
    private val primaryText: Option<String> = Option(""),
    private val secondaryText: Option<String> = Option(""),
    private val tertiaryText: Option<String> = Option(""),
    private val shape: Option<ShapeSetting> = Option(ShapeSetting.defaultShape()),
    private val cardSaveMode: Option<CardSaveMode> = Option(CardSaveMode.CARD_SAVED_ONLINE),
    private val secondaryCardSaveMode: Option<CardSaveMode> = Option(CardSaveMode.CARD_SAVED_ONLINE),
    private val entryMap: Option<MappedEntries> = Option(MappedEntries(DefaultEntries.load())),
    private val selected: Option<Boolean> = Option(false),
    private val confirmed: Option<Boolean> = Option(false),
) : ConfigState {

    fun enabled(): Option<Boolean> {
        return enabled
    }

    @Suppress("UNCHECKED_CAST")
    fun selected(): Option<Boolean> {
        // The receiver travels in a one-element array as os[0]; the generic cast checks only that
        // an Option came back, not its element type.
        return dispatch(arrayOf<Any?>(this), -1982556813, 1982556813, System.identityHashCode(this)) as Option<Boolean>
    }

    fun shape(): Option<ShapeSetting> {
        return shape
    }

    fun primaryText(): Option<String> {
        return primaryText
    }

    fun cardSaveMode(): Option<CardSaveMode> {
        return cardSaveMode
    }

    fun secondaryCardSaveMode(): Option<CardSaveMode> {
        return secondaryCardSaveMode
    }

    @Suppress("UNCHECKED_CAST")
    fun entryMap(): Option<MappedEntries> {
        // Uses the same dispatch as selected() with different selector numbers; only a computed
        // selector of 1 reaches the entryMap branch.
        return dispatch(arrayOf<Any?>(this), 710124886, -710124885, System.identityHashCode(this)) as Option<MappedEntries>
    }

    fun secondaryText(): Option<String> {
        return secondaryText
    }

    fun tertiaryText(): Option<String> {
        return tertiaryText
    }

    fun confirmed(): Option<Boolean> {
        return confirmed
    }

    /**
     * Defaults are the current fields, so copy(confirmed = Option(true)) returns a new bundle that
     * holds the same nine other Option references as this one.
     */
    fun copy(
        enabled: Option<Boolean> = this.enabled,
        primaryText: Option<String> = this.primaryText,
        secondaryText: Option<String> = this.secondaryText,
        tertiaryText: Option<String> = this.tertiaryText,
        shape: Option<ShapeSetting> = this.shape,
        cardSaveMode: Option<CardSaveMode> = this.cardSaveMode,
        secondaryCardSaveMode: Option<CardSaveMode> = this.secondaryCardSaveMode,
        entryMap: Option<MappedEntries> = this.entryMap,
        selected: Option<Boolean> = this.selected,
        confirmed: Option<Boolean> = this.confirmed,
    ): ConfigBundle {
        return ConfigBundle(enabled, primaryText, secondaryText, tertiaryText, shape, cardSaveMode,
            secondaryCardSaveMode, entryMap, selected, confirmed)
    }
 
    override fun toString(): String {
        // The separators come from decodeValue and decodeWordsValue and are interned, so each call
        // rebuilds them through the reflective helpers before appending the ten fields in
        // constructor order.
        return StringBuilder(decodeValue(false, byteArrayOf(), intArrayOf())).append(enabled)
            .append(decodeValue(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0), intArrayOf()))
            .append(primaryText).append(decodeValue(false, byteArrayOf(), intArrayOf())).append(secondaryText)
            .append(decodeWordsValue(intArrayOf(), 19)).append(tertiaryText)
            .append(decodeValue(true, byteArrayOf(), intArrayOf())).append(shape)
            .append(decodeValue(true, byteArrayOf(), intArrayOf())).append(cardSaveMode)
            .append(decodeValue(false, byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1), intArrayOf()))
            .append(secondaryCardSaveMode).append(decodeValue(true, byteArrayOf(), intArrayOf())).append(entryMap)
            .append(decodeWordsValue(intArrayOf(), 23)).append(selected)
            .append(decodeValue(false, byteArrayOf(1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1), 
                intArrayOf()))
            .append(confirmed).append(decodeWordsValue(intArrayOf(663995725, -748562005), 1)).toString()
    }  

    override fun hashCode(): Int {
        // Folds the ten fields with the usual multiplier of 31 in constructor order; equals
        // compares the same ten fields, so a field added to the constructor must be added to both,
        // and to copy and toString.
        var result = enabled.hashCode()
        result = 31 * result + primaryText.hashCode()
        result = 31 * result + secondaryText.hashCode()
        result = 31 * result + tertiaryText.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + cardSaveMode.hashCode()
        result = 31 * result + secondaryCardSaveMode.hashCode()
        result = 31 * result + entryMap.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + confirmed.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The class is final by Kotlin default, so the is-check alone rules out a subclass with
        // different equality.
        if (this === other) return true
        if (other !is ConfigBundle) return false

        return enabled == other.enabled &&
                primaryText == other.primaryText &&
                secondaryText == other.secondaryText &&
                tertiaryText == other.tertiaryText &&
                shape == other.shape &&
                cardSaveMode == other.cardSaveMode &&
                secondaryCardSaveMode == other.secondaryCardSaveMode &&
                entryMap == other.entryMap &&
                selected == other.selected &&
                confirmed == other.confirmed
    }
    companion object {

        /**
         * Character table that decodeString passes through a cached method and then slices by
         * offset and length; initTables replaces it.
         */
        private var encodedChars = charArrayOf()

        /**
         * Source words for mapKeyWords, which turns them into the round keys used by decodeWords.
         */
        private var keyWords = intArrayOf()

        /**
         * Used only as KEY_SEED and 0x3e, which gives 8 as the start value for a reflective method
         * name.
         */
        private const val KEY_SEED = 200

        /**
         * Step table read by decodeLiteral, and indexed by decodeString to derive name start
         * values; it is a val and is never reassigned.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Runs once when the companion class initializes, so the tables are set before dispatch or
         * any decode helper runs.
         */
        init {
            initTables()
        }

        // Selects the field returned by the computed selector value
        @JvmStatic
        fun dispatch(os: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Int arithmetic wraps on overflow; the call sites pass the receiver's identity hash
            // as third, and every result except 1 falls through to selectedOf.
            return when (first * -159 + second * -159 + (first.inv() or second) * 160
                    + ((third.inv() or first).inv() or (first or second).inv()) * -160
                    + ((second.inv() or third.inv()).inv() or first) * 160) {
                1 -> entryMapOf(os)
                else -> selectedOf(os)
            }
        }

        /**
         * os[0] must be a ConfigBundle, or the cast throws ClassCastException; the companion can
         * read the private field directly.
         */
        private fun entryMapOf(os: Array<Any?>): Any? {
            val bundle = os[0] as ConfigBundle
            return bundle.entryMap
        }

        private fun selectedOf(os: Array<Any?>): Any? {
            val bundle = os[0] as ConfigBundle
            return bundle.selected
        }

        // Looks up a reflective method in the shared cache, resolving it on first use, and invokes it statically
        private fun invokeCached(key: Int, find: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = find()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the exception's cause when it has one, so callers see what the
                // reflected method threw instead of the reflection wrapper; other throwables are
                // rethrown as they are.
                throw e.cause ?: e
            }
        }

        /**
         * Returns an array of the same length in which each word has gone through one cached
         * single-int method.
         */
        private fun mapKeyWords(words: IntArray): IntArray {
            val mapped = IntArray(words.size)
            for (index in words.indices) {
                mapped[index] = invokeCached(-1907295932, {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val nameStart = (KEY_SEED and 0x3e).toByte()
                    val nameCount: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    // A count of 0 makes decodeLiteral build a one-character method name from the
                    // start value alone.
                    decodeLiteral(nameStart.toInt(), nameCount.toShort(), (nameCount - 1).toByte().toInt(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, words[index]) as Int
            }
            return mapped
        }

        /**
         * Reads values two ints at a time, runs each pair through 16 keyed rounds, and writes four
         * chars per pair into an array twice the input length. The key must hold at least 18
         * words, because key[16] and key[17] are read after the rounds.
         */
        private fun decodeWords(values: IntArray, length: Int, os: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val charArray = CharArray(values.size * 2)
            // The round keys are derived twice from keyWords; only the second result is copied
            // into key, which permuteKey then changes in place.
            val firstPass = mapKeyWords(keyWords)
            val key = IntArray(firstPass.size)
            val secondPass = mapKeyWords(keyWords)
            System.arraycopy(secondPass, 0, key, 0, key.size)
            state.index = 0
            // Each pair of words is one block run through 16 rounds with the round keys
            while (state.index < values.size) {
                block[0] = (values[state.index] shr 16).toChar()
                block[1] = values[state.index].toChar()
                block[2] = (values[state.index + 1] shr 16).toChar()
                block[3] = values[state.index + 1].toChar()
                // Rebuilds each word from its two 16-bit chars, for example 0x12345678 splits into
                // 0x1234 and 0x5678 and comes back as 0x12345678, so left and right equal the
                // input words.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.permuteKey(key)
                var round = 0
                while (round < 16) {
                    // Each round XORs left with that round's key, mixes it, and combines it
                    // through the cached four-argument method; the old right half becomes left and
                    // the result becomes right.
                    state.left = state.left xor key[round]
                    val mixed = BlockState.mixWord(state.left)
                    val result = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                    round++
                }
                // Swaps the halves back after the last round, then XORs the two halves with the
                // two extra key words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr and toChar keep the unsigned high and low halves, so a negative word still
                // yields two chars in the 0 to 0xFFFF range.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The key is permuted before and after each block, so each block sees a different
                // key schedule.
                BlockState.permuteKey(key)
                charArray[state.index * 2] = block[0]
                charArray[state.index * 2 + 1] = block[1]
                charArray[state.index * 2 + 2] = block[2]
                charArray[state.index * 2 + 3] = block[3]
                // The loop itself never changes state.index; it advances only if this cached
                // method changes it through state.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // length can cut off the end of the last block: two words give four chars, and a
            // length of 3 keeps the first three.
            val decodedValue = String(charArray, 0, length)
            os[0] = decodedValue
        }

        /**
         * Sets both tables from inside the companion initializer, before any decode helper reads
         * them.
         */
        private fun initTables() {
            encodedChars = charArrayOf()
            keyWords = intArrayOf()
        }

        /**
         * values holds offset, length, shift and rotation in its first four entries; steps run in
         * this order: table transform, slice, optional mask, rotate, reverse, shift.
         */
        private fun decodeString(
            flag: Boolean,
            bytes: ByteArray?,
            values: IntArray,
            os: Array<Any?>
        ) {
            val cursor = CharCursor()
            val offset = values[0]
            val length = values[1]
            val shift = values[2]
            val rotation = values[3]
            var table = encodedChars
            // The stored table is passed through a runtime transform before use
            val transformed = CharArray(table.size)
            for (index in table.indices) {
                transformed[index] = invokeCached(26989468, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameStart: Byte = 0
                    val nameCount: Byte = nameStart
                    val name = arrayOfNulls<Any?>(1)
                    decodeLiteral(nameStart.toInt(), nameCount.toShort(), (nameCount - 1).toByte().toInt(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, table[index].code) as Char
            }
            table = transformed
            var copiedValues = CharArray(length)
            // Takes table[offset, offset + length), so offset + length must not exceed the table
            // size.
            System.arraycopy(table, offset, copiedValues, 0, length)
            if (bytes != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = copiedValues[cursor.index]
                    if (bytes[cursor.index].toInt() == 1) {
                        masked[position] = invokeCached(1317125068, {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val nameStart = encodedBytes.size.toByte()
                            val nameCount = (nameStart - 4).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeLiteral(nameStart.toInt(), nameCount.toShort(), (nameCount - 1).toByte().toInt(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        masked[position] = invokeCached(253592377, {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val nameStart = (encodedBytes[1] - 1).toByte()
                            val nameCount = (nameStart - 3).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeLiteral(nameStart.toInt(), nameCount.toShort(), (nameCount - 1).toByte().toInt(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    }
                    // Chains each position to the one before, so a change at one position also
                    // changes every output char after it.
                    previous = masked[cursor.index]
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                copiedValues = masked
            }
            // Rotates left by rotation: length 5, rotation 2 turns "abcde" into "cdeab", because
            // the first two chars go to the end and the other three move to the front.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(copiedValues, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, copiedValues, length - rotation, rotation)
                System.arraycopy(rotated, rotation, copiedValues, 0, length - rotation)
            }
            // When flag is set, the rotated chars are reversed, so "cdeab" becomes "baedc".
            if (flag) {
                val flipped = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    flipped[cursor.index] = copiedValues[length - cursor.index - 1]
                    cursor.index++
                }
                copiedValues = flipped
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts shift from each char code, for example shift 3 turns 'd' into 'a'.
                    copiedValues[cursor.index] = copiedValues[cursor.index] - shift
                    cursor.index++
                }
            }
            os[0] = String(copiedValues)
        }

        /**
         * Builds a string of 1 - count * 3 bytes: the first byte is 111 - start, and each later
         * byte adds the next encodedBytes entry, starting at offset + 5. A count of 0 gives one
         * byte and reads no table entry, a count of -1 gives four bytes, and any positive count
         * gives a negative size that throws.
         */
        private fun decodeLiteral(start: Int, count: Short, offset: Int, os: Array<Any?>) {
            var value = 111 - start
            val bs = encodedBytes
            var position = offset + 4
            val size = 1 - count * 3
            val ia = ByteArray(size)
            var i = 0

            while (true) {
                val next = i + 1
                // Each value is cut to a byte, so sums above 127 wrap before they are stored.
                ia[i] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(size) { (ia[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = bs[position]
                i = next
                value += step
            }
        }
    }

    /**
     * decodeString writes its result into a one-slot array; interning makes equal results share
     * one String instance.
     */
    private fun decodeValue(flag: Boolean, bytes: ByteArray, values: IntArray): String {
        val os = arrayOfNulls<Any?>(1)
        decodeString(flag, bytes, values, os)
        return (os[0] as String).intern()
    }

    /**
     * Like decodeValue but uses the block decode, and length caps how many of the produced chars
     * are kept.
     */
    private fun decodeWordsValue(values: IntArray, length: Int): String {
        val os = arrayOfNulls<Any?>(1)
        decodeWords(values, length, os)
        return (os[0] as String).intern()
    }
}
