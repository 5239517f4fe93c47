/*
 * Holds the content of a consent page: a details object, footer and header text, and a flag for
 * whether a PIN is needed to consent. Equality and hashing compare all four fields in declaration
 * order. toString builds its output from label strings that the companion's decrypt routine writes
 * into one-slot arrays. decrypt copies its input arrays and runs a per-character loop over them.
 * In that loop it calls helper methods, looked up by reflection through ClassResolver and cached
 * by integer id.
 */
package domain

import java.lang.reflect.Method

internal data class ConsentPage(
    @field:SerializedKey("details")
    val details: ConsentPageDetails,
    @field:SerializedKey("footerMessage")
    val footerMessage: String,
    @field:SerializedKey("headerMessage")
    val headerMessage: String,
    @field:SerializedKey("requirePinForConsent")
    val requirePinForConsent: Boolean,
) {

    /**
     * Each label comes from a separate decrypt call and is interned; the output alternates label
     * and field value, running from the prefix through details, footer, header and the PIN flag to
     * the suffix.
     */
    public override fun toString(): String {
        val details = this.details
        val footerMessage = this.footerMessage
        val headerMessage = this.headerMessage
        val requirePinForConsent = this.requirePinForConsent
        // decrypt returns nothing and puts its String in slot 0, so every caller allocates a
        // one-element array and casts that slot.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 176618368, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(details)
        val footerLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u05c1', charArrayOf(), footerLabel)
        builder.append((footerLabel[0] as String).intern()).append(footerMessage)
        val headerLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u6129', charArrayOf(), headerLabel)
        builder.append((headerLabel[0] as String).intern()).append(headerMessage)
        val pinLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 876830918, charArrayOf(), '\u0000', charArrayOf(), pinLabel)
        builder.append((pinLabel[0] as String).intern()).append(requirePinForConsent)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -593875999, charArrayOf('\u406c'), '\u6171', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual multiply-by-31 fold over the same four fields that equals compares, so equal
     * pages get equal hashes; keep the two in step when adding a field.
     */
    public override fun hashCode(): Int {
        var result = details.hashCode()
        result = result * 31 + footerMessage.hashCode()
        result = result * 31 + headerMessage.hashCode()
        result = result * 31 + requirePinForConsent.hashCode()
        return result
    }

    /**
     * Checks identity first, then type, then each field; details is compared with its own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentPage) return false
        if (details != other.details) return false
        if (footerMessage != other.footerMessage) return false
        if (headerMessage != other.headerMessage) return false
        if (requirePinForConsent != other.requirePinForConsent) return false
        return true
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private val nameMask = 55
        private val longKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\ue29d'

        // Decodes an obfuscated string; the cipher steps are resolved reflectively and cached by id.
        private fun decrypt(
            source: CharArray,
            offset: Int,
            data: CharArray,
            xorKey: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // Each call gets a fresh CipherState, so the index and currentKey are never shared
            // between calls.
            val state = CipherState()
            // Working copies are changed in place below, which leaves the caller's arrays
            // untouched.
            val keyCopy = CharArray(key.size)
            val sourceCopy = CharArray(source.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(source, 0, sourceCopy, 0, sourceCopy.size)
            // xorKey touches only the first key char, and offset is added only to the third source
            // char.
            keyCopy[0] = (keyCopy[0].code xor xorKey.code).toChar()
            sourceCopy[2] = (sourceCopy[2].code + offset.toChar().code).toChar()
            // The output has exactly one char per data char; with empty data the loop is skipped
            // and an empty string results.
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // The Method is resolved at most once per id and then reused from
                    // ClassResolver.methodCache.
                    var method: Any? = ClassResolver.methodCache[-818761910]
                    if (method == null) {
                        val owner = ClassResolver.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), zero.toInt(), zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ClassResolver.methodCache[-818761910] = method
                    }
                    // first and second are produced from state and are used below as indexes into
                    // sourceCopy and keyCopy.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod: Any? = ClassResolver.methodCache[-1356573093]
                    if (secondMethod == null) {
                        secondMethod = (ClassResolver.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ClassResolver.methodCache[-1356573093] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when there is
                    // one; otherwise the throwable itself is rethrown.
                    throw e.cause ?: e
                }
                val scaled = keyCopy[state.index % 4].code * 32718
                val sourceChar = sourceCopy[first]
                try {
                    var method: Any? = ClassResolver.methodCache[1813657188]
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, scaled, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = keyCopy[second].code * 32718
                val sourceCharSecond = sourceCopy[first]
                val mixed: Char
                try {
                    var method: Any? = ClassResolver.methodCache[-1139470247]
                    if (method == null) {
                        val owner = ClassResolver.resolveClass('\uf425', 1336, 16) as Class<*>
                        val low = (nameMask and 1).toByte()
                        val lowered = (low - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(low.toInt(), lowered.toInt(), lowered.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1139470247] = method
                    }
                    mixed = (method as Method).invoke(null, scaledSecond, sourceCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The updated chars are written back at index second, so later rounds see this
                // round's changes.
                sourceCopy[second] = mixed
                keyCopy[second] = state.currentKey
                // The data char is XORed with the new key char and with three terms built only
                // from companion constants; those terms are the same for every character.
                result[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong() xor
                    (longKey xor 0x7e2d2a1262c5630aL) xor
                    (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // The helpers read state.index, so it is advanced only after every use in this
                // round.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table; each byte maps to one char with a zero high byte.
        private fun buildName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // With all-zero arguments, step is 3, current is 114 and size is 1; with (1, 0, 0),
            // current starts at 121.
            var step = 3 - third * 2
            var current = first * 7 + 114
            val size = 1 - second * 3
            var position = -1
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            // If the table were null, the start value would be moved by step once.
            if (table == null) {
                current += step
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                // For size 1 the loop stores one byte and returns before any table entry is read.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                step++
                current += table[step]
            }
        }
    }
}
