/*
 * Holds a dialog's title, description, list of items and accept message, each in a private
 * annotated backing field exposed through a read-only getter. equals and hashCode use all four
 * values, and toString puts each value after a label that decodeString produces at call time. Most
 * getters and branches also step the companion counters recompose and combineMode by adding a
 * constant and reducing modulo 128. These counters are shared by every instance. decodeString
 * builds each label one character at a time, calling methods it looks up by reflection, caches in
 * MethodCache under integer keys and names partly through decodeName.
 */
package model

import java.lang.reflect.Method

class ListDialogParams {
    /**
     * Each backing field carries a MicrosoftCompat name equal to its public property name. This
     * class declares no constructor parameters or setters for these fields, so they start null and
     * nothing shown here assigns them.
     */
    @field:MicrosoftCompat(name = "title")
    private var _title: String? = null

    @field:MicrosoftCompat(name = "description")
    private var _description: String? = null

    @field:MicrosoftCompat(name = "itemsList")
    private var _itemsList: List<String>? = null

    @field:MicrosoftCompat(name = "acceptMessage")
    private var _acceptMessage: String? = null

    val title: String?
        get() {
            // The counter step has no effect on the value returned: with recompose = 1,
            // combineMode becomes (1 + 93) % 128 = 94.
            val recompose_begin = recompose + 93
            combineMode = recompose_begin % 128
            val value = _title
            val recompose_end = combineMode + 37
            recompose = recompose_end % 128
            if (recompose_end % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val acceptMessage: String?
        get() {
            // The write at the end replaces this one, so combineMode ends as (recompose + 37) %
            // 128. With recompose = 1 that is 38.
            val recompose_begin = recompose + 109
            combineMode = recompose_begin % 128
            val value = _acceptMessage
            val recompose_end = recompose + 37
            combineMode = recompose_end % 128
            return value
        }

    val itemsList: List<String>?
        get() {
            val recompose_begin = recompose + 3
            combineMode = recompose_begin % 128
            val value = _itemsList
            if (recompose_begin % 2 != 0) {
                throw NullPointerException()
            }
            val recompose_end = recompose + 119
            combineMode = recompose_end % 128
            return value
        }

    val description: String?
        get() {
            // The same pattern as acceptMessage: combineMode ends as (recompose + 21) % 128, which
            // is 22 when recompose is 1.
            val recompose_begin = recompose + 63
            combineMode = recompose_begin % 128
            val value = _description
            val recompose_end = recompose + 21
            combineMode = recompose_end % 128
            return value
        }

    /**
     * Kotlin's == on the fields is null-safe and calls equals. Two instances whose fields are all
     * null are therefore equal, and the lists compare element by element in order. The counter
     * writes in the early-return branches do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListDialogParams) {
            val recompose_begin = recompose + 45
            combineMode = recompose_begin % 128
            return false
        }
        if ((this._title == other._title).not()) {
            val recompose_begin = recompose + 83
            combineMode = recompose_begin % 128
            return false
        }
        if ((this._description == other._description).not()) {
            val recompose_begin2 = combineMode + 51
            recompose = recompose_begin2 % 128
            return false
        }
        if ((this._itemsList == other._itemsList).not()) {
            return false
        }
        if ((this._acceptMessage == other._acceptMessage).not()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val recompose_begin = recompose + 33
        combineMode = recompose_begin % 128
        if (recompose_begin % 2 != 0) {
            return ((((this._title!!.hashCode() shl 31) / this._description!!.hashCode() * 66) shl this._itemsList!!.hashCode()) % 14
                    - this._acceptMessage!!.hashCode())
        }
        // Uses the usual multiply-by-31 combination, ((h1 * 31 + h2) * 31 + h3) * 31 + h4, in Int
        // arithmetic that wraps on overflow. The title's hash therefore weighs most and the accept
        // message's least.
        return ((this._title!!.hashCode() * 31 + this._description!!.hashCode()) * 31 + this._itemsList!!.hashCode()) * 31 +
                this._acceptMessage!!.hashCode()
    }

    override fun toString(): String {
        // The fields are read into locals before any label is decoded. StringBuilder.append writes
        // "null" for a null value or list.
        val title = this._title
        val description = this._description
        val itemsList = this._itemsList
        val acceptMessage = this._acceptMessage
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 272784819, charArrayOf(), '\u0000', charArrayOf(), prefix)
        // Each label comes back through a one-element array filled by decodeString. It is cast to
        // String and interned before it is appended, so repeated calls share one label instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(title)
        val descriptionLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\uee9e', charArrayOf(), descriptionLabel)
        builder.append((descriptionLabel[0] as String).intern()).append(description)
        val itemsLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), itemsLabel)
        builder.append((itemsLabel[0] as String).intern()).append(itemsList)
        val acceptLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u97c0', charArrayOf(), acceptLabel)
        builder.append((acceptLabel[0] as String).intern()).append(acceptMessage)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 971015141, charArrayOf('\ua6f8'), '\uf64e', charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val recompose_end = combineMode + 105
        recompose = recompose_end % 128
        return text
    }

    companion object {
        /**
         * index and readIndex are stepped by decodeString, and recompose and combineMode by the
         * instance members. Every update is a non-negative sum taken % 128, so the counters stay
         * in 0..127. key, decodedValue and keyChar are folded into every decoded character.
         */
        private val mask = 58
        private var readIndex = 0
        private var index = 1
        private var recompose = 1
        private var combineMode = 0
        private val offset = byteArrayOf()
        private var key = -5931596006571082785L
        private var decodedValue = 1657103114
        private var keyChar = '\u630a'

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(seed: CharArray, shift: Int, input: CharArray, mixChar: Char, keyStream: CharArray, out: Array<Any?>) {
            // The key stream and seed are copied first, so the edits below and in the loop change
            // only the copies and leave the caller's arrays untouched.
            val state = CipherState()
            val keyCopy = CharArray(keyStream.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(keyStream, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mixChar.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // Produces one output character per input character. state.index is both the loop
            // position and the index read and written by the reflectively called methods, and it
            // advances only at the end of each pass.
            while (state.index < length) {
                val step = index + 35
                readIndex = step % 128
                val seedIndex = try {
                    // Each method is resolved once per integer key and then reused from
                    // MethodCache.methods, both in later passes and in later calls.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps a thrown exception, so rethrowing the cause lets
                    // callers see the invoked method's own exception. The throwable itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key slots; for example, index 5
                // reads slot 1.
                val mixed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val nextChar = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMixed, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back at keyIndex changes seedCopy and keyCopy, so later passes read the
                // updated arrays rather than the original ones.
                seedCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.value
                // The output character is the input character XORed with the updated key character
                // and with the three companion values, each first XORed with the same 64-bit mask.
                // The combined Long is cut to Int and then to Char, so only the low 16 bits
                // remain.
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (key xor 0x7e2d2a1262c5630aL)
                        xor (decodedValue.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next = readIndex + 109
                index = next % 128
            }
            val text = String(result)
            val end = readIndex + 73
            index = end % 128
            if (end % 2 == 0) {
                val unused = 92 / 0
            }
            // out[0] is set only after the loop finishes, so an exception from a reflective call
            // leaves it null.
            out[0] = text
        }

        // Builds a reflective member name from the offset table and stores it in out[0].
        private fun decodeName(offsetSeed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val table = offset
            // The first byte is valueSeed * 7 + 114. The size is 1 - lengthSeed * 2, so lengthSeed
            // 0 gives one byte and the loop returns before it reads the table.
            var value = valueSeed * 7 + 114
            val size = 1 - lengthSeed * 2
            var position = 3 - offsetSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (table == null) {
                value = last + -value
            }
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned code, so a
                    // negative byte such as -1 becomes character 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += -table[position]
            }
        }
    }
}
