@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class WriteCoroutine(
    private val block: ((Continuation<Unit>) -> Any?)?,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        val i = readIndex + 91
        writeIndex = i % 128
        val suspended = SuspendMarkers.coroutineSuspended()
        val state = label
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (state != 0) {
            if (state == 1) {
                result.throwOnFailure()
                return Unit
            }
            throw IllegalStateException(WriteCoroutine.decodeKeyed())
        }
        result.throwOnFailure()
        val function = block ?: return null
        label = 1
        if (function.invoke(this as Continuation<Unit>) === suspended) {
            val j = writeIndex + 9
            readIndex = j % 128
            return suspended
        }
        return Unit
    }

    fun invokeInScope(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        writeIndex = (readIndex + 19) % 128
        val result = (create(scope, continuation) as WriteCoroutine).invokeSuspend(Unit)
        val i = writeIndex + 39
        readIndex = i % 128
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        readIndex = (writeIndex + 31) % 128
        val result = invokeInScope(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val i = writeIndex + 45
        readIndex = i % 128
        if (i % 2 != 0) {
            83 / 0
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = WriteCoroutine(block, completion as Continuation<Any?>) as Continuation<Unit>
        val i = readIndex + 61
        writeIndex = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return continuation
    }

    private var label: Int = 0

    private companion object {
        private val mask: Int = 221
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var readIndex: Int = 0
        private var writeIndex: Int = 1
        private var seed: Int = 661538739

        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmStatic
        private fun decodeKeyed(): String {
            val dst = arrayOfNulls<Any?>(1)
            decode(
                false,
                31, charArrayOf(), 47, 241,
                dst
            )
            return (dst[0] as String).intern()
        }

        // Decodes an obfuscated string into dst[0], optionally rotating and reversing it.
        @JvmStatic
        fun `decode`(
            partial: Boolean,
            keyId: Int,
            salt: CharArray,
            length: Int,
            seedKey: Int,
            dst: Array<Any?>
        ) {
            val view = DecodeState()
            var chars = CharArray(length)
            view.index = 0
            while (view.index < length) {
                stateA = (stateB + 27) % 128
                view.current = salt[view.index].code
                chars[view.index] = (view.current + seedKey).toChar()
                val position = view.index
                val ch = chars[position]
                val key = seed
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = key
                    args[0] = ch.code
                    var method = MethodCache.methods[2055536084]
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeKey(zero.toInt(), zero.toShort(), zero, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[2055536084] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = view
                    args[0] = view
                    var method = MethodCache.methods[-508744446]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            if (keyId > (0)) {
                view.shift = keyId
                val tmp = CharArray(length).apply {
                    System.arraycopy(chars, 0, this, 0, length)
                }
                System.arraycopy(tmp, 0, chars, length - view.shift, view.shift)
                System.arraycopy(tmp, view.shift, chars, 0, length - view.shift)
            }
            if (partial) {
                stateB = (stateA + 77) % 128
                val reversed = CharArray(length)
                view.index = 0
                stateB = (stateA + 93) % 128
                while (view.index < length) {
                    val step = stateA + 77
                    stateB = step % 128
                    if (step % 2 == 0) {
                        val position = view.index
                        val divisor = view.index
                        reversed[position] = chars[length % divisor / 1]
                    } else {
                        reversed[view.index] = chars[length - view.index - 1]
                    }
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = view
                        args[0] = view
                        var method = MethodCache.methods[-508744446]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            dst[0] = String(chars)
        }

        @JvmStatic
        fun `decodeKey`(
            n: Int,
            blockSize: Short,
            offset: Byte,
            out: Array<Any?>
        ) {
            var idx = n * 4 + 4
            var i = 122 - offset * 4
            val bytes = encodedBytes
            val size = 1 - blockSize * 3
            val arr = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bytes == null) {
                i = last + -idx
                idx++
            }
            while (true) {
                arr[pos] = i.toByte()
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(arr.size) { (arr[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes[idx]
                pos++
                i += -b
                idx++
            }
        }
    }
}
