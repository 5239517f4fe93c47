/*
 * When invoked, launch builds a request from the parser's host, adds the argument and a flow type
 * under two keys recovered at run time, and passes the result to RequestBuilder.dispatch. decode
 * recovers those keys by reading encoded entries backward from byteTable or shortTable. Each
 * character is undone with a fixed 64-bit constant, the shift and mask arguments, and the previous
 * character. Helper methods are found by reflection, named through decodeName and cached in
 * Reflector.methodCache. The companion counters are static, so every instance shares them, and
 * they are stepped modulo 128 on each pass.
 */
package app

import java.io.Serializable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class LaunchAction(
    private val parser: PaymentActions,
    private val argument: String,
    private val paymentType: PaymentType
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Both branches run launch and return Unit. The parity of step only picks the branch, and the
     * counters stay advanced for later calls.
     */
    override fun invoke(): Any {
        val step = invokeSeed + 29
        invokeCounter = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            launch()
            unit = Unit
            (null as Array<Any>?)!!.size
        } else {
            launch()
            unit = Unit
        }
        // This reads invokeCounter as launch left it, because launch overwrites it. For example,
        // with invokeSeed 1 and a non-obligation payment, launch sets the counter to 24, so next
        // is 117 and invokeSeed becomes 117.
        val next = invokeCounter + 93
        invokeSeed = next % 128
        return unit
    }

    fun launch() {
        val step = invokeSeed + 23
        invokeCounter = step % 128
        // The Screen comes from the companion's dispatch, given the companion and the parser's
        // host. Its request() is the builder that each later put extends.
        val companion = Screen.Companion
        val request = (Screen.Companion.dispatch(
            arrayOf<Any?>(companion, parser.host()),
            457363630, -457363630, System.identityHashCode(companion)
        ) as Screen).request()
        val value = argument
        // decode writes its string into this one-slot array, so the slot is read only after the
        // call returns.
        val valueKey = arrayOfNulls<Any>(1)
        decode(-1102480593, (-60).toByte(), 51183181, 83.toShort(), -26, valueKey)
        // The decoded key is interned, so equal keys decoded on separate calls share one String
        // instance.
        val withValue = RequestBuilder.dispatch(
            arrayOf<Any?>(request, (valueKey[0] as String).intern(), value),
            334151375, -334151374, System.identityHashCode(request)
        ) as RequestBuilder
        val flow: FlowType
        // Only PAYMENT_OBLIGATION gets its own flow. Every other payment type maps to SEND_MONEY.
        if (paymentType != PaymentType.PAYMENT_OBLIGATION) {
            flow = FlowType.SEND_MONEY
        } else {
            val next = invokeCounter + 125
            invokeSeed = next % 128
            if (next % 2 == 0) {
                flow = FlowType.PAYMENT_OBLIGATION
                (null as Any?)!!.hashCode()
            } else {
                flow = FlowType.PAYMENT_OBLIGATION
            }
        }
        // The flow enum can be passed as Serializable because every Kotlin enum extends
        // java.lang.Enum, which implements Serializable.
        val serializable: Serializable = flow
        val flowKey = arrayOfNulls<Any>(1)
        decode(-1102480593, (-19).toByte(), 51183211, (-85).toShort(), -26, flowKey)
        // The builder returned by put goes through RequestBuilder.dispatch last, and the return
        // value of that call is not kept.
        RequestBuilder.dispatch(
            arrayOf<Any?>(withValue.put((flowKey[0] as String).intern(), serializable)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    companion object {
        /**
         * Read only when byteTable is null, and it stays null as declared here.
         */
        private var shortTable: ShortArray? = null
        /**
         * These are the source bytes from which decodeName builds each reflected method name.
         */
        private val nameData: ByteArray = byteArrayOf()
        private val nameBase = 128

        // Opaque branch counters
        private var branchCounter = 0
        private var branchSeed = 1
        /**
         * These counters belong to invoke and launch, separate from the branch pair that decode
         * steps.
         */
        private var invokeCounter = 0
        private var invokeSeed = 1

        /**
         * tableOffset and lengthKey are unmasked with the 64-bit constant wherever they are used,
         * while cipherKey is passed unchanged to the reflected helper.
         */
        private var tableOffset = 162344685
        private var lengthKey = -178376889
        private var cipherKey = -1259820440
        /**
         * Non-null as initialized, so decode takes its byte-table paths rather than reading
         * shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an encoded string literal into out[0]
        private fun decode(mode: Int, mask: Byte, start: Int, shift: Short, check: Int, out: Array<Any?>) {
            // state carries the read position, the count of characters produced, and the current
            // and previous characters from one step to the next.
            val state = CipherState()
            val builder = StringBuilder()
            // The length starts as the result of a reflected two-int helper applied to check and
            // lengthKey. A result of -1 means the length must be read from the tables instead.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = check
                // Methods are cached by numeric id. On a miss, the class is loaded, the method
                // name is built by decodeName, and the Method is stored so later calls skip the
                // lookup.
                var method = Reflector.methodCache.get(-2013912985)
                if (method == null) {
                    val type = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    Reflector.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length == -1) {
                val step = branchSeed + 53
                branchCounter = step % 128
                // fromTable is also added to the start position below, so a length read from the
                // table moves where reading begins by one slot.
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                // If byteTable is non-null, each byte goes through a reflected one-int helper. If
                // it is null, decoded stays null and the length comes from shortTable.
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    val size = table.size
                    decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = branchCounter + 125
                        branchSeed = step % 128
                        val raw = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = Reflector.methodCache.get(26780931)
                            if (method == null) {
                                val type = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 1.toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                Reflector.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                } else {
                    decoded = table
                }
                if (decoded != null) {
                    val step = branchSeed + 19
                    branchCounter = step % 128
                    val bytes = byteTable
                    val offset = tableOffset
                    // The same two-int helper maps start and tableOffset to the index of the byte
                    // that holds the length.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = Reflector.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            Reflector.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and lengthKey are each unmasked with the constant, then
                    // added and narrowed to a byte. The length therefore lies in -128..127, and
                    // only positive values produce text.
                    length = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // The short path indexes shortTable directly at the unmasked tableOffset plus
                    // start, and narrows the sum to a short.
                    length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so the result is an empty builder.
            if (length > 0) {
                // Reading runs backward from the last slot. For example, with an unmasked offset
                // of 10, start 5, length 3 and fromTable 0, position is 16, and the loop reads
                // slot 16 and then slot 15.
                state.position = fromTable + ((tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2))
                val key = cipherKey
                // The reflected four-argument helper receives state, mode, cipherKey and the
                // builder. Its result is used as the builder and takes state.current as the first
                // character.
                val firstResult = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = mode
                    args[0] = state
                    var method = Reflector.methodCache.get(-225920088)
                    if (method == null) {
                        val type = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameData.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        Reflector.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstResult as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val masked: ByteArray?
                if (table != null) {
                    val size = table.size
                    masked = ByteArray(size)
                    for (index in 0 until size) {
                        masked[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    masked = table
                }
                // Whether byteTable is null picks the source for every later character, and this
                // choice is fixed before the loop starts.
                val usesBytes: Int
                if (masked == null) {
                    usesBytes = 0
                    val step = branchSeed + 81
                    branchCounter = step % 128
                } else {
                    val step = branchCounter + 125
                    branchSeed = step % 128
                    usesBytes = 1
                }
                // count starts at 1 because the first character came from the helper, so length
                // characters are produced in total.
                state.count = 1
                while (state.count < length) {
                    val step = branchSeed + 41
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    if (usesBytes != 0) {
                        // Each character is the unmasked table entry plus shift, narrowed, XORed
                        // with mask, and then added to the previous character's code. Every
                        // character therefore depends on the one before it.
                        state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The finished string is handed back in out[0], the one-slot array that callers read
            // after the call.
            val result = builder.toString()
            val step = branchSeed + 113
            branchCounter = step % 128
            if (step % 2 != 0) {
                val divided = 31 / 0
                out[0] = result
            } else {
                out[0] = result
            }
        }

        // Decodes a reflected method name from nameData into out[0]
        private fun decodeName(seed: Short, start: Short, length: Int, out: Array<Any?>) {
            // The first byte is seed*2+102, and each later byte is the previous one minus the next
            // nameData entry.
            var value = seed * 2 + 102
            val data = nameData
            // position starts at 3 - 3*start and moves one entry per byte, and size is 1 -
            // 2*length. A length of 0 therefore gives a single-byte name without reading nameData,
            // while negative lengths give longer names.
            var position = 3 - start * 3
            val size = 1 - length * 2
            val chars = ByteArray(size)
            var index: Int
            if (data == null) {
                index = 0
                value = size + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                chars[index] = value.toByte()
                // The loop ends as soon as size bytes have been written.
                if (++index == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (chars[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -data[position]
            }
        }
    }
}
