/*
 * Holds a composable content lambda, registered through ComposableLambdas.lambdaInstance under key
 * 1035524466, that draws nothing. When the changed flags allow it and the composer is skipping, it
 * skips to the group end. Otherwise it only emits a start and end trace event while tracing is on.
 * ContentLambda.render does the work, and invoke adapts untyped arguments to it. decode produces
 * the trace name through MRTDData.prepare and two cached reflective helpers. The companion init
 * sets decodeKey before INSTANCE is created, and contentLambda reads INSTANCE, so the key is set
 * before any render.
 */
package o

import o.CipherState as MRTDData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object OtherInfo {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1035524466, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Returns the current field value; contentLambda is a var, so a reassignment changes what
     * later callers receive.
     */
    fun content(): Function2<Composer, Int, Unit> {
        return contentLambda
    }

    internal class ContentLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun render(composer: Composer, i: Int) {
            // Masking with 0xb keeps bits 0, 1 and 3, so i = 6 gives 2 and allows skipping, while
            // i = 1 gives 1 and forces the render path.
            if ((i and 0xb) == 2) {
                val i2 = tickMod + 67
                tick = i2 % 128
                if (i2 % 2 != 0) {
                    val skipping = composer.skipping
                    // Always throws a NullPointerException.
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
            }
            if (isTraceInProgress()) {
                val i2 = tickMod + 3
                tick = i2 % 128
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(chars, 1, out)
                traceEventStart(1035524466, i, -1, (out[0] as String).intern())
            }
            // Start and end are emitted with nothing between them, so the traced section covers no
            // work.
            if (isTraceInProgress()) {
                traceEventEnd()
                val i2 = tickMod + 103
                tick = i2 % 128
            }
        }

        /**
         * p1 must be a Composer and p2 a Number; other types throw ClassCastException before
         * render runs.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val i = tick + 21
            tickMod = i % 128
            render(p1 as Composer, (p2 as Number).toInt())
            val unit = Unit
            val i1 = tickMod + 15
            tick = i1 % 128
            return unit
        }

        companion object {
            private var decodeKey: Long = 0
            private var decodeTick = 0
            private var decodeTickMod = 1
            private var tick = 0
            private var tickMod = 0

            @JvmField
            val INSTANCE: ContentLambda

            init {
                tick = 0
                tickMod = 1
                initKey()
                INSTANCE = ContentLambda()
                val i = tickMod + 103
                tick = i % 128
                if (i % 2 != 0) {
                    // Always throws a NullPointerException.
                    (null as Array<Any>?)!!.size
                }
            }

            /**
             * Must run before decode, which reads decodeKey both for prepare and for every helper
             * call.
             */
            internal fun initKey() {
                decodeKey = 4547644860451490559L
            }

            // Decodes an obfuscated string into out[0].
            private fun decode(chars: CharArray, i: Int, out: Array<Any?>) {
                val data = MRTDData()
                // prepare receives decodeKey XORed with a fixed constant, together with chars and
                // i; the first four chars of its result act as a repeating mask and are dropped
                // from the output.
                val decoded = MRTDData.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, i)
                data.index = 4
                val t = decodeTick + 5
                decodeTickMod = t % 128
                while (data.index < decoded.size) {
                    val t1 = decodeTick + 17
                    decodeTickMod = t1 % 128
                    data.offset = data.index - 4
                    val i4 = data.index
                    // Each char from index 4 onward is XORed with the mask char at index % 4, so
                    // index 9 uses decoded[1].
                    val l = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                    val l1 = data.offset.toLong()
                    val key = decodeKey
                    // The masked value, its offset index - 4 and decodeKey go to a cached
                    // three-long helper, and its Char result replaces the char in place.
                    val charValue = try {
                        val args = arrayOf<Any?>(l, l1, key)
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i4] = charValue
                    // data is passed twice to the second helper; the loop never increments
                    // data.index itself, so it advances only through this call.
                    try {
                        val args = arrayOf<Any?>(data, data)
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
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
                // The output starts after the four mask chars, so its length is decoded.size - 4.
                out[0] = String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
