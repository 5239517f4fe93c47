/*
 * Holds the visibility, checked, selected and enabled state of a checkbox, a radio group and a
 * continue button as an immutable data class. toString lists all five fields and then appends a
 * suffix produced by the companion's decode routine. decode looks up static helper methods through
 * DecoderRegistry by reflection and caches each one under a fixed integer id. It maps each input
 * element through a transformed character table, adjusted by a transformed key, reading the input
 * in reverse. hashCode folds the five fields together with the usual 31 multiplier.
 */
package app.pago.rca.domain.models.consent

import android.view.View
import o.DecoderRegistry
import o.DecoderState
import java.lang.reflect.Method

/**
 * Visibilities default to View.GONE and the two nullable fields default to null for "unset";
 * isContinueButtonEnabled has no default, so every construction must supply it.
 */
data class ConsentUIStateModel(
    val checkBoxVisibility: Int = View.GONE,
    val radioGroupVisibility: Int = View.GONE,
    val isCheckBoxChecked: Boolean? = null,
    val radioGroupSelectedOption: Int? = null,
    val isContinueButtonEnabled: Boolean,
) {
    override fun toString(): String {
        val builder = StringBuilder("ConsentUIStateModel(checkBoxVisibility=").append(checkBoxVisibility)
            .append(", radioGroupVisibility=").append(radioGroupVisibility)
            .append(", isCheckBoxChecked=").append(isCheckBoxChecked)
            .append(", radioGroupSelectedOption=").append(radioGroupSelectedOption)
            .append(", isContinueButtonEnabled=").append(isContinueButtonEnabled)
        // Because useByteIndices is true, decode takes its byte branch: the single byte -127 plus
        // offset 127 gives table index 0, so exactly one character is appended; intern returns the
        // pooled instance of that string.
        return builder.append(decode(null, 127, null, byteArrayOf(-127)).intern()).toString()
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        var result = checkBoxVisibility.hashCode()
        result = result * 31 + radioGroupVisibility.hashCode()
        // A null isCheckBoxChecked adds 0, while a non-null value uses Boolean.hashCode.
        result = result * 31 + (isCheckBoxChecked?.hashCode() ?: 0)
        result = result * 31 + (radioGroupSelectedOption?.hashCode() ?: 0)
        result = result * 31 + if (isContinueButtonEnabled) 1 else 0
        return result
    }

    companion object {
        private val methodNameKey: ByteArray = ByteArray(0)
        private val cipherTable: CharArray = charArrayOf('\u1cd7')
        private const val cipherKey: Int = -1975575384
        /**
         * Both flags are constant and true, so decode always runs its byte branch and never reads
         * chars or indices.
         */
        private val useCharIndices: Boolean = true
        private val useByteIndices: Boolean = true

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // state carries the length and loop index that advance reads and updates between
            // iterations.
            val state = DecoderState()
            val table = CharArray(cipherTable.size)
            for (position in cipherTable.indices) {
                try {
                    var method = DecoderRegistry.methodCache.get(678113782)
                    if (method == null) {
                        val type = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        // methodNameKey is empty, so size is 0 and lengthSeed 0 makes methodName
                        // return a one-character name without ever reading the key array.
                        val size = methodNameKey.size.toByte()
                        method = type.getMethod(
                            methodName(0, size, (size - 4).toByte().toShort()),
                            Integer.TYPE
                        )
                        DecoderRegistry.methodCache.put(678113782, method)
                    }
                    // Each table slot is the helper's result for the matching cipherTable
                    // character code, and table keeps the same length as cipherTable.
                    table[position] = (method as Method).invoke(null, cipherTable[position].code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception, so its cause is rethrown to
                    // surface the original failure.
                    throw e.cause ?: e
                }
            }
            val key: Int
            try {
                var method = DecoderRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val type = DecoderRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val lengthSeed: Byte = 0
                    val charSeed = (lengthSeed + 3).toByte()
                    method = type.getMethod(
                        methodName(lengthSeed, charSeed, (charSeed - 3).toByte().toShort()),
                        Integer.TYPE
                    )
                    DecoderRegistry.methodCache.put(1899903855, method)
                }
                // The key subtracted from every output character is cipherKey passed through a
                // second cached helper.
                key = (method as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i reads input element length-1-i, so characters come out
                    // reversed; the byte value plus offset must land inside table's bounds.
                    out[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop ends only if this call moves state.index toward state.length.
                    advance(state)
                }
                return String(out)
            } else if (useCharIndices) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] =
                        (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(out)
            } else {
                state.length = indices!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[indices[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(out)
            }
        }

        /**
         * Invokes a cached two-argument static helper with the same state object as both
         * arguments; its id and lookup pattern match the other helpers.
         */
        private fun advance(state: DecoderState) {
            try {
                var method = DecoderRegistry.methodCache.get(-1584789702)
                if (method == null) {
                    val type = DecoderRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds lengthSeed*3+1 characters, starting from charSeed+97 and adding successive
         * methodNameKey bytes from index 4-offset*2 onward, keeping only the low 8 bits of each
         * character.
         */
        private fun methodName(lengthSeed: Byte, charSeed: Byte, offset: Short): String {
            val key = methodNameKey
            var position = 3 - offset * 2
            val length = lengthSeed * 3 + 1
            var value = charSeed + 97
            val out = CharArray(length)
            val last = length - 1
            var index = 0
            out[index] = (value.toByte().toInt() and 0xff).toChar()
            while (index != last) {
                position++
                index++
                value += key[position]
                out[index] = (value.toByte().toInt() and 0xff).toChar()
            }
            return String(out)
        }
    }
}
