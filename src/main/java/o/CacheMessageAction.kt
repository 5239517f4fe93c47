/*
 * When invoked, it gets a notify function for the given BeneficiaryScreenState through
 * CallDispatcher, builds a message text with decodeString and sends that text as a named message
 * effect. decodeString walks the input one char at a time. For each char it calls several
 * reflected helpers that share one MixState object. methodName supplies some helper names, and
 * ReflectCache keeps each Method it finds under an integer id, so each lookup runs only once per
 * id. The companion counters stateA, stateB, stateIndexA and stateIndexB are shared by every
 * instance and every call.
 */
package o

import domain.CallDispatcher

import java.lang.reflect.Method

internal class CacheMessageAction(
    private val cache: BeneficiaryScreenState
) : () -> Unit {
    override fun invoke() {
        stateIndexB = (stateIndexA + 79) % 128
        // The dispatcher returns an untyped value, so it is cast to a one-argument function; any
        // other result type fails here with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val notify = CallDispatcher.call(arrayOf<Any?>(cache), 1598841046, -1598841035, System.identityHashCode(cache)) as (Any?) -> Any?
        val decoded = arrayOfNulls<Any>(1)
        // The helper returns its text through the one-slot decoded array, not as a return value.
        decodeString(charArrayOf(), 896593257, charArrayOf(), '\u18de', charArrayOf(), decoded)
        // intern() returns the pooled canonical instance, so equal message texts share one String
        // object.
        val text = (decoded[0] as String).intern()
        notify(CacheEvent.Effect.Message.Named(text))
        // Counter bookkeeping; the odd branches throw.
        val afterNotify = stateIndexB + 107
        stateIndexA = afterNotify % 128
        if (afterNotify % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val afterBody = stateIndexB + 27
        stateIndexA = afterBody % 128
        if (afterBody % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 43
        private var stateA = 0
        private var stateB = 1
        private var stateIndexA = 0
        private var stateIndexB = 1
        private var seedLong = 9091969481185780490L
        private var seedInt = 1657103114
        private var seedChar = '\u034a'

        // Rebuilds an obfuscated string; the mixing steps are resolved reflectively and cached by id.
        private fun decodeString(
            key: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            mask: CharArray,
            out: Array<Any?>
        ) {
            // MixState carries the running index and an output char between the reflected helpers;
            // the loop reads state.output after the helpers run.
            val state = MixState()
            // The mask and key are copied, so the caller's arrays stay unchanged while the loop
            // writes into maskCopy and keyCopy.
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Only the first mask char is blended with the seed, and only the third key char is
            // shifted by offset.
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = keyCopy[2] + offset
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stateA = (stateB + 49) % 128
                val first: Int
                val second: Int
                try {
                    // On a cache miss, the owner class is loaded, the name is built and the Method
                    // is stored under its id, so later chars and later calls skip reflection
                    // lookup.
                    var method = ReflectCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = 0
                        val previous = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(base.toShort(), previous.toShort(), (previous + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods.put(-818761910, method)
                    }
                    // The call is static (null receiver). first and second are indices read from
                    // the shared state, and later steps use them to index keyCopy and maskCopy.
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                // The mask is read cyclically by state.index % 4, so at index 5 the char at
                // position 1 is used.
                val product = maskCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                // This helper returns nothing. It only updates state, and its effect shows up
                // later through state.output.
                try {
                    var method = ReflectCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = maskCopy[second].code * 32718
                val keyChar2 = keyCopy[first]
                val mixed: Char
                try {
                    var method = ReflectCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = 0
                        val previous = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(base.toShort(), previous.toShort(), (-previous).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1139470247, method)
                    }
                    mixed = (method as Method).invoke(null, product2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces a key entry and the state's output replaces a mask
                // entry, so each later char depends on the chars before it.
                keyCopy[second] = mixed
                maskCopy[second] = state.output
                // Each output char is the input char XORed with the updated mask char and three
                // seed terms. These are computed as Long values and then truncated back to a char.
                output[state.index] = ((input[state.index].code xor maskCopy[second].code).toLong() xor
                        (seedLong xor 0x7e2d2a1262c5630aL) xor
                        (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the shared index ends the loop after input.size chars; with empty
                // input the result is an empty string.
                state.index++
                stateB = (stateA + 23) % 128
            }
            out[0] = String(output)
        }

        /**
         * Builds a name from ISO-8859-1 bytes, with size 1 - lengthSeed * 4. With lengthSeed 0 the
         * size is 1, so one byte is written and the method returns without reading nameBytes.
         */
        private fun methodName(lengthSeed: Short, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            var value = valueSeed * 7 + 114
            val bytes = nameBytes
            var index = indexSeed + 4
            val size = 1 - lengthSeed * 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += index
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                // The check comes after the write, so the byte at last is stored before returning.
                // Later bytes add nameBytes entries starting at index indexSeed + 5.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[index]
                position = next
                value += step
            }
        }
    }
}
