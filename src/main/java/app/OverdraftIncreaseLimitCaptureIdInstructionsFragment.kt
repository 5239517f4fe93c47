/*
 * Builds an ID-capture instructions screen for an overdraft limit increase, and passes a flow id
 * to both the data-extraction call and the OCR-check call on its view model. newInstance stores
 * the flow id in the argument Bundle under a key built by decodeBundleKey. The lazy flowId
 * property reads it back through FlowIdInitializer, under a key built by decodeArgumentKey. Both
 * decoders map each char through static methods found by reflection, cache them in
 * ReflectionCache.methods by integer id, then narrow the results to chars. The counters in the two
 * companion objects are shared by all instances and decide which branch runs.
 */
package app

import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitCaptureIdInstructionsViewModel

class OverdraftIncreaseLimitCaptureIdInstructionsFragment : CaptureIdInstructionsFragment<CaptureIdInstructionsBinding, OverdraftIncreaseLimitCaptureIdInstructionsViewModel>() {
    /**
     * The value is computed once per fragment on first read, so the arguments must already be
     * attached by then.
     */
    private val flowId: String by lazy(FlowIdInitializer(this))

    override fun onStartDataExtraction(input: String) {
        // Reading flowId here starts the lazy lookup on first use, whichever of the two calls
        // comes first.
        invoke().startDataExtraction(flowId, input)
    }

    override fun onCheckOcrResult(input: String) {
        invoke().checkOcrResult(flowId, input)
    }

    companion object {
        /**
         * These counters are kept modulo 128. The decode pair is rewritten on each decodeBundleKey
         * call, and factoryCounter on each newInstance call.
         */
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var factoryCounter = 0
        private var factoryCounterSeed = 1
        /**
         * decodeBundleKey XORs this with a fixed constant to form the mask it applies to every
         * mapped char.
         */
        private var keyMask = 2185531092904086398L

        /**
         * flowId is only read from the Bundle set here, so a fragment built with the plain
         * constructor takes the no-arguments path in readFlowId.
         */
        fun newInstance(flowId: String): OverdraftIncreaseLimitCaptureIdInstructionsFragment {
            val fragment = OverdraftIncreaseLimitCaptureIdInstructionsFragment()
            val bundle = Bundle()
            val encodedKey = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The decoder writes its result into out[0] instead of returning it, and 23677 becomes
            // the cursor's key.
            decodeBundleKey(encodedKey, 23677, out)
            bundle.putString((out[0] as String).intern(), flowId)
            fragment.arguments = bundle
            // factoryCounterSeed is never reassigned, so this stores (1 + 27) % 128 = 28.
            val step = factoryCounterSeed + 27
            factoryCounter = step % 128
            return fragment
        }

        // Decodes the bundle key through reflectively resolved helpers.
        private fun decodeBundleKey(chars: CharArray, key: Int, out: Array<Any?>) {
            // The cursor carries the key and the current index. The reflected helpers receive it,
            // and moveToNext advances it, so neither loop increments the index itself.
            val cursor = KeyedCursor()
            cursor.key = key
            val decoded = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                val encoded = chars[cursor.index]
                val mapped = mapKeyChar(encoded, cursor)
                // keyMask and the constant never change here, so every char gets the same XOR
                // mask.
                decoded[index] = mapped xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
                moveToNext(cursor)
            }
            val result = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // These counter updates do not affect the decoded text.
                val step = decodeCounterSeed + 23
                decodeCounter = step % 128
                val index = cursor.index
                // Only the low 16 bits of each decoded Long survive the Int-then-Char narrowing.
                result[index] = decoded[cursor.index].toInt().toChar()
                moveToNext(cursor)
            }
            val text = String(result)
            val step = decodeCounter + 45
            decodeCounterSeed = step % 128
            out[0] = text
        }

        private fun mapKeyChar(encoded: Char, cursor: KeyedCursor): Long {
            try {
                // The Method is resolved once per id and then cached, so later calls skip the
                // class lookup and getMethod.
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                // This is a static call with a null receiver; the char code is passed first, and
                // the same cursor fills both Object parameters.
                return (method as Method).invoke(null, encoded.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception; other failures are
                // rethrown as they are.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves and caches a static helper with two Object parameters, and passes the same
         * cursor to both.
         */
        private fun moveToNext(cursor: KeyedCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * lazy uses this as the initializer, so invoke runs when flowId is first read; it keeps the
     * fragment so it can reach the arguments at that moment.
     */
    private class FlowIdInitializer(
        private val fragment: OverdraftIncreaseLimitCaptureIdInstructionsFragment
    ) : () -> String {

        override fun invoke(): String {
            // On a first call where the arguments hold a flow id, readCounter 0 makes the peer 77,
            // then readFlowId sets it to 117, so readCounter ends as (117 + 103) % 128 = 92.
            val step = readCounter + 77
            readCounterPeer = step % 128
            val flowId = readFlowId()
            val next = readCounterPeer + 103
            readCounter = next % 128
            return flowId
        }

        fun readFlowId(): String {
            // On the first call readCounter is 0, so step is 117, which is odd, and the plain
            // arguments branch runs.
            val step = readCounter + 117
            readCounterPeer = step % 128
            val arguments: Bundle?
            if (step % 2 != 0) {
                arguments = fragment.arguments
            } else {
                arguments = fragment.arguments
                // Opaque branch that faults on purpose
                64 / 0
            }
            var flowId: String? = null
            if (arguments != null) {
                val next = readCounterPeer + 123
                readCounter = next % 128
                val out = arrayOfNulls<Any>(1)
                // The key is rebuilt on every read: 24 chars taken from encodedKey starting at
                // offset 0, mixed with the char key given here.
                decodeArgumentKey(24, '\u4cf3', 0, out)
                // getString returns null when the key is absent, which leads to the empty-string
                // fallback below.
                flowId = arguments.getString((out[0] as String).intern())
            }
            if (flowId == null) {
                // For example, with no arguments on the first call readCounter is still 0, so next
                // is 5, which is odd, and the result is an empty string.
                val next = readCounter + 5
                readCounterPeer = next % 128
                flowId = ""
                if (next % 2 == 0) {
                    // Opaque branch that faults on purpose
                    (null as Any?)!!.hashCode()
                }
            }
            return flowId
        }

        companion object {
            /**
             * decodeName reads these bytes only for names longer than one byte.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed = 168
            private var keyCounter = 0
            private var keyCounterSeed = 1
            private var readCounter = 0
            private var readCounterPeer = 1
            private var encodedKey = charArrayOf()
            /**
             * This is passed unchanged as the seed to every mixChar call.
             */
            private var keySeed = 7072290119028517667L

            // Decodes the argument key through reflectively resolved helpers.
            private fun decodeArgumentKey(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                val cursor = CharCursor()
                val decoded = LongArray(length)
                cursor.index = 0
                val start = keyCounterSeed + 17
                keyCounter = start % 128
                while (cursor.index < length) {
                    val step = keyCounterSeed + 123
                    keyCounter = step % 128
                    val index = cursor.index
                    // keyCounterSeed stays 1, so step is 124, which is even, and chars are read
                    // forward from offset; the odd branch would index backward from offset.
                    val encoded = if (step % 2 != 0) {
                        encodedKey[offset - cursor.index]
                    } else {
                        encodedKey[cursor.index + offset]
                    }
                    val mapped = mapChar(encoded)
                    val position = cursor.index.toLong()
                    val seed = keySeed
                    // mixChar receives the mapped char, its index in the key, keySeed and the code
                    // of the key char.
                    decoded[index] = mixChar(mapped, position, seed, key)
                    advance(cursor)
                }
                val result = CharArray(decoded.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // As in decodeBundleKey, the low 16 bits of each value become one char.
                    result[cursor.index] = decoded[cursor.index].toInt().toChar()
                    advance(cursor)
                    val step = keyCounterSeed + 73
                    keyCounter = step % 128
                }
                out[0] = String(result)
            }

            /**
             * The method name comes from decodeName, and the char code is the only argument.
             */
            private fun mapChar(encoded: Char): Long {
                try {
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    return (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Resolves a static helper with three long parameters and one int parameter; the key
             * char is passed as its code.
             */
            private fun mixChar(value: Long, position: Long, seed: Long, key: Char): Long {
                try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    return (method as Method).invoke(null, value, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Both loops in decodeArgumentKey end only because this moves the cursor forward.
             */
            private fun advance(cursor: CharCursor) {
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Builds a method name from the seed bytes, one byte per char.
            private fun decodeName(seed: Byte, offsetStep: Short, lengthStep: Byte, out: Array<Any?>) {
                // Every shown call passes 0 for lengthStep and offsetStep, which gives a length of
                // 1 and a starting position of 4.
                val length = 1 - lengthStep * 3
                var position = 4 - offsetStep * 2
                val source = nameBytes
                // Seed 0 gives 112 and seed 1 gives 116 as the first byte value.
                var current = seed * 4 + 112
                val result = ByteArray(length)
                var index = 0
                // Without a byte table, the start value shifts by length and the read position by
                // one.
                if (source == null) {
                    current = length + current
                    position++
                }
                while (true) {
                    result[index] = current.toByte()
                    // With length 1 the method returns after the first byte, before it reads
                    // source.
                    if (++index == length) {
                        // ISO-8859-1 maps each byte to the char with the same code, from 0 to 255.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // Each later byte is a running sum: the next source byte is added to the
                    // previous value, which wraps when narrowed to a byte.
                    current += source!![position]
                    position++
                }
            }
        }
    }
}
