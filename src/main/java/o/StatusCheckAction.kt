/*
 * Reads the model's payment recurrence status, compares it with a string that decode builds at
 * runtime, and reports the outcome through the handler's event sink. On a match it sends
 * ShowLoading(true) and then StatusMatched; otherwise it sends StatusNotMatched. decode builds the
 * string one char at a time through methods looked up by reflection, and each lookup is cached in
 * ReflectionCache.methods under a fixed integer key, so it runs only once per key. The counters in
 * the companion object are shared by every instance and updated modulo 128 on each call.
 */
package o

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel

internal class StatusCheckAction(
    private val model: SubscriptionsDetailsCarrierModel,
    private val writeAction: SubscriptionDetailsHandler
) : () -> Unit {
    override fun invoke() {
        // The counter update keeps flowMirror in 0..127; for example, with flowCounter at 10, step
        // is 131 and flowMirror becomes 3.
        val step = flowCounter + 121
        flowMirror = step % 128
        dispatchStatusEvents()
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun dispatchStatusEvents() {
        val step = flowMirror + 57
        flowCounter = step % 128
        val paymentRecurrenceStatus = model.paymentRecurrenceStatus
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1051325422, charArrayOf(), '\u0000', charArrayOf(), out)
        // Kotlin's == on strings compares content, so intern does not change the result, and a
        // null status compares false and takes the StatusNotMatched branch.
        if (paymentRecurrenceStatus == (out[0] as String).intern()) {
            // The loading event is sent before StatusMatched, so listeners see the loading state
            // first; eventHandler() is fetched again for each event.
            writeAction.eventHandler().invoke(SubscriptionDetailsContract.Event.ShowLoading(true))
            writeAction.eventHandler().invoke(SubscriptionDetailsContract.Event.StatusMatched)
            val next = flowCounter + 93
            flowMirror = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            writeAction.eventHandler().invoke(SubscriptionDetailsContract.Event.StatusNotMatched)
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_BASE = 186
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var flowCounter = 0
        private var flowMirror = 1
        private const val LONG_KEY = -4122364931410987291L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u630a'

        // Decodes an obfuscated string constant into out[0].
        private fun decode(
            seedChars: CharArray,
            shift: Int,
            data: CharArray,
            mask: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the loop index and is passed into the reflective calls,
            // which read and update it between steps.
            val state = StreamDecodeState()
            val key = CharArray(keyChars.size)
            val seed = CharArray(seedChars.size)
            // The key and seed arrays are copied so that the in-place writes below never touch the
            // caller's arrays.
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(seedChars, 0, seed, 0, seed.size)
            key[0] = (key[0].code xor mask.code).toChar()
            // These writes need keyChars to hold at least one char and seedChars at least three,
            // or they throw ArrayIndexOutOfBoundsException.
            seed[2] = seed[2] + shift
            val length = data.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeMirror + 89
                decodeCounter = step % 128
                val first: Int
                val second: Int
                try {
                    // On a cache miss the class is loaded and the method is resolved by name and
                    // then stored, so later iterations and calls reuse it without another lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, names)
                        method = type.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // The static call returns an int, which is used below as an index into seed,
                    // so it must fall inside seed's bounds.
                    first = (method as Method).invoke(null, state) as Int
                    var otherMethod = ReflectionCache.methods.get(-1356573093)
                    if (otherMethod == null) {
                        otherMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, otherMethod)
                    }
                    second = (otherMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause passes the original exception on to the caller.
                    throw e.cause ?: e
                }
                // key is read at state.index % 4, so it needs at least four chars; an index of 6
                // reads key[2].
                val rotated = key[state.index % 4].code * 32718
                val firstChar = seed[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, rotated, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rotatedSecond = key[second].code * 32718
                val secondChar = seed[first]
                val mixed: Char
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    mixed = (method as Method).invoke(null, rotatedSecond, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // seed and key are changed at position second, so each output char depends on the
                // changes made in all earlier iterations.
                seed[second] = mixed
                key[second] = state.current
                // The output char is the data char XORed with key[second] and with three terms
                // built only from the companion constants, so those three terms are the same for
                // every position.
                output[state.index] = (data[state.index].code.toLong()
                        xor key[second].code.toLong()
                        xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                        xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result holds exactly data.size chars, one for each data char.
            val result = String(output)
            val step = decodeMirror + 87
            decodeCounter = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            out[0] = result
        }

        // Builds a reflected method name from NAME_BYTES into out[0].
        private fun methodName(sizeSeed: Short, positionSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // With sizeSeed 0 the size is 1, so the loop writes only the starting value and
            // returns without reading NAME_BYTES; a negative sizeSeed gives a longer name.
            var value = valueSeed * 7 + 114
            val bytes: ByteArray? = NAME_BYTES
            var position = 4 - positionSeed * 2
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value += position
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is a running sum of NAME_BYTES entries starting at position, and
                // toByte keeps only the low eight bits of the sum.
                val next = bytes!![position]
                index++
                value += next
                position++
            }
        }
    }
}
