/*
 * Holds four strings (uuid, code, name and description), exposes them through getters, and bases
 * equality and hashing on all four. toString rebuilds its labels on every call. For each label it
 * runs the decode step, which passes every character through two methods looked up by reflection,
 * and then puts the labels between the field values. Most members also step the counters in the
 * companion object. Those counters are shared by every instance, so the order of calls across all
 * objects decides their values.
 */
package o

import java.lang.reflect.Method

class CodedEntity(
    private var uuid: String,
    private var code: String,
    private var name: String,
    private var description: String
) {

    /**
     * Each label is decoded again on every call, then interned, so repeated calls share one String
     * instance per label text.
     */
    override fun toString(): String {
        val uuid = this.uuid
        val code = this.code
        val name = this.name
        val description = this.description
        val prefixChars = charArrayOf('\u38c2', '\u388d', '\u4bb0', '\u912c', '\u34e7', '\u6f28', '\u876d', '\uc474', '\ufa9b', '\u4f51',
            '\u9461', '\u80b9', '\uc124', '\u4c2a', '\u98b0', '\u8df9', '\ucea6', '\u41ef', '\u9bf3', '\u892d',
            '\ucbb6', '\u469b')
        // decode returns nothing; it hands back its result through this one-element array, and the
        // cast reads that result from slot 0.
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixChars, 1, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(uuid)
        val codeLabelChars = charArrayOf('\u9632', '\u961e', '\u66c9', '\uc29e', '\u19d8', '\u3c9f', '\u8c4c', '\u6a92', '\uf1b0',
            '\u6248', '\uc784')
        val codeLabelOut = arrayOfNulls<Any>(1)
        decode(codeLabelChars, 1, codeLabelOut)
        val builder1 = builder.append((codeLabelOut[0] as String).intern()).append(code)
        val nameLabelChars = charArrayOf('\ud468', '\ud444', '\u49b3', '\u6422', '\u36a2', '\u9a2e', '\u524c', '\u28c1', '\u2fbe',
            '\u4d32', '\u6135')
        val nameLabelOut = arrayOfNulls<Any>(1)
        decode(nameLabelChars, 1, nameLabelOut)
        val builder2 = builder1.append((nameLabelOut[0] as String).intern()).append(name)
        val descriptionLabelChars = charArrayOf('\u41a9', '\u4185', '\u1510', '\ud65a', '\u6a01', '\u285c', '\u01a8', '\ubd1e', '\u7c5e',
            '\u1197', '\ud308', '\u0660', '\ub851', '\u12cc', '\udfdf', '\u0b2a', '\ub78b', '\u1f41')
        val descriptionLabelOut = arrayOfNulls<Any>(1)
        decode(descriptionLabelChars, 1, descriptionLabelOut)
        val builder3 = builder2.append((descriptionLabelOut[0] as String).intern()).append(description)
        val suffixChars = charArrayOf('\u3cb6', '\u3c9f', '\u5ebd', '\u176a', '\uc08f')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixChars, 1, suffixOut)
        val result = builder3.append((suffixOut[0] as String).intern()).toString()
        // With counterEven at 0, step is 77, so counterOdd becomes 77 and, because 77 is odd, the
        // branch is not entered.
        val step = counterEven + 77
        counterOdd = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Which branch runs depends on the parity of counterEven plus 33; with counterEven at 0 the
     * step is 33, which is odd, so the else branch runs.
     */
    override fun hashCode(): Int {
        val step = counterEven + 33
        counterOdd = step % 128
        val result: Int
        if (step % 2 == 0) {
            result = ((uuid.hashCode() shl 84) * code.hashCode() * 87 shr name.hashCode()) * 67 * description.hashCode()
        } else {
            // Uses the usual 31-multiplier fold over the same four fields that equals compares, so
            // equal objects hash alike; Int overflow simply wraps.
            result = ((uuid.hashCode() * 31 + code.hashCode()) * 31 + name.hashCode()) * 31 + description.hashCode()
        }
        return result
    }

    /**
     * Two linked counter updates: from the initial state, counterOdd becomes 79 and then
     * counterEven becomes (79 + 111) % 128 = 62.
     */
    fun uuid(): String {
        val step = counterEven + 79
        counterOdd = step % 128
        val uuid = this.uuid
        val next = counterOdd + 111
        counterEven = next % 128
        return uuid
    }

    fun name(): String {
        // With counterOdd at 1, step is 34, so counterEven becomes 34 and the even branch reads
        // the field.
        val step = counterOdd + 33
        counterEven = step % 128
        val name: String
        if (step % 2 != 0) {
            name = this.name
            74 / 0
        } else {
            name = this.name
        }
        val next = counterOdd + 9
        counterEven = next % 128
        return name
    }

    fun description(): String {
        // With counterOdd at 1, counterEven becomes 16, next is 87, and counterOdd becomes 87, so
        // the branch is skipped.
        val step = counterOdd + 15
        counterEven = step % 128
        val description = this.description
        val next = counterEven + 71
        counterOdd = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return description
    }

    fun code(): String {
        // counterEven is assigned twice here and only the second value remains; with counterOdd at
        // 1 it becomes 58 and then 80.
        val step = counterOdd + 57
        counterEven = step % 128
        val code = this.code
        val next = counterOdd + 79
        counterEven = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return code
    }

    /**
     * Returns true for the same reference, or for another CodedEntity whose uuid, code, name and
     * description are all equal; the comparisons run in that order and stop at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = counterEven + 37
            counterOdd = step % 128
            if (step % 2 != 0) {
                result = true
            }
        } else if (other !is CodedEntity) {
            val step = counterEven + 111
            counterOdd = step % 128
        } else {
            if (uuid == other.uuid) {
                if (code != other.code) {
                    val step = counterEven + 63
                    counterOdd = step % 128
                } else {
                    if (name != other.name) {
                        // A name mismatch returns false here, skipping the description comparison
                        // and leaving the counters untouched.
                        return result
                    }
                    if (description == other.description) {
                        result = true
                    }
                }
            }
        }
        return result
    }

    private companion object {
        // Branch counters; every update keeps the *Even ones even and the *Odd ones odd
        private var decodeCounterEven = 0
        private var decodeCounterOdd = 1
        private var counterEven = 0
        private var counterOdd = 1
        /**
         * Used twice in decode: XORed with a fixed constant as the seed for prepare, and passed
         * unchanged as the key argument to each character call.
         */
        private var stringKey = -1922819402236352043L

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(encoded: CharArray, flag: Int, out: Array<Any?>) {
            // A fresh state per call keeps the index and offset apart between strings; the loop
            // never increments state.index itself.
            val state = DecoderState()
            val chars = DecoderState.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, flag)
            // The first four prepared characters serve as a repeating mask, so decoding starts
            // after them.
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeCounterOdd + 35
                decodeCounterEven = step % 128
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the four mask characters, picked by index %
                // 4; for example, index 6 uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                val decodedChar: Char
                try {
                    // The Method is resolved once, cached under this int key, and reused on every
                    // later call.
                    var method = StringDecoderSupport.methodCache[-1783642377]
                    if (method == null) {
                        method = (StringDecoderSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        StringDecoderSupport.methodCache[-1783642377] = method
                    }
                    decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the target method's own exception instead
                    // of the reflection wrapper.
                    throw e.cause ?: e
                }
                // Writes into the saved position, because the next call may move state.index.
                chars[position] = decodedChar
                try {
                    var method = StringDecoderSupport.methodCache[-551961777]
                    if (method == null) {
                        method = (StringDecoderSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        StringDecoderSupport.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result drops the four mask characters and keeps everything after them.
            val decoded = String(chars, 4, chars.size - 4)
            val step = decodeCounterEven + 19
            decodeCounterOdd = step % 128
            out[0] = decoded
        }
    }
}
