package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ContentLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val i = primaryCounter + 111
        secondaryCounter = i % 128
        invokeContent(p1, p2)
        val i1 = primaryCounter + 1
        secondaryCounter = i1 % 128
    }

    fun invokeContent(composer: Composer, i: Int) {
        val i1 = primaryCounter + 49
        secondaryCounter = i1 % 128
        val skippable = if (i1 % 2 == 0) (i and 0x3b) == 3 else (i and 0xb) == 2
        if (skippable) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val i2 = secondaryCounter + 87
            primaryCounter = i2 % 128
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, 57467, out)
            traceEventStart(-593659613, i, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val i2 = primaryCounter + 103
            secondaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        private var decodeKey: Long = 0
        private var decodeCounter = 0
        private var decodeStep = 1
        private var primaryCounter: Int
        private var secondaryCounter: Int

        @JvmField
        val instance: ContentLambda

        init {
            primaryCounter = 0
            secondaryCounter = 1
            initKeys()
            instance = ContentLambda()
            val i = secondaryCounter + 125
            primaryCounter = i % 128
            if (i % 2 != 0) {
                40 / 0
            }
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeCounter + 107
                decodeStep = i % 128
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            val i = decodeCounter + 97
            decodeStep = i % 128
            while (state.index < chars.size) {
                val i1 = decodeStep + 71
                decodeCounter = i1 % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initKeys() {
            decodeKey = -8593089023954876604L
        }
    }
}
