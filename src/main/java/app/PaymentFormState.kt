/*
 * Holds the whole input state of a payment form as an immutable UiState value and supplies its
 * defaults, equality and text form. The no-argument constructor goes through a byte-marked
 * secondary constructor that fills every field with a starting value. equals and hashCode walk the
 * same fifteen properties in declaration order, so equal states always hash alike. toString
 * interleaves the field values with label text that companion helpers rebuild from char arrays on
 * each call. The helpers use key values kept in companion fields and static methods that are
 * looked up by reflection once and then reused from ReflectionCache.methods.
 */
package app

import ro.fenbeto.commons.ui.composables.AccountBundle
import java.lang.reflect.Method

/**
 * Every editable input is wrapped in FieldState, while the four leading properties are plain
 * nullable values. All properties are val, so a changed state is derived with the data class
 * copy().
 */
data class PaymentFormState(
    val errorModel: ScreenState?,
    val accessCount: String?,
    val voiceModel: String?,
    val deviceModel: String?,
    val confirmPassword: FieldState<DisplayItem>,
    val getCnsData: FieldState<String>,
    val extraText: FieldState<String>,
    val ipmccReferenceCode: FieldState<String>,
    val accountType: FieldState<SelectionMode>,
    val paymentType: FieldState<PaymentType>,
    val purposeId: FieldState<String>,
    val getResources: FieldState<AccountBundle>,
    val instrId: FieldState<Boolean>,
    val rateId: FieldState<Boolean>,
    val actForGroup: FieldState<String>
) : UiState {
    /**
     * The byte only gives the delegated overload a signature apart from this one and from the
     * primary constructor; the defaults do not depend on its value.
     */
    constructor() : this(0.toByte())

    /**
     * The starting form has INITIAL_SCREEN_STATE, no count or model strings, empty text fields,
     * SelectionMode.NONE, and RECURRENT_PAYMENT preselected as the type. Both boolean flags are
     * false, and the DisplayItem and AccountBundle values are placeholders built from empty
     * strings.
     */
    constructor(
        marker: Byte
    ) : this(
        ScreenState.INITIAL_SCREEN_STATE,
        null,
        null,
        null,
        FieldState(
            DisplayItem(
                "",
                "",
                "",
                "",
                true,
                ItemStatus.ACTIVE,
                // drawable resource id
                2131230878,
                getErrorCode = "",
                cipherPin = false,
            ),
        ),
        FieldState(""),
        FieldState(""),
        FieldState(""),
        FieldState(SelectionMode.NONE),
        FieldState(PaymentType.RECURRENT_PAYMENT),
        FieldState(""),
        FieldState(
            AccountBundle("", "", "", "", "", "", ParcelableFactory.create(""), "", ""),
        ),
        FieldState(false),
        FieldState(false),
        FieldState(""),
    )

    /**
     * The output runs label, value, label, value and ends with a closing label. Each label comes
     * from decodeString or decodePairs and is interned, so repeated calls share one String
     * instance per label text. Null fields print as "null" through StringBuilder.append.
     */
    override fun toString(): String {
        return buildString {
            append(decodeString(charArrayOf(), 0).intern())
            append(errorModel)
            append(decodeString(charArrayOf(), 0).intern())
            append(accessCount)
            append(decodeString(charArrayOf(), 0).intern())
            append(voiceModel)
            append(decodeString(charArrayOf(), 0).intern())
            append(deviceModel)
            append(decodeString(charArrayOf(), 0).intern())
            append(confirmPassword)
            // The pair decoder's first argument sets the size of its output array, so this label
            // is always 26 chars long.
            append(decodePairs(26, charArrayOf(), 94).intern())
            append(getCnsData)
            append(decodeString(charArrayOf(), 0).intern())
            append(extraText)
            append(decodeString(charArrayOf(), 0).intern())
            append(ipmccReferenceCode)
            append(decodeString(charArrayOf(), 0).intern())
            append(accountType)
            append(decodeString(charArrayOf(), 0).intern())
            append(paymentType)
            append(decodeString(charArrayOf(), 0).intern())
            append(purposeId)
            append(decodePairs(16, charArrayOf(), 3).intern())
            append(getResources)
            append(decodePairs(38, charArrayOf(), 113).intern())
            append(instrId)
            append(decodeString(charArrayOf(), 0).intern())
            append(rateId)
            append(decodeString(charArrayOf(), 0).intern())
            append(actForGroup)
            append(decodePairs(1, charArrayOf('\u3611'), 94).intern())
        }
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so the four nullable
        // properties need no check. Multiplying by 31 before each add makes the order count, so
        // swapping two values of the same type changes the result.
        var result = errorModel.hashCode()
        result = 31 * result + accessCount.hashCode()
        result = 31 * result + voiceModel.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + confirmPassword.hashCode()
        result = 31 * result + getCnsData.hashCode()
        result = 31 * result + extraText.hashCode()
        result = 31 * result + ipmccReferenceCode.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + purposeId.hashCode()
        result = 31 * result + getResources.hashCode()
        result = 31 * result + instrId.hashCode()
        result = 31 * result + rateId.hashCode()
        result = 31 * result + actForGroup.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // It checks identity first, then type, then each field, and stops at the first difference;
        // == on nullable values treats two nulls as equal.
        if (this === other) return true
        if (other !is PaymentFormState) return false
        if (errorModel != other.errorModel) return false
        if (accessCount != other.accessCount) return false
        if (voiceModel != other.voiceModel) return false
        if (deviceModel != other.deviceModel) return false
        if (confirmPassword != other.confirmPassword) return false
        if (getCnsData != other.getCnsData) return false
        if (extraText != other.extraText) return false
        if (ipmccReferenceCode != other.ipmccReferenceCode) return false
        if (accountType != other.accountType) return false
        if (paymentType != other.paymentType) return false
        if (purposeId != other.purposeId) return false
        if (getResources != other.getResources) return false
        if (instrId != other.instrId) return false
        if (rateId != other.rateId) return false
        return actForGroup == other.actForGroup
    }

    /**
     * Companion state is private and shared by all instances. getKeyType, setOnProvisionListener
     * and failsIfDuplicate are var, so the decoders read whatever values these hold at call time.
     */
    private companion object {
        /**
         * The seed for decodeString is XORed with a fixed constant before CipherState.prepare and
         * is also passed unchanged to the per-char helper.
         */
        private var getKeyType: Long = 7220779180200771070L
        /**
         * This is the source alphabet for the pair decoder; each char is mapped through a
         * reflected helper before use, and when the array is null no grid is built.
         */
        private var setOnProvisionListener: CharArray? = charArrayOf()
        /**
         * It is mapped through the same helper as the alphabet, and the resulting char code
         * becomes the grid width.
         */
        private var failsIfDuplicate: Char = '\u54b2'
        private val nameTable: ByteArray = byteArrayOf()

        // Decodes an encrypted string literal; each character is resolved through a reflectively loaded helper.
        private fun decodeString(chars: CharArray, length: Int): String {
            // The first four buffer chars act as a key block, so decoding starts at index 4. Each
            // later char is XORed with the key char at index % 4 before the helper mixes in its
            // offset past the block and the seed. For example, index 6 is XORed with buffer[2] and
            // gets position 2. Results overwrite the buffer in place, and the returned string
            // skips the four key chars.
            val state = CipherState()
            val buffer = CipherState.prepare(getKeyType xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val at = state.index
                val mixed = (buffer[at].code xor buffer[at % 4].code).toLong()
                val position = state.position.toLong()
                val seed = getKeyType
                val decoded = try {
                    // The helper is found once under its hash key and reused after that; its class
                    // comes from ReflectionCache.loadClass.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and any other
                    // failure is rethrown as is.
                    throw e.cause ?: e
                }
                buffer[at] = decoded
                // Nothing else in this loop changes state.index, so the loop ends only through
                // this second helper, which receives the state object in both argument slots.
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }

        // Decodes an encrypted string literal stored as character pairs over a substitution grid.
        private fun decodePairs(length: Int, chars: CharArray, offset: Byte): String {
            // The mapped alphabet is read as a grid with width columns, so the char at row r and
            // column c sits at r * width + c. With width 5, row 2 column 3 is index 13.
            val state = PairCipherState()
            val source = setOnProvisionListener
            // Each source char is mapped through the same cached helper used for the width; the
            // mapped copy goes into a new array and the source array is not written.
            val alphabet: CharArray? = if (source != null) {
                val mapped = CharArray(source.size)
                for (k in source.indices) {
                    mapped[k] = try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            method = owner.getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, source[k].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped
            } else {
                null
            }
            val width = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, failsIfDuplicate.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            val out = CharArray(length)
            var count = length
            // With an odd length the last char has no partner, so it is only shifted back by
            // offset, and the pair loop covers the even prefix. Length 5 treats indexes 0–3 as
            // pairs and index 4 alone.
            if (count % 2 != 0) {
                count--
                out[count] = chars[count] - offset.toInt()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; both are shifted
                    // back by offset.
                    if (state.first == state.second) {
                        out[state.index] = state.first - offset.toInt()
                        out[state.index + 1] = state.second - offset.toInt()
                    } else {
                        // This helper gets the pair state and the width and returns a column.
                        // Comparing that column with secondColumn picks one of three grid cases.
                        // The rows and columns used below are state fields, not locals of this
                        // method.
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // In the same-column case, the first index comes from another helper,
                            // while the second is computed directly from secondRow and
                            // secondColumn.
                            val firstIndex = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        decodeName(0, 2, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, each column moves one step left with
                            // wrap-around; adding width before the modulo keeps the value
                            // non-negative. With width 5, column 0 becomes (0 + 4) % 5 = 4 and
                            // column 3 becomes 2. The new columns are written back into state.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // In the rectangle case, each char keeps its own row and takes the
                            // other's column, so (1,0) and (3,4) become (1,4) and (3,0).
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including those only shifted by offset, is XORed with 0x359a as the last
            // step.
            for (k in out.indices) {
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(shift: Int, start: Int, size: Int): String {
            // The first char is start + 65, and each later char is the previous value minus the
            // next table byte, reading from position 4 - 2 * shift. The output length is size * 4
            // + 1. Size 0 gives one char and never reads the table; size 1 with shift 0 gives five
            // chars from table entries 4 to 7.
            val table = nameTable
            val length = size * 4 + 1
            var index = -1
            var value = start + 65
            var position = 4 - shift * 2
            val out = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so it maps to a char from 0 to 255 rather
                    // than a negative code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // value is an Int and may leave the byte range; only its low 8 bits survive the
                // store.
                value += -table[position]
                position++
            }
        }

        /**
         * These are the byte deltas read by decodeName2.
         */
        private val NAME_BYTES = byteArrayOf()

        private const val NAME_SEED = 97

        /**
         * ROUND_KEY_0 and ROUND_KEY_2 pass through keyPart into the mix terms; ROUND_KEY_1 and
         * ROUND_KEY_3 go straight to the step helper.
         */
        private const val ROUND_KEY_0 = '\uef12'

        private const val ROUND_KEY_1 = '\ud1dd'

        private const val ROUND_KEY_2 = '\uf20d'

        private const val ROUND_KEY_3 = '\ub091'

        /**
         * This is the source for decodeIndexed, read from the caller's offset onward.
         */
        private val ENCODED_CHARS = charArrayOf()

        private const val CHAR_KEY = 8419859423258032117L

        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Reflection failures are reported by their cause when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                // Being inline, the block can return its value, and the unwrap matches the
                // hand-written try/catch blocks above.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * find runs only when the cache has no entry for key, and its result is stored before it
         * is returned.
         */
        private inline fun cachedMethod(key: Int, find: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = find()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * lengthKey 0 gives a one-char name with code seed * 4 + 72, without reading NAME_BYTES.
         */
        private fun methodName(seed: Int): String = decodeName2(0, 0, seed.toByte())

        // Moves a cursor on to its next position through a reflected helper.
        private fun advance(cursor: Any, key: Int, seed: Int) {
            // The cache is keyed by key alone, so seed only matters on the first lookup; one key
            // must always be paired with one seed.
            rethrowingCause {
                val next = cachedMethod(key) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(seed), Any::class.java, Any::class.java)
                }
                next.invoke(null, cursor, cursor)
            }
        }

        // Decodes a run of chars from ENCODED_CHARS starting at offset.
        private fun decodeIndexed(key: Char, offset: Int, length: Int): String {
            // The decoding takes two passes. First, each encoded char is widened to a Long by one
            // helper, mixed with its position, CHAR_KEY and key by another, and stored in values.
            // Then every value is narrowed to a char. Both passes step the cursor through advance
            // with the same key and seed.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val slot = cursor.position
                // offset shifts the window, so chars offset to offset + length - 1 are read.
                val encoded = ENCODED_CHARS[cursor.position + offset]
                val widened = rethrowingCause {
                    val widen = cachedMethod(-1906896943) {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(methodName(0xa), Int::class.javaPrimitiveType)
                    }
                    widen.invoke(null, encoded.code) as Long
                }
                // The position is relative to the window, not to ENCODED_CHARS.
                val position = cursor.position.toLong()
                val decoded = rethrowingCause {
                    val mix = cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }
                    mix.invoke(null, widened, position, CHAR_KEY, key.code) as Long
                }
                values[slot] = decoded
                advance(cursor, -583565890, 0xb)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt then toChar keeps only the low 16 bits of each decoded Long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor, -583565890, 0xb)
            }
            return String(chars)
        }

        /**
         * toInt keeps the low 32 bits and toChar the low 16, so the result equals key.code XOR the
         * low 16 bits of KEY_MASK.
         */
        private fun keyPart(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        private fun roundStep(value: Char, mix: Int, shift: Int, key: Char): Char = rethrowingCause {
            val step = cachedMethod(1430812162) {
                (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
            }
            step.invoke(null, value.code, mix, shift, key.code) as Char
        }

        // Decodes chars two at a time over 16 rounds and keeps the first length chars.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            // Each pair runs through 16 rounds in which the second half is rewritten from the
            // first, then the first from the new second. encoded must have an even size, since
            // position + 1 is read. The output keeps only the first length chars.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round. It is an Int, so it is 17721
                // after round one and -22782 after round two, going negative rather than wrapping
                // at 16 bits.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val leftMix = (pair[0].code + sum) xor ((pair[0].code shl 4) + keyPart(ROUND_KEY_0))
                    val leftShift = pair[0].code ushr 5
                    pair[1] = roundStep(right, leftMix, leftShift, ROUND_KEY_1)
                    // The first half's update uses the freshly written pair[1], so swapping these
                    // two steps changes every result.
                    val left = pair[0]
                    val rightMix = (pair[1].code + sum) xor ((pair[1].code shl 4) + keyPart(ROUND_KEY_2))
                    val rightShift = pair[1].code ushr 5
                    pair[0] = roundStep(left, rightMix, rightShift, ROUND_KEY_3)
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // position changes only through this helper, so the loop ends through it.
                advance(cursor, -1313859182, 0)
            }
            return String(decoded, 0, length)
        }

        // Builds a method name from NAME_BYTES; each byte becomes one Latin-1 char.
        private fun decodeName2(offset: Byte, lengthKey: Int, seed: Byte): String {
            // Reading of NAME_BYTES starts at offset * 2 + 4. The first byte is seed * 4 + 72, and
            // each later one subtracts the next table byte. The size is 1 - lengthKey * 4, so
            // lengthKey 0 gives one byte and lengthKey -1 gives five.
            var index = offset * 2 + 4
            val bytes = NAME_BYTES
            var value = seed * 4 + 72
            val size = 1 - lengthKey * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char of the same unsigned value.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -bytes[index]
                index++
            }
        }
    }
}
