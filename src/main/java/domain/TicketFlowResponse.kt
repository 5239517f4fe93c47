/*
 * Holds a ticket ID and a flow type that are read from an NfcResult stream and written back
 * through an NfcWriter. process brackets the read between begin and end and passes each entry to
 * handleResult, with a code from ErrorLambda that decides which field the entry fills. serialize
 * wraps writeFields between startObject and endObject. equals and hashCode compare both fields,
 * and toString joins them with fixed text that decode in the companion object builds at run time.
 * The companion counters are shared by all instances and updated by nearly every method.
 */
package domain

import java.io.IOException
import java.lang.reflect.Method

/**
 * Both fields start as null and change only through handleResult; callers read them through the
 * two getters below.
 */
class TicketFlowResponse {
    private var ticketId: kotlin.String? = null
    private var flowType: kotlin.String? = null

    /**
     * Both arguments must be non-null, or !! throws NullPointerException. Each entry goes to
     * handleResult with its code. There is no finally, so end is called only when no call in the
     * loop throws.
     */
    fun process(nfcResult: NfcResult?, errorLambda: ErrorLambda?) {
        stepOdd = (stepEven + 105) % 128
        nfcResult!!.begin()

        while (nfcResult.hasNext()) {
            stepEven = (stepOdd + 85) % 128
            handleResult(nfcResult, errorLambda!!.code(nfcResult))
        }

        nfcResult.end()
    }

    protected fun handleResult(nfcResult: NfcResult, code: Int) {
        stepOdd = (stepEven + 117) % 128
        // flag is false only for a NULL value type. In that case the chosen field is set to null
        // and clearValue is called instead of reading a value.
        val flag = nfcResult.valueType() !== NfcValueType.NULL
        if (flag) {
            stepEven = (stepOdd + 111) % 128
        }
        // The code picks the target: one value fills flowType, another fills ticketId, and
        // anything else is skipped.
        when (code) {
            262 -> {
                if (flag) {
                    // A BOOLEAN value is stored as its text, so true becomes "true". Any other
                    // non-null type is read with stringValue.
                    if (nfcResult.valueType() !== NfcValueType.BOOLEAN) {
                        flowType = nfcResult.stringValue()
                        stepEven = (stepOdd + 33) % 128
                    } else {
                        flowType = nfcResult.booleanValue().toString()
                    }
                } else {
                    flowType = null
                    nfcResult.clearValue()
                }
            }
            188 -> {
                if (flag) {
                    stepOdd = (stepEven + 51) % 128
                    // This branch uses the same rule as the flowType branch, with the BOOLEAN test
                    // written the other way round.
                    if (nfcResult.valueType() == NfcValueType.BOOLEAN) {
                        ticketId = nfcResult.booleanValue().toString()
                        stepEven = (stepOdd + 29) % 128
                    } else {
                        stepEven = (stepOdd + 39) % 128
                        ticketId = nfcResult.stringValue()
                    }
                } else {
                    ticketId = null
                    nfcResult.clearValue()
                }
            }
            else -> {
                // Unrecognised codes leave both fields unchanged.
                nfcResult.skipValue()
            }
        }
    }

    /**
     * writeFields dereferences errorIdentifier and nfcWriter with !!, so both must be non-null.
     * The fields land inside the object because startObject runs before them and endObject after.
     */
    fun serialize(
        nfcWriter: NfcWriter?,
        errorIdentifier: ErrorIdentifier?
    ) {
        stepEven = (stepOdd + 97) % 128
        nfcWriter!!.startObject()
        writeFields(nfcWriter, errorIdentifier)
        nfcWriter.endObject()
        stepEven = (stepOdd + 89) % 128
    }

    /**
     * The result is the first fixed text, then ticketId, the separator text, flowType and the
     * closing text. decode writes each fixed piece into a one-element array. A null field is
     * appended as "null".
     */
    override fun toString(): String {
        val ticketId = this.ticketId
        val flowType = this.flowType
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 987368127, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(ticketId)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 979627758, charArrayOf(), '\u0000', charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(flowType)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1136697992, charArrayOf('\uf641'), '\ueb04', charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        stepEven = (stepOdd + 115) % 128
        return text
    }

    override fun hashCode(): Int {
        stepEven = (stepOdd + 43) % 128
        // A null field counts as 0, so two null fields give 0. A ticketId with hash h and a null
        // flowType give h*31. Both fields are compared by value in equals, which keeps the two
        // methods consistent.
        var hashCode = if (ticketId == null) 0 else ticketId!!.hashCode()
        hashCode = hashCode * 31 + (if (flowType == null) 0 else flowType!!.hashCode())
        stepOdd = (stepEven + 83) % 128
        return hashCode
    }

    /**
     * flowType is written first under tag 322, then ticketId under tag 204. Each tag goes out
     * through errorIdentifier before its value, and null fields are passed to writeString as they
     * are.
     */
    @Throws(IOException::class)
    protected fun writeFields(nfcWriter: NfcWriter?, errorIdentifier: ErrorIdentifier?) {
        stepOdd = (stepEven + 69) % 128
        errorIdentifier!!.writeTag(nfcWriter, 322)
        nfcWriter!!.writeString(flowType)
        errorIdentifier.writeTag(nfcWriter, 204)
        nfcWriter.writeString(ticketId)
        stepEven = (stepOdd + 85) % 128
    }

    /**
     * Only another TicketFlowResponse, including a subclass, with equal ticketId and flowType
     * matches. Null equals null here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stepOdd = (stepEven + 53) % 128
            return true
        }
        if (other !is TicketFlowResponse) return false
        if (ticketId != other.ticketId) return false
        if (flowType != other.flowType) {
            stepOdd = (stepEven + 115) % 128
            return false
        }
        stepEven = (stepOdd + 99) % 128
        return true
    }

    /**
     * Both getters return the stored field unchanged; the counter updates around them do not
     * affect the value.
     */
    val flowTypeValue: kotlin.String?
        get() {
            stepEven = (stepOdd + 113) % 128
            val value = flowType
            stepEven = (stepOdd + 105) % 128
            return value
        }
    val ticketIdValue: kotlin.String?
        get() {
            stepOdd = (stepEven + 101) % 128
            val value = ticketId
            stepEven = (stepOdd + 81) % 128
            return value
        }

    companion object {
        // Step counters updated on every call; they carry no data.
        private var stepEven = 0
        private var stepOdd = 1
        private var decodeCounter = 0
        private var decodeStep = 1

        // Source bytes for the reflective method names.
        private val nameTable = byteArrayOf()
        /**
         * These vars are each XOR-ed with CIPHER_MASK inside decode and folded into every output
         * char, so changing any of them changes all text decode produces.
         */
        private var cipherLong: Long = 9091969481185780490L
        private var cipherInt: Int = 409431850
        private var cipherChar: Char = '\u630a'
        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL

        // Builds a string from the key, data and mask tables; helper methods are resolved by reflection and cached.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, mask: CharArray, out: Array<Any?>) {
            // decode works on copies, so the caller's key and mask arrays are not modified. seed
            // is XOR-ed into the first mask char and offset is added to the third key char before
            // the loop starts.
            val state = CipherState()
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            decodeStep = (decodeCounter + 41) % 128
            // The loop produces one output char per data char. state.position is the loop index
            // and is also passed to every reflective helper.
            while (state.position < length) {
                decodeStep = (decodeCounter + 115) % 128
                val keyIndex = try {
                    // Each helper Method is looked up once and stored in methodCache under a fixed
                    // int key. Later iterations and later decode calls reuse it instead of calling
                    // getMethod again.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // When invoke fails, the exception's cause is rethrown if it has one, such as
                    // the target's own exception inside an InvocationTargetException. Otherwise
                    // the exception itself is rethrown.
                    throw e.cause ?: e
                }
                val maskIndex = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask char at position mod 4 is scaled by 32718 and passed, with the key char
                // at keyIndex, to a helper that works on state.
                val mixed = maskCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = maskCopy[maskIndex].code * 32718
                val keyCharNext = keyCopy[keyIndex]
                val nextChar = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, keyCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper results are written back into the working key and mask, so each
                // position depends on the positions before it.
                keyCopy[maskIndex] = nextChar
                maskCopy[maskIndex] = state.lastChar
                // The output char is the data char XOR the updated mask char XOR the three
                // unmasked constants, cut to 16 bits by the final toInt().toChar().
                result[state.position] = (data[state.position].code.toLong() xor
                        maskCopy[maskIndex].code.toLong() xor
                        (cipherLong xor CIPHER_MASK) xor
                        (cipherInt.toLong() xor CIPHER_MASK).toInt().toLong() xor
                        (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Builds a method name from the name table.
        private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // The bytes come from a running total: the start is second*7+114, and each later byte
            // adds the next table byte. With third = 0 the length is 1, so only the start value is
            // stored and the table is not read.
            var index = first * 3 + 4
            val length = 1 - third * 4
            val table: ByteArray? = nameTable
            var current = second * 7 + 114
            val bytes = ByteArray(length)
            var position: Int
            // A null table would shift the start by length and the index by one. nameTable is a
            // non-null val, so the else path is the one taken.
            if (table == null) {
                current += length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor makes one char per byte, with the high
                    // byte set to zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += table!![index]
                index++
                position = next
            }
        }
    }
}
