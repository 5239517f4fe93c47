/*
 * Holds four nullable strings (name, title, description and button) and gives them getters,
 * value-based equals and hashCode, and a toString that places each value after a label string
 * produced at runtime by decrypt. The decrypt method walks the input one char at a time. On each
 * step it calls methods that are looked up by reflection and cached in ReflectionCache.methods
 * under fixed int keys, and they all share one CipherState. Those lookups get their method names
 * from methodName, which builds each name from running sums over NAME_BYTES.
 */
package o

import java.lang.reflect.Method

class PoaHostFragment_MembersInjector {

    companion object {
        /**
         * Step table for methodName: each output byte after the first is the previous one plus the
         * next entry here.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 21
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = -1966669982
        private const val CHAR_KEY = '\u630a'

        // Decodes an encrypted string; the mixing steps are resolved reflectively and cached.
        private fun decrypt(key: CharArray, offset: Int, data: CharArray, seed: Char, init: CharArray): String {
            // Carries the loop index and a value across the reflective calls; the step methods
            // receive this object, and the loop reads its index and value back.
            val state = CipherState()
            // Working copies, so the caller's arrays stay unchanged while the loop overwrites
            // slots.
            val mixed = CharArray(init.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(init, 0, mixed, 0, mixed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed and offset perturb one slot of each copy, so the same arrays give different
            // output for different seeds or offsets; this needs init to have at least one char and
            // key at least three.
            mixed[0] = (mixed[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var keyIndex = 0
                var mixIndex = 0
                try {
                    // Resolved once by loadClass and getMethod, then reused from the cache on
                    // every later char and later call.
                    var indexMethod = ReflectionCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        // 21 and 3 is 1, so first is 1 and second is 0.
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        indexMethod = owner.getMethod(methodName(first.toInt(), second, second.toInt()), Any::class.java)
                        ReflectionCache.methods.put(-818761910, indexMethod)
                    }
                    // The returned int indexes keyCopy, so it must fall within key's length.
                    keyIndex = (indexMethod as Method).invoke(null, state) as Int
                    var mixMethod = ReflectionCache.methods.get(-1356573093)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, mixMethod)
                    }
                    mixIndex = (mixMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the called method's exception, so its cause is rethrown; if
                    // there is no cause, e itself is rethrown.
                    throw e.cause ?: e
                }
                // Cycles through the first four mix slots, so init needs at least four chars; for
                // example, index 5 reads slot 1.
                val product = mixed[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = mixed[mixIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                var nextChar = '\u0000'
                try {
                    var charMethod = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        charMethod = owner.getMethod(methodName(first.toInt(), second, second.toInt()), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    nextChar = (charMethod as Method).invoke(null, mixedProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The writes feed later iterations: the new char replaces a key slot, and
                // state.value replaces the mix slot used in the XOR just below.
                keyCopy[mixIndex] = nextChar
                mixed[mixIndex] = state.value
                // XORs the input char with the updated mix char and three terms derived from the
                // constants; the narrowing to Int and then Char keeps only the low 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                        xor mixed[mixIndex].code.toLong()
                        xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                        xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop stops at data.size, so empty data yields an empty string.
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively called method from NAME_BYTES.
        private fun methodName(first: Int, second: Byte, third: Int): String {
            // The start value falls by 7 per unit of first; the size is 4*third+1; table reads
            // begin at 2*second+4. With third 0, one byte is written and the table is never read.
            var value = 121 - first * 7
            val size = third * 4 + 1
            val bytes = NAME_BYTES
            var index = second * 2 + 4
            val out = ByteArray(size)
            var pos: Int
            // With no table, the start value becomes size plus index and the index moves on by
            // one.
            if (bytes == null) {
                pos = 0
                value = size + index
                index++
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                // Each byte keeps the low 8 bits of value; ISO_8859_1 maps each byte to exactly
                // one char.
                out[pos] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[index]
                pos = next
                value += step
                index++
            }
        }
    }

    /**
     * All four are compared by equals, mixed into hashCode and printed by toString.
     */
    private var nameField: String? = null
    private var titleField: String? = null
    private var descriptionField: String? = null
    private var buttonField: String? = null

    fun getName(): String? {
        return nameField
    }

    fun getTitle(): String? {
        return titleField
    }

    fun getDescription(): String? {
        return descriptionField
    }

    fun getButton(): String? {
        return buttonField
    }

    override fun toString(): String {
        val name = nameField
        val title = titleField
        val description = descriptionField
        val button = buttonField
        // Each label is interned; a null field is appended as the text "null".
        return StringBuilder(decrypt(charArrayOf(), -1376484656, charArrayOf(), '\u0511', charArrayOf()).intern()).append(name)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(title)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\uf752', charArrayOf()).intern()).append(description)
            .append(decrypt(charArrayOf(), 2022206026, charArrayOf(), '\u0000', charArrayOf()).intern()).append(button)
            .append(decrypt(charArrayOf(), -1070865907, charArrayOf('\ud261'), '\u0837', charArrayOf()).intern()).toString()
    }

    override fun hashCode(): Int {
        val name = nameField
        val nameHash = if (name == null) 0 else name.hashCode()
        val title = titleField
        val titleHash = if (title == null) 0 else title.hashCode()
        val description = descriptionField
        val descriptionHash = if (description == null) 0 else description.hashCode()
        val button = buttonField
        val buttonHash = if (button == null) 0 else button.hashCode()
        // The usual 31-multiplier fold over the same four fields that equals compares, with a null
        // field counting as 0, so equal objects hash equally.
        return ((nameHash * 31 + titleHash) * 31 + descriptionHash) * 31 + buttonHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PoaHostFragment_MembersInjector) {
            return false
        }
        // Kotlin's != calls equals with null handling, so two null fields count as equal.
        if (nameField != other.nameField) {
            return false
        }
        if (titleField != other.titleField) {
            return false
        }
        if (descriptionField != other.descriptionField) {
            return false
        }
        return buttonField == other.buttonField
    }
}
