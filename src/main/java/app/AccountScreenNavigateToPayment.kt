/*
 * Callback that navigates from the captured screen toward a payment route. navigate() gets a
 * Destination from the factory for the screen's navigation source and adds the captured string
 * under a key name built by decode(). It then adds a PaymentFlow chosen from kind under a second
 * built key and hands the result to RouteBuilder.perform. decode() turns each data char into an
 * output char through three reflective steps, whose Method objects are cached in ReflectionCache,
 * and decodeName() builds two of those method names. The companion fields flowSeed and flowCounter
 * are shared by invoke() and navigate() across all instances.
 */
package app

import java.io.Serializable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class AccountScreenNavigateToPayment(
    private val screen: AccountScreen,
    private val str: String,
    private val kind: PaymentKind
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * flowSeed stays odd: it starts at 1 and is reassigned only here, from flowCounter + 105,
     * after navigate's tail has just set flowCounter to an even value. On the first call entry is
     * 92, navigate leaves flowCounter at 16, and flowSeed becomes 121.
     */
    override fun invoke() {
        val entry = flowSeed + 91
        flowCounter = entry % 128
        navigate()
        val exit = flowCounter + 105
        flowSeed = exit % 128
    }

    fun navigate() {
        val factory = Destination.FACTORY
        // The untyped dispatch result is cast to Destination, and its routeBuilder() starts the
        // route that both later perform calls extend.
        val builder = (Destination.Factory.dispatch(
            arrayOf<Any?>(factory, screen.navigationSource()),
            457363630, -457363630, System.identityHashCode(factory)
        ) as Destination).routeBuilder()
        val value = str
        val key = charArrayOf()
        val data = charArrayOf()
        val seed = charArrayOf()
        val name = arrayOfNulls<Any>(1)
        // decode writes into name[0] the key under which the captured string is stored. The zero
        // shift and this mask select that particular key.
        decode(key, 0, data, '\u132d', seed, name)
        // The returned builder is kept because the serializable entry below is added to it rather
        // than to the first builder.
        val withValue = RouteBuilder.perform(
            arrayOf<Any?>(builder, (name[0] as String).intern(), value),
            334151375, -334151374, System.identityHashCode(builder)
        ) as RouteBuilder
        // PAYMENT_OBLIGATION maps to 0 and the obligation flow. Every other kind maps to 1 and
        // SEND_MONEY.
        val index = when (kind) {
            PaymentKind.PAYMENT_OBLIGATION -> 0
            else -> 1
        }
        val flow: PaymentFlow
        if (index == 1) {
            flow = PaymentFlow.SEND_MONEY
        } else {
            // Counter updates and throws here belong to the generated control flow
            val step = flowSeed + 101
            flowCounter = step % 128
            flow = PaymentFlow.PAYMENT_OBLIGATION
            // Because flowSeed is always odd, step is always even (first call: 1 + 101 = 102), so
            // this throw is not reached.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The enum value is passed as Serializable so withSerializable can store it under the
        // second key.
        val serializable = flow as Serializable
        val secondKey = charArrayOf()
        val secondData = charArrayOf()
        val secondSeed = charArrayOf()
        val secondName = arrayOfNulls<Any>(1)
        decode(secondKey, 483091917, secondData, '\u0000', secondSeed, secondName)
        // This call receives the finished builder alone, and its return value is discarded.
        RouteBuilder.perform(
            arrayOf<Any?>(withValue.withSerializable((secondName[0] as String).intern(), serializable)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        // As above, an odd flowSeed makes tail even (1 + 15 = 16), so flowCounter ends even and
        // invoke derives an odd flowSeed from it.
        val tail = flowSeed + 15
        flowCounter = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {

        /**
         * Source bytes for decodeName. Index 2 supplies both the name length and the start
         * position for each method-name lookup.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameOffset: Int = 240
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        private var flowCounter: Int = 0
        private var flowSeed: Int = 1
        /**
         * In decode, each of the three keys is XORed with the same 64-bit constant, and the
         * results are combined into one mask applied to every character.
         */
        private var longKey: Long = 9091969481185780490L
        private var intKey: Int = 1657103114
        private var charKey: Char = '\u6971'

        /** Rebuilds a string from the key, data and seed arrays through reflectively resolved cipher steps. */
        @JvmStatic
        private fun decode(key: CharArray, shift: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // The method works on copies, so the caller's key and seed arrays stay unchanged while
            // the loop rewrites slots in them.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The mask is applied only to the first seed char and the shift only to key index 2,
            // so the same arrays with a different mask or shift give different output.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // state.index drives both the loop and the output slot. Each pass writes exactly one
            // char of result, so the output has data.size chars.
            while (state.index < length) {
                val step = decodeSeed + 27
                decodeCounter = step % 128
                val keyIndex: Int = try {
                    val keyArgs = arrayOf<Any?>(state)
                    // Each reflective Method is resolved once and cached under its int key in
                    // ReflectionCache.methods. Later characters and later decode calls therefore
                    // skip class resolution and name building.
                    var keyMethod = ReflectionCache.methods.get(-818761910)
                    if (keyMethod == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val nameLength = (nameBytes[2] + 1).toByte()
                        val start = nameBytes[2]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength, start.toShort(), (start + 1).toByte(), name)
                        keyMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, keyMethod)
                    }
                    (keyMethod as Method).invoke(null, *keyArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception the target throws in an
                    // InvocationTargetException. Rethrowing its cause brings back the original
                    // exception, and e itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                val seedIndex: Int = try {
                    val seedArgs = arrayOf<Any?>(state)
                    var seedMethod = ReflectionCache.methods.get(-1356573093)
                    if (seedMethod == null) {
                        seedMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, seedMethod)
                    }
                    (seedMethod as Method).invoke(null, *seedArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = product
                    args[0] = state
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth step's char replaces the key slot at seedIndex, and state.current
                // replaces the seed slot there, so later positions see the updated arrays.
                val mixed = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val next: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextKeyChar.code
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val nameLength = (nameBytes[2] + 1).toByte()
                        val start = nameBytes[2]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength, start.toShort(), (-start).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[seedIndex] = next
                seedCopy[seedIndex] = state.current
                // Output char = data char XOR the updated seed char XOR a mask built from the
                // three keys, each first unmasked by the same constant. The int key's part is
                // truncated to Int, the char key's part to 16 bits, and the final value is cut to
                // one char.
                result[state.index] = (data[state.index].code.toLong()
                        xor seedCopy[seedIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val tail = decodeSeed + 17
                decodeCounter = tail % 128
            }
            out[0] = String(result)
        }

        /** Rebuilds a method name from [nameBytes]. */
        @JvmStatic
        private fun decodeName(length: Byte, start: Short, seed: Byte, out: Array<Any?>) {
            // Builds 2*length+1 bytes. The first byte is seed*7+114, and each later byte adds the
            // next source byte to a running sum, truncated to 8 bits. For length 1 and start 0,
            // the bytes are value, value+source[5] and value+source[5]+source[6].
            val size = length * 2 + 1
            var position = start + 4
            val source = nameBytes
            var value = seed * 7 + 114
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned, 0 to 255, and becomes one char, so bytes
                    // above 127 map to Latin-1 chars instead of negative values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val next = source[position]
                index++
                value += next
            }
        }
    }
}
