/*
 * Renders a header title inside a Compose group and, when a trace is recording, wraps that
 * rendering in trace start and end events. The HeaderLambda object is wrapped once by
 * ComposableLambdas.instance under key -352888465, the same key later passed to traceEventStart,
 * and content() hands out that shared wrapper. Control runs invoke, then render, then
 * Headers.title; the trace label is built by decodeString, which produces each character through
 * methods found by reflection and cached in ReflectionCache.methods. The counters nextIndex,
 * prevIndex, stepIndex and seedIndex live on the singleton, so every call shares and updates them,
 * each step taking the result modulo 128.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object CallCenterHeaderSingletons {
    /**
     * Created once when the object initializes; because the field is a public var, code that
     * reassigns it changes what content() returns.
     */
    @JvmField
    var lambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.instance(-352888465, false, HeaderLambda) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Returns the current value of lambda, which is the same instance on every call unless the
     * field is reassigned.
     */
    fun content(): Function3<ContentScope, Composer, Int, Unit> {
        return lambda;
    }

    /**
     * The init block calls initSeed before anything else, so seedValue is set before decodeString
     * reads it.
     */
    private object HeaderLambda : Function3<ContentScope, Composer, Int, Unit> {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedSeed: Int = 154
        /**
         * decodeString updates both as it walks characters; each assignment takes the result
         * modulo 128.
         */
        private var nextIndex: Int = 0
        private var prevIndex: Int = 1

        // Branch counters updated alongside the composable logic.
        private var stepIndex: Int = 0
        private var seedIndex: Int = 1
        private var seedValue: Int = 0

        /**
         * Runs on first access: seedIndex starts at 1, so stepIndex becomes (1 + 115) % 128 = 116.
         */
        init {
            initSeed()
            val next = seedIndex + 115
            stepIndex = next % 128
        }

        /**
         * When no trace is recording, starting from stepIndex 116, seedIndex becomes (116 + 49) %
         * 128 = 37, and after render stepIndex becomes 37 + 11 = 48.
         */
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            val entry = stepIndex + 49
            seedIndex = entry % 128
            render(scope, composer, changed)
            val exit = seedIndex + 11
            stepIndex = exit % 128
            if (exit % 2 != 0) {
                val unreachable = 72 / 0
            }
        }

        /**
         * When changed, masked with 0x51, equals 16 (bit 0x10 set, bits 0x01 and 0x40 clear) and
         * the composer reports it is skipping, the group is skipped and nothing is emitted.
         */
        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The label is built only while a trace is recording: decodeString fills info[0],
            // which is interned before being passed as the event name.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val info = arrayOfNulls<Any>(1)
                decodeString(false, 88, encoded, 136, 100, info)
                traceEventStart(-352888465, changed, -1, (info[0] as String).intern())
                val step = stepIndex + 101
                seedIndex = step % 128
            }
            // The header text comes from the call_center_identification_header string resource,
            // and the composer is passed through so the title is emitted inside this group.
            Headers.title(
                ro.fenbeto.pay.R.string.call_center_identification_header,
                0L, 0.0F, null, 0L, composer, 0, 30
            )
            // traceEventEnd is called in both branches, pairing with the traceEventStart above
            // whenever tracing stays on across both checks.
            if (isTraceInProgress()) {
                val step = stepIndex + 5
                seedIndex = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    val unreachable = 71 / 0
                } else {
                    traceEventEnd()
                }
            }
        }

        // Builds a method name from encodedBytes.
        private fun decodeName(
            indexSeed: Short,
            valueSeed: Int,
            lengthSeed: Byte,
            result: Array<Any?>,
        ) {
            // When all arguments are zero, as decodeString passes them, index is 4, length is 1
            // and last is 0.
            var index = indexSeed * 4 + 4
            val length = 1 - lengthSeed * 3
            var current = valueSeed * 3 + 122
            val source = encodedBytes
            val array = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                current += last
                index++
            } else {
                position = 0
            }
            // Each pass stores the low byte of current and then adds the next source byte to it,
            // so length bytes are written and length - 1 source bytes are read; with length 1, the
            // first pass returns before source is read.
            while (true) {
                array[position] = current.toByte()
                if (position == last) {
                    // The java.lang.String(bytes, hibyte) constructor makes each char from (0 <<
                    // 8) | (byte & 0xff).
                    result[0] = java.lang.String(array, 0).toString()
                    return
                }
                position++
                current += source[index]
                index++
            }
        }

        // Decodes a char array through reflective calls, then optionally rotates and reverses it.
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            encoded: CharArray,
            length: Int,
            keyValue: Int,
            result: Array<Any?>,
        ) {
            // el carries the loop index, the current code and the shift; this method never
            // increments el.index, and el is passed only to the reflective call below.
            val el = ErrorHandler()
            var block = CharArray(length)
            el.index = 0
            var keyByte: Int
            while (el.index < length) {
                keyByte = nextIndex + 27
                prevIndex = keyByte % 128
                el.current = encoded[el.index].code
                // The character stored here is the input code plus keyValue; the reflective call
                // then takes it together with seedValue, and its returned Char replaces it in
                // block.
                block[el.index] = (el.current + keyValue).toChar()
                val position = el.index
                val plain = block[position]
                val seed = seedValue
                val decoded: Char = try {
                    val args = arrayOf<Any?>(plain.code, seed)
                    // Each method is looked up by an integer key in ReflectionCache.methods, so
                    // loadClass, decodeName and getMethod run only while that key has no entry.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error; without a cause the caught throwable
                    // is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                block[position] = decoded
                try {
                    val args = arrayOf<Any?>(el, el)
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
            // "cdeab": buf[2..4] moves to the front and buf[0..1] to the end. Requires 0 < shift
            // <= length.
            if (shift > 0) {
                el.shift = shift
                val buf = CharArray(length)
                System.arraycopy(block, 0, buf, 0, length)
                System.arraycopy(buf, 0, block, length - el.shift, el.shift)
                System.arraycopy(buf, el.shift, block, 0, length - el.shift)
                nextIndex = (prevIndex + 19) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                el.index = 0
                while (el.index < length) {
                    nextIndex = (prevIndex + 19) % 128
                    // Example: "cdeab" becomes "baedc", since slot i takes block[length - 1 - i].
                    reversed[el.index] = block[length - el.index - 1]
                    try {
                        val args = arrayOf<Any?>(el, el)
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                block = reversed
            }
            val text = String(block)
            keyByte = prevIndex + 67
            nextIndex = keyByte % 128
            // The caller reads the decoded text from slot 0 of the array it passed in.
            result[0] = text
        }

        /**
         * Sets the value that decodeString passes as the second argument to each per-character
         * reflective call.
         */
        private fun initSeed() {
            seedValue = 661538595
        }
    }
}
