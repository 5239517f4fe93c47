/*
 * Holds a capture form's state as six FormField values and gives it value semantics: copy builds a
 * new instance with chosen fields replaced, and equals and hashCode compare the same six fields.
 * toString and the label default take their fixed text from companion helpers that rebuild strings
 * from tables at run time. Those helpers call static methods through invokeCached, which caches
 * each resolved Method in ReflectionCache.methods under an int key, so each key is looked up once.
 * Both string decoders step through their input with a state object whose index is moved by
 * reflective calls, not by local increments.
 */
package capture

import java.lang.reflect.Method

/**
 * The label default is built from the char table and interned when an instance is created without
 * an explicit label, so every such default shares one String instance.
 */
class CaptureFormState(
    val text: FormField<String> = FormField(""),
    val isChecked: FormField<Boolean> = FormField(false),
    val isEnabled: FormField<Boolean> = FormField(false),
    private val secondaryText: FormField<String> = FormField(""),
    val captureStep: FormField<SydeVioWithCountryCodeScreenStepBuilder> = FormField(SydeVioWithCountryCodeScreenStepBuilder(null, false, false, null)),
    val label: FormField<String> = FormField(decodeChars(31, '\u7d6d', 0).intern()),
) : FormState {

    /**
     * Each parameter defaults to the current field, so callers pass only what changes. The
     * FormField references are handed to the new instance as they are, so unchanged fields are
     * shared between the old and new state, not duplicated.
     */
    fun copy(
        text: FormField<String> = this.text,
        isChecked: FormField<Boolean> = this.isChecked,
        isEnabled: FormField<Boolean> = this.isEnabled,
        secondaryText: FormField<String> = this.secondaryText,
        captureStep: FormField<SydeVioWithCountryCodeScreenStepBuilder> = this.captureStep,
        label: FormField<String> = this.label,
    ): CaptureFormState = CaptureFormState(text, isChecked, isEnabled, secondaryText, captureStep, label)

    /**
     * Alternates decoded separator text with the six field values in declaration order, ending
     * with a decoded suffix. Every piece is interned, so repeated calls reuse the same String
     * instances.
     */
    override fun toString(): String {
        val sb = StringBuilder().append(decodeBlocks(intArrayOf(), 45).intern())
        sb.append(this.text)
        sb.append(decodeChars(16, '\u4f79', 31).intern())
        sb.append(this.isChecked)
        sb.append(decodeBlocks(intArrayOf(), 30).intern())
        sb.append(this.isEnabled)
        sb.append(decodeChars(18, '\u0000', 47).intern())
        sb.append(this.secondaryText)
        sb.append(decodeChars(24, '\u0000', 65).intern())
        sb.append(this.captureStep)
        sb.append(decodeChars(11, '\u0000', 89).intern())
        sb.append(this.label)
        sb.append(decodeBlocks(intArrayOf(-1298442178, 1246101302), 1).intern())
        return sb.toString()
    }

    /**
     * Folds the same six fields that equals compares, in the same order, with multiplier 31, so
     * equal states always hash equally.
     */
    override fun hashCode(): Int {
        var result = this.text.hashCode()
        result = (((result * 31) + this.isChecked.hashCode()) * 31) + this.isEnabled.hashCode()
        result = (((result * 31) + this.secondaryText.hashCode()) * 31) + this.captureStep.hashCode()
        result = (result * 31) + this.label.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check lets an instance equal itself without comparing any fields.
        if (this !== other) {
            if (other !is CaptureFormState) return false
            other as CaptureFormState
            // The && chain stops at the first field that differs, so later fields are not
            // compared.
            return this.text == other.text &&
                    this.isChecked == other.isChecked &&
                    this.isEnabled == other.isEnabled &&
                    this.secondaryText == other.secondaryText &&
                    this.captureStep == other.captureStep &&
                    this.label == other.label
        }
        return true
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val SEED = 2732997562699251399L
        private val KEY_WORDS = intArrayOf()

        /** Looks up a static method once, caches it under [key] and invokes it; failures are rethrown as their cause. */
        private fun invokeCached(
            key: Int,
            owner: () -> Any?,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // The lambdas run only on a cache miss, so the class load and name decoding cost
                // nothing after the first call for a key.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means only static methods can be invoked here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invocation wraps a thrown exception in InvocationTargetException;
                // rethrowing the cause surfaces the real exception, and the wrapper itself is
                // thrown when there is no cause.
                throw e.cause ?: e
            }
        }

        /** Builds a method name from the name byte table, one byte per character. */
        private fun decodeName(count: Byte, start: Short, offset: Int): String {
            var value = start + 103
            // With count 0 the length is 1, so the loop writes only the first byte (start plus
            // 103) and breaks before reading NAME_BYTES.
            val length = count * 2 + 1
            var source = offset * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == length - 1) break
                value += NAME_BYTES[source]
                index++
                source++
            }
            // Masking with 0xff treats each byte as unsigned, so values 128 to 255 become chars
            // 128 to 255 rather than sign-extended ones.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /** Decodes [length] characters of the encoded char table starting at [offset]. */
        private fun decodeChars(length: Int, key: Char, offset: Int): String {
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                // The offset picks out which run of the shared table this string uses; the caller
                // must keep offset plus length within ENCODED_CHARS.
                val encoded = ENCODED_CHARS[cursor.index + offset]
                val expanded = invokeCached(
                    -1906896943,
                    { ReflectionCache.loadClass('\u8dcc', 1202, 60) },
                    { decodeName(0, 9, 0) },
                    arrayOf(Int::class.java),
                    encoded.code,
                ) as Long
                // The position index, SEED and key are all fed in, so the same encoded char yields
                // different output at different positions or with different keys.
                values[slot] = invokeCached(
                    -1618389283,
                    { ReflectionCache.loadClass('\ue40a', 123, 24) },
                    { "" },
                    arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    expanded, cursor.index.toLong(), SEED, key.code,
                ) as Long
                // cursor.index is never incremented locally; the loop ends only because advance
                // moves it.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each Long survive the conversion to Char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        private fun advance(cursor: CharCursor) {
            invokeCached(
                -583565890,
                { ReflectionCache.loadClass('\u0000', 456, 37) },
                { decodeName(0, 13, 0) },
                arrayOf(Any::class.java, Any::class.java),
                cursor, cursor,
            )
        }

        private fun transformKey(word: Int): Int =
            invokeCached(
                -1907295932,
                { ReflectionCache.loadClass('\u7705', 867, 40) },
                { decodeName(0, 0, 0) },
                arrayOf(Int::class.java),
                word,
            ) as Int

        /** Decodes pairs of ints as 16-round Feistel blocks and keeps the first [length] characters. */
        private fun decodeBlocks(input: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // The key words are transformed twice; the first result only sizes the schedule.
            val expanded = IntArray(KEY_WORDS.size) { transformKey(KEY_WORDS[it]) }
            // Rounds read schedule[0] to schedule[15], and the final whitening reads schedule[16]
            // and schedule[17], so KEY_WORDS needs at least 18 entries.
            val schedule = IntArray(expanded.size)
            val source = IntArray(KEY_WORDS.size) { transformKey(KEY_WORDS[it]) }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.index = 0
            while (state.index < input.size) {
                // Each int is split into its high and low 16-bit halves. For 0x00410042, block[0]
                // is 0x0041 and block[1] is 0x0042. shr here and ushr on output agree, because
                // toChar keeps only the low 16 bits.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Rejoining the halves restores the original ints, which become the 32-bit left
                // and right halves of the Feistel block.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(
                        -1961624268,
                        { ReflectionCache.loadClass('\u4bbe', 65, 17) },
                        { "" },
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state,
                    ) as Int
                    // The usual Feistel swap: the old right becomes left and the value from the
                    // reflective round step becomes right.
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the swap left by the last round before whitening with the two
                // extra schedule words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(schedule)
                // A pair starting at input[i] fills output[2i] to output[2i+3], so with pairs at
                // even indices the blocks fill four consecutive chars each.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeCached(
                    1839068945,
                    { ReflectionCache.loadClass('\u0000', 3321, 39) },
                    { "" },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            // Output holds two chars per input int; length trims it to the characters the caller
            // asked for.
            return String(output, 0, length)
        }
    }
}
