package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableContent {
    @Suppress("UNCHECKED_CAST")
    val content: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        940938861, false, ComposableContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>
}

internal class ComposableContentLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = callState + 81
        callSeed = seed % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val seed = callSeed + 29
            callState = seed % 128
            val skipping: Boolean
            if (seed % 2 == 0) {
                skipping = composer.skipping
                79 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = callSeed + 103
                callState = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, info)
            traceEventStart(940938861, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val seed = callState + 87
            callSeed = seed % 128
            traceEventEnd()
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private var key: Long = 0
        private var decodeSeed = 0
        private var decodeState = 1
        private var callSeed = 0
        private var callState: Int

        @JvmField
        val INSTANCE: ComposableContentLambda

        init {
            callState = 1
            initKey()
            INSTANCE = ComposableContentLambda()
            val seed = callSeed + 113
            callState = seed % 128
        }

        // Decodes an encoded string, character by character, through methods of a dynamically loaded class.
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            val buffer = MRTDData.unpack(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.index = 4
            while (data.index < buffer.size) {
                val seed = decodeSeed + 121
                decodeState = seed % 128
                data.position = (data.index - 4).toLong()
                val target = data.index
                val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                val position = data.position
                val currentKey = key
                val decoded = try {
                    var method = DynamicClasses.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (DynamicClasses.load('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, currentKey) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[target] = decoded
                try {
                    var method = DynamicClasses.methodCache.get(-551961777)
                    if (method == null) {
                        method = (DynamicClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(buffer, 4, buffer.size - 4)
            val seed = decodeSeed + 119
            decodeState = seed % 128
            if (seed % 2 == 0) {
                53 / 0
            }
            out[0] = text
        }

        private fun initKey() {
            key = 2483434445135456100L
        }
    }
}
