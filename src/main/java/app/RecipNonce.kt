/*
 * Holds the state of a screen as six StateValue fields, plus a payload type for a dialog, and
 * turns that state into text in toString. toString gets each label from one of two private
 * decoders in the companion object and appends each field after its label, in declaration order.
 * Both decoders hand their per-step work to helpers that find a static method by reflection, cache
 * the Method in ReflectionCache.methods under a fixed int key, and rethrow the underlying cause
 * when a call fails.
 */
package app

import java.lang.reflect.Method

/**
 * Every field has a default: status and isAccountClosed start null, and only dialog is built with
 * isSingleEvent = true. As a data class, equals, hashCode and copy come from these six properties,
 * while toString is written out below.
 */
data class RecipNonce(
    val status: StateValue<ScreenStatus> = StateValue(null),

    val isLoading: StateValue<Boolean> = StateValue(false),

    val dialog: StateValue<DialogData> = StateValue(null, isSingleEvent = true),

    val isConfirmEnabled: StateValue<Boolean> = StateValue(false),

    val isChecked: StateValue<Boolean> = StateValue(false),

    val isAccountClosed: StateValue<Boolean> = StateValue(null)
) : ViewState {

    /**
     * A plain class rather than a data class, so two DialogData objects compare by identity; the
     * titleRes parameter is accepted but not stored.
     */
    class DialogData(
        @Suppress("UNUSED_PARAMETER") titleRes: Int,

        val messageRes: Int,

        val buttonRes: Int,

        val action: DialogActions.Type,

        val iconRes: Int?
    ) {
        // The title is always the close-account dialog title, whatever value is passed in.
        val titleRes: Int = ro.fenbeto.pay.R.string.close_account_dialog_title

        /**
         * Fills the title argument with the same resource the property uses, so both constructors
         * produce the same titleRes.
         */
        constructor(messageRes: Int, buttonRes: Int, action: DialogActions.Type, iconRes: Int?) :
            this(ro.fenbeto.pay.R.string.close_account_dialog_title, messageRes, buttonRes, action, iconRes)
    }

    /**
     * Builds the result through one chained StringBuilder: it appends a label, then the matching
     * field, six times, then a decoded suffix.
     */
    override fun toString(): String {
        // intern() makes repeated toString calls share one String instance for each label.
        val statusLabel = decodeString(intArrayOf(), 47).intern()
        val withStatus: StringBuilder = StringBuilder(statusLabel).append(this.status)
        val loadingLabel = decodeString(intArrayOf(), 29).intern()
        val withLoading: StringBuilder = withStatus.append(loadingLabel).append(this.isLoading)
        // Here the rotation equals the length (18), so the rotation step in decodeChars moves
        // every char back to its own slot; reverse is false, so the mapped chars keep their order.
        val dialogLabel = decodeChars(18, 285, 18, charArrayOf(), false).intern()
        val withDialog: StringBuilder = withLoading.append(dialogLabel).append(this.dialog)
        val confirmLabel = decodeString(intArrayOf(), 15).intern()
        val withConfirm: StringBuilder = withDialog.append(confirmLabel).append(this.isConfirmEnabled)
        val checkedLabel = decodeString(intArrayOf(), 22).intern()
        val withChecked: StringBuilder = withConfirm.append(checkedLabel).append(this.isChecked)
        val closedLabel = decodeString(intArrayOf(), 32).intern()
        val withClosed: StringBuilder = withChecked.append(closedLabel).append(this.isAccountClosed)
        // Two ints give four decoded chars, and the length argument 1 keeps only the first.
        val suffix = decodeString(intArrayOf(-661884484, 772851960), 1).intern()
        return withClosed.append(suffix).toString()
    }

    private companion object {
        /**
         * Passed as the second argument to the reflected method in transformChar.
         */
        private const val charKey: Int = 661538788

        /**
         * decodeString reads round keys at indices 0 through 17, so this table must hold at least
         * 18 entries.
         */
        private val keyTable: IntArray = intArrayOf()

        /**
         * decodeName subtracts its entries one by one from a running byte value.
         */
        private val nameTable: ByteArray = byteArrayOf()

        // Decrypts pairs of ints as 64-bit blocks with 16 rounds over the round keys.
        private fun decodeString(data: IntArray, length: Int): String {
            // CipherBlock carries index, left and right between this loop and the reflected
            // helpers combine and advanceBlock.
            val state = CipherBlock()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val keys = keyTable
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                firstPass[index] = transformKey(keys[index])
            }
            val roundKeys = IntArray(firstPass.size)
            var source = keyTable
            val secondPass = IntArray(source.size)
            for (index in source.indices) {
                secondPass[index] = transformKey(source[index])
            }
            source = secondPass
            // roundKeys receives the keys after each has passed through transformKey.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // The index is never changed in this loop body; the loop ends only once advanceBlock
            // moves it to data.size or beyond. Each step reads data[index + 1], so data needs an
            // even length.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on the same roundKeys array before and after every block.
                CipherBlock.prepareKeys(roundKeys)
                // Each of the 16 rounds XORs the left half with its round key, passes it through
                // CipherBlock.round, lets combine work out the new right half, then moves the old
                // right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherBlock.round(state.left)
                    val result = combine(state, mixed)
                    state.left = state.right
                    state.right = result
                }
                // Swaps the halves back after the last round, then XORs them with the two
                // remaining keys, 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlock.prepareKeys(roundKeys)
                // The four chars for the pair that starts at index go to out[index * 2] through
                // out[index * 2 + 3].
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // Keeps only the first length chars of the 2 * data.size decoded ones.
            return String(out, 0, length)
        }

        /**
         * The first call loads the class, gets a static method that takes one Int and caches it;
         * later calls use the cached Method directly.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Int::class.java)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception from the target in InvocationTargetException,
                // so rethrowing the cause surfaces the original error; a throwable with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the same CipherBlock in all three object slots, together with the output of the
         * round function.
         */
        private fun combine(state: CipherBlock, mixed: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1961624268] = method
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * decodeString relies on this call alone to move state.index forward.
         */
        private fun advanceBlock(state: CipherBlock) {
            try {
                var method: Any? = ReflectionCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Shifts each char, maps it through a keyed transform, then optionally rotates and reverses the result.
        private fun decodeChars(rotation: Int, shift: Int, length: Int, data: CharArray, reverse: Boolean): String {
            // CharCursor keeps index, current and offset for both loops and for the rotation. data
            // must hold at least length chars.
            val cursor = CharCursor()
            var out = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                // The shift is added to the char code before the char goes through transformChar.
                out[cursor.index] = (cursor.current.code + shift).toChar()
                val position = cursor.index
                out[position] = transformChar(out[position])
                advanceCursor(cursor)
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            // Rotation must not exceed length.
            if (rotation > 0) {
                cursor.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - cursor.offset, cursor.offset)
                System.arraycopy(copy, cursor.offset, out, 0, length - cursor.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset to 0 so the same cursor can drive the reversing loop.
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = out[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
                out = reversed
            }
            return String(out)
        }

        /**
         * Calls the cached method with the char's code and charKey, and casts the result back to
         * Char.
         */
        private fun transformChar(value: Char): Char {
            try {
                var method: Any? = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(decodeName(0, 1, 0), Int::class.java, Int::class.java)
                    ReflectionCache.methods[2055536084] = method
                }
                return (method as Method).invoke(null, value.code, charKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Both loops in decodeChars depend on this call to advance cursor.index.
         */
        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method: Any? = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns a string of size 1 - count * 3 bytes: count 0 gives one byte and returns before
         * the table is read, and count -1 gives four. The first byte is base * 19 + 103, and each
         * later byte is the one before it minus the next table entry. position starts at 3 - start
         * * 4 and is raised before each read.
         */
        private fun decodeName(start: Int, base: Int, count: Short): String {
            var position = 3 - start * 4
            var value = base * 19 + 103
            val table = nameTable
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[position]
                index++
                value += -step
            }
        }
    }

}
