/*
 * Holds a flow type, an issuing country and a language as three nullable strings that only this
 * class can assign, each tagged with a DocumentProcessingUseCaseResult key. Equality and hashing
 * compare all three fields, while toString joins them with literal pieces that decryptString
 * rebuilds at runtime. decryptString turns a byte, char or int array, an offset and a key-char
 * table into text, calling helper methods that are looked up by reflection on first use and then
 * kept in ReflectionCache.methodCache. The companion's counters, flags and mask are shared by
 * every call.
 */
package model

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

class FlowConfiguration() {
    /**
     * The annotation value repeats the property name, and the other two fields follow the same
     * pattern.
     */
    @DocumentProcessingUseCaseResult(value = "flowType")
    var flowType: String? = null
        private set

    @DocumentProcessingUseCaseResult(value = "issuingCountry")
    var issuingCountry: String? = null
        private set

    @DocumentProcessingUseCaseResult(value = "language")
    var language: String? = null
        private set

    override fun toString(): String {
        // Each literal piece comes back in a one-element array and is read as element 0 and cast
        // to String, while a null field is appended by StringBuilder as the text null.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(flowType)
        val separator1 = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), separator1)
        builder.append((separator1[0] as String).intern()).append(issuingCountry)
        val separator2 = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), separator2)
        builder.append((separator2[0] as String).intern()).append(language)
        val suffix = arrayOfNulls<Any>(1)
        // This is the only piece decoded from a non-empty array: with offset 127, the single byte
        // -101 selects key index -101 + 127 = 26.
        decryptString(null, 127, null, byteArrayOf(-101), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combination with a null field counted as 0, so all-null
        // instances hash to 0 and equal instances hash alike.
        return ((flowType?.hashCode() ?: 0) * 31 +
            (issuingCountry?.hashCode() ?: 0)) * 31 +
            (language?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowConfiguration) return false
        // String == is null-safe content comparison, so two null fields count as equal.
        return (flowType == other.flowType)
            && (issuingCountry == other.issuingCountry)
            && (language == other.language)
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seed: Int = 175
        // Counters updated while decoding; they do not affect the decoded text
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var keyChars: CharArray? = CharArray(0)
        private var mask: Int = -1975575385
        private var readFlag: Boolean = true
        private var flag: Boolean = true

        // Builds a method name from encodedBytes; each byte becomes the char with the same low eight bits
        private fun buildKeyString(startFactor: Byte, byteCount: Int, offsetFactor: Int, out: Array<Any?>) {
            // The buffer holds byteCount * 3 + 1 bytes, so a byteCount of 0 gives a one-character
            // name whose byte is startFactor + 97.
            val buf = ByteArray(byteCount * 3 + 1)
            val last = buf.size - 1
            var pos = 0
            // Reading starts at 4 - offsetFactor * 3, and each later byte is the running key plus
            // the next data byte.
            var index = 4 - offsetFactor * 3
            var key = startFactor + 97
            val data = encodedBytes
            while (true) {
                buf[pos] = key.toByte()
                if (pos == last) break
                key += data[index++]
                pos++
            }
            // Masking with 0xFF maps negative bytes to 128..255 instead of sign-extending them
            // into high chars.
            out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xFF).toChar() })
        }

        // Steps the decode state through a method resolved at runtime
        private fun advance(state: DecodeState) {
            try {
                // The cache is checked first, so class loading and name building run once per
                // cache key.
                var step = ReflectionCache.methodCache[-1584789702]
                if (step == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val start: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(start, start.toInt(), start.toInt(), name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1584789702] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                // Rethrows the cause so that the exception raised inside the reflected method
                // surfaces instead of its reflective wrapper.
                throw th.cause ?: th
            }
        }

        // Decodes one of data, dataChar or dataByte into result[0] using the key chars and mask
        @JvmStatic
        private fun decryptString(data: IntArray?, offset: Int, dataChar: CharArray?, dataByte: ByteArray, result: Array<Any?>) {
            // dg7 carries the length and the current index, and in the byte and char loops only
            // advance moves the index forward.
            val dg7 = DecodeState()
            val keysAccess = keyChars
            val keys: CharArray?
            if (keysAccess != null) {
                // Each key char is mapped through a reflected Int-to-Char method into a fresh
                // copy, so keyChars itself is not changed.
                val keysCopy = CharArray(keysAccess.size)
                counterA = ((counterB + 101) % 128)
                var i = 0
                while (i < keysAccess.size) {
                    counterA = ((counterB + 113) % 128)
                    try {
                        var mMethod = ReflectionCache.methodCache[678113782]
                        if (mMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val start = encodedBytes.size.toByte()
                            val count = (start - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(start, count.toInt(), count.toInt(), name)
                            mMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[678113782] = mMethod
                        }
                        keysCopy[i] = (mMethod as Method).invoke(null, keysAccess[i].code) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    i++
                }
                keys = keysCopy
            } else {
                keys = null
            }
            val result_2 = try {
                var invoke = ReflectionCache.methodCache[1899903855]
                if (invoke == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // With seed 175, seed and 3 is 3, so count is 0 and the method name is a
                    // single character.
                    val start = (seed and 3).toByte()
                    val count = (start - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(start, count.toInt(), count.toInt(), name)
                    invoke = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = invoke
                }
                (invoke as Method).invoke(null, mask) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // flag selects the byte input; otherwise readFlag selects the char input, and the int
            // input is the last case.
            if (flag) {
                counterB = ((counterA + 121) % 128)
                dg7.length = dataByte.size
                val dataBuffer = CharArray(dg7.length)
                dg7.index = 0
                while (dg7.index < dg7.length) {
                    // Input is read back to front, and each element plus offset gives the index
                    // into keys.
                    dataBuffer[dg7.index] = (keys!![dataByte[(dg7.length - 1) - dg7.index] + offset].code - result_2).toChar()
                    advance(dg7)
                }
                // joinToString with an empty separator simply concatenates the chars into the
                // result string.
                result[0] = dataBuffer.joinToString(separator = "")
                return
            }
            if (readFlag) {
                dg7.length = dataChar!!.size
                val dataBuffer3 = CharArray(dg7.length)
                dg7.index = 0
                while (dg7.index < dg7.length) {
                    // In the char path, the offset is subtracted from each char code instead of
                    // added.
                    dataBuffer3[dg7.index] = (keys!![dataChar[(dg7.length - 1) - dg7.index].code - offset].code - result_2).toChar()
                    advance(dg7)
                }
                result[0] = dataBuffer3.joinToString(separator = "")
            } else {
                dg7.length = data!!.size
                val dataBuffer2 = CharArray(dg7.length)
                dg7.index = 0
                while (dg7.index < dg7.length) {
                    dataBuffer2[dg7.index] = (keys!![data[(dg7.length - 1) - dg7.index] - offset].code - result_2).toChar()
                    // The int path moves the index itself rather than through advance.
                    dg7.index = dg7.index + 1
                }
                result[0] = dataBuffer2.joinToString(separator = "")
            }
        }
    }
}
