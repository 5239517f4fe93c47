/*
 * Holds a card delivery request (card instance id, delivery address type, flow id, and a terms
 * flag fixed to true) with value-style equality, hashing and a text form. toString builds its text
 * by pairing each field with a label string that decryptString produces into a one-slot array.
 * decryptString derives a key schedule from encodedInts through a reflectively loaded int-to-int
 * method, then runs each pair of ints through a 16-round Feistel loop to get chars. decodeBytes
 * supplies the name of that reflected method. The companion counters flag, flagIndex, stepCounter
 * and stepIndex are shared by all instances and updated as calls run.
 */
package app

import java.lang.reflect.Method

class CardDeliveryRequest(
    private val cardInstanceUuid: String,
    private val deliveryAddressType: String,
    private val flowUuid: String
) {

    /**
     * Always true and never reassigned, so it appears in toString, hashCode and equals but never
     * makes two instances differ.
     */
    private val tncAccepted: Boolean = true

    /**
     * Appends, in this order, a label then cardInstanceUuid, a label then deliveryAddressType, a
     * label then flowUuid, a label then tncAccepted, and a closing piece. Each label comes from
     * decryptString writing into slot 0 of a fresh one-element array, and the result is interned
     * before use.
     */
    override fun toString(): String {
        val label = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 65, label)
        val builder = StringBuilder((label[0] as String).intern()).append(cardInstanceUuid)
        val deliveryLabel = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 22, deliveryLabel)
        builder.append((deliveryLabel[0] as String).intern()).append(deliveryAddressType)
        val flowLabel = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 11, flowLabel)
        builder.append((flowLabel[0] as String).intern()).append(flowUuid)
        val tncLabel = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 14, tncLabel)
        builder.append((tncLabel[0] as String).intern()).append(tncAccepted)
        val closing = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(1857499236, 1603492943), 1, closing)
        val result = builder.append((closing[0] as String).intern()).toString()
        val step = flag + 33
        flagIndex = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Writes the shared flag counter, but the returned value depends only on the four fields, so
     * equal objects still hash alike.
     */
    override fun hashCode(): Int {
        flag = (flagIndex + 115) % 128
        // Standard 31-multiplier chaining over the same fields equals compares. For example, if
        // all three strings hash to 0, the result is 31 * 0 + Boolean true's hash of 1231, which
        // gives 1231.
        var result = cardInstanceUuid.hashCode()
        result = 31 * result + deliveryAddressType.hashCode()
        result = 31 * result + flowUuid.hashCode()
        result = 31 * result + tncAccepted.hashCode()
        flag = (flagIndex + 5) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = flag + 5
        flagIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Identity short-cut: an object is always equal to itself, so no field comparison is
        // needed.
        if (this === other) {
            flagIndex = (flag + 53) % 128
            return true
        }
        // Any non-CardDeliveryRequest, including null, is unequal. The fields are then compared in
        // declaration order and the first mismatch returns false.
        if (other !is CardDeliveryRequest) return false

        if (cardInstanceUuid != other.cardInstanceUuid) {
            flagIndex = (flag + 27) % 128
            return false
        }
        if (deliveryAddressType != other.deliveryAddressType) return false
        if (flowUuid != other.flowUuid) return false
        if (tncAccepted != other.tncAccepted) {
            flagIndex = (flag + 61) % 128
            return false
        }
        return true
    }

    public companion object {

        /**
         * Source bytes that decodeBytes adds up running sums over.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Source values for the key schedule. decryptString dereferences it with !!, so it must be
         * non-null when that method runs.
         */
        private var encodedInts: IntArray? = intArrayOf()
        private const val decodeKey: Int = 71
        /**
         * These four companion counters are shared by every instance. Each update keeps them in
         * 0..127 through % 128.
         */
        private var stepCounter: Int = 0
        private var stepIndex: Int = 1
        private var flag: Int = 0
        private var flagIndex: Int = 1

        // Decodes pairs of ints as 16-round Feistel blocks into out[0], using encodedInts as key schedule.
        private fun decryptString(encodedData: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(encodedData.size * 2)
            // Every entry of encodedInts is mapped through the reflected method. The mapped array
            // replaces keys, but only its length is used afterwards, to size schedule.
            var keys: IntArray? = encodedInts
            if (keys != null) {
                val count = keys.size
                val decoded = IntArray(count)
                for (index in 0 until count) {
                    stepIndex = (stepCounter + 103) % 128
                    val raw = keys[index]
                    val value = try {
                        // The Method is cached in ReflectionRegistry.methods under a fixed int
                        // key, so the class load and the decodeBytes name lookup run only when the
                        // cache misses.
                        var method = ReflectionRegistry.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                        // cause lets callers see the underlying exception rather than the
                        // reflection wrapper.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                keys = decoded
            }
            // schedule takes its size from the mapped keys and its contents from keyCopy. The loop
            // reads schedule[0..17], so at least 18 entries are required.
            val schedule = IntArray(keys!!.size)
            val source = encodedInts
            val keyCopy: IntArray?
            if (source != null) {
                stepIndex = (stepCounter + 95) % 128
                val count = source.size
                keyCopy = IntArray(count)
                for (index in 0 until count) {
                    val raw = source[index]
                    val value = try {
                        var method = ReflectionRegistry.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyCopy[index] = value
                }
            } else {
                keyCopy = source
            }
            System.arraycopy(keyCopy, 0, schedule, 0, schedule.size)
            state.index = 0
            // The reflective call at the end of each block advances state.index.
            while (state.index < encodedData.size) {
                // Each block consumes two ints, which is why encodedData needs an even size. Every
                // int is split into a high 16-bit char (shr 16) and a low char (toChar
                // truncation). For example, 0x00010002 gives 0x0001 and 0x0002.
                block[0] = (encodedData[state.index] shr 16).toChar()
                block[1] = encodedData[state.index].toChar()
                block[2] = (encodedData[state.index + 1] shr 16).toChar()
                block[3] = encodedData[state.index + 1].toChar()
                // Shifting the high char back by 16 and adding the low char restores each original
                // int bit pattern as the left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The same schedule array is used for every block, so anything transformKeys
                // changes in it carries over to later rounds and blocks.
                BlockCipherState.transformKeys(schedule)
                var round = 0
                while (round < 16) {
                    // Feistel round: the left half is XORed with that round's key and passed
                    // through roundFunction, and the reflected call combines that value into the
                    // new right half while the old right half moves left.
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionRegistry.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionRegistry.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the swap from the last round, then XORs the halves with the two extra
                // keys, schedule[16] and schedule[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(schedule)
                // state.index advances by 2 per block, so block n writes output[4n..4n+3]. For
                // example, the block at index 2 fills output[4..7].
                output[state.index * 2] = block[0]
                output[(state.index * 2) + 1] = block[1]
                output[(state.index * 2) + 2] = block[2]
                output[(state.index * 2) + 3] = block[3]
                try {
                    var method = ReflectionRegistry.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stepIndex = (stepCounter + 49) % 128
            }
            // length must not exceed 2 * encodedData.size, because String(char[], offset, count)
            // throws if it reads past the output buffer.
            out[0] = String(output, 0, length)
        }

        // Builds a string whose bytes are running sums over encodedBytes.
        private fun decodeBytes(base: Byte, start: Int, count: Int, out: Array<Any?>) {
            // With count 0 the buffer holds one byte, so the loop stores only the starting value
            // and returns before it reads encodedBytes.
            val size = 1 - count * 3
            var index = -1
            var offset = 4 - start * 4
            val bytes: ByteArray? = encodedBytes
            // The first byte comes from base. Each later byte adds the next encodedBytes entry,
            // starting at offset 4 - start * 4.
            var value = base * 4 + 103
            val decoded = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = last + offset
                offset++
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to one char, so the string length equals size.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![offset]
                offset++
            }
        }
    }
}
