package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderBeginSignInControllerhandleResponse1

object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    val emptyContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1048379694, false, Content.INSTANCE
        ) as Function2<Composer, Int, Unit>

    private class Content : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val n = branchCounter + 85
                branchCounterOut = n % 128
                val skipping = composer.skipping
                if (n % 2 == 0) {
                    // Throws ArithmeticException on this branch
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 3 / 0
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    val m = branchCounterOut + 31
                    branchCounter = m % 128
                    return
                }
            }
            if (isTraceInProgress()) {
                val n = branchCounterOut + 67
                branchCounter = n % 128
                val name = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), name)
                traceEventStart(-1048379694, changed, -1, (name[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val n = branchCounterOut + 103
                branchCounter = n % 128
                traceEventEnd()
            }
        }

        override fun invoke(composer: Any?, changed: Any?): Any? {
            val n = branchCounter + 63
            branchCounterOut = n % 128
            content(composer as Composer, (changed as Number).toInt())
            val m = branchCounter + 71
            branchCounterOut = m % 128
            return Unit
        }

        companion object {
            private var keyOffset: Int = 0
            private var reverseCs: Boolean = false
            private var useBytes: Boolean = false
            private var chars: CharArray? = null
            private val byteTable: ByteArray = ByteArray(0)
            private val xorKey: Int = 170

            // Counters driving the opaque branch conditions
            private var decodeCounter: Int = 0
            private var decodeCounterOut: Int = 1
            private var branchCounter: Int = 0
            private var branchCounterOut: Int = 1

            init {
                initDecryption();
            }

            @JvmField
            val INSTANCE: Content = Content()

            init {
                val n = branchCounterOut + 73
                branchCounter = n % 128
                if (n % 2 != 0) {
                    val missing: Array<Any?>? = null
                    missing!!.size
                }
            }

            fun initDecryption() {
                chars = charArrayOf()
                keyOffset = -1975575550
                reverseCs = true
                useBytes = true;
            }

            // Decodes a string from the character table through reflectively resolved helpers
            private fun decodeString(ints: IntArray?, offset: Int, input: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                try {
                    val state = DecodeState()

                    fun advance() {
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), second, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }

                    val table = chars
                    val decoded: CharArray?
                    if (table != null) {
                        val length = table.size
                        decoded = CharArray(length)
                        var index = 0
                        while (index < length) {
                            val n = decodeCounter + 21
                            decodeCounterOut = n % 128
                            var method = MethodCache.methods.get(678113782)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = byteTable.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second, name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                MethodCache.methods.put(678113782, method)
                            }
                            decoded[index] = (method as Method).invoke(null, table[index].code) as Char
                            if (n % 2 != 0) {
                                index++
                            }
                        }
                    } else {
                        decoded = table
                    }

                    var keyMethod = MethodCache.methods.get(1899903855)
                    if (keyMethod == null) {
                        val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val first: Byte = 3
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second, name)
                        keyMethod = type.getMethod(name[0] as String, Integer.TYPE)
                        MethodCache.methods.put(1899903855, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, keyOffset) as Int

                    if (useBytes) {
                        state.length = bytes!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            result[state.index] =
                                (decoded!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                            advance()
                        }
                        out[0] = String(result)
                    } else if (reverseCs) {
                        state.length = input!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            result[state.index] =
                                (decoded!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                            advance()
                        }
                        out[0] = String(result)
                    } else {
                        state.length = ints!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            result[state.index] =
                                (decoded!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                            state.index++
                            val n = decodeCounter + 15
                            decodeCounterOut = n % 128
                        }
                        out[0] = String(result)
                    }
                } catch (e: Throwable) {
                    // Unwrap reflective invocation failures
                    throw e.cause ?: e
                }
            }

            // Builds a method name from the byte table
            private fun decodeName(start: Int, step: Int, count: Byte, out: Array<Any?>) {
                val size = count * 3 + 1
                var position = 3 - step * 2
                val source = byteTable
                var value = start + 97
                val result = ByteArray(size)
                val last = size - 1
                var index = 0
                @Suppress("SENSELESS_COMPARISON")
                if (source == null) {
                    value += last
                }
                while (true) {
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += source[position]
                    index++
                }
            }
        }
    }
}
