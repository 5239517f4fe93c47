package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ReadLambda(
    private val host: ContentHost,
    private val label: String
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        read(scope, composer, i)
    }

    fun read(scope: ContentScope, composer: Composer, i: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 28163, os)
            traceEventStart(232406334, i, -1, (os[0] as String).intern())
        }
        val f = Dimensions.dp(10.0f)
        val f1 = Dimensions.dp(10.0f)
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 8353, os)
        ContentHost.write(
            arrayOf<Any?>(
                host,
                label,
                (os[0] as String).intern(),
                f,
                f1,
                0.0f,
                0.0f,
                composer,
                3456,
                48
            ),
            1780035434, -1780035434, 3456
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
        val dg = DecodeState()
        dg.key = key

        val ls = LongArray(cs.size)
        dg.index = 0
        while (dg.index < cs.size) {
            val index = dg.index
            val c = cs[dg.index]

            val longValue = invokeDecodeStep(dg, c)
            ls[index] = longValue xor (iconKey xor 0xee1ef0123c7519ceuL.toLong())

            // Advances dg.index
            invokeDecodeFinish(dg)
        }
        val cs1 = CharArray(ls.size)
        dg.index = 0
        while (dg.index < cs.size) {
            cs1[dg.index] = ls[dg.index].toInt().toChar()
            invokeDecodeFinish(dg)
        }
        os[0] = String(cs1)
    }

    private fun invokeDecodeStep(dg: DecodeState, c: Char): Long {
        try {
            val os1 = arrayOf<Any?>(c.code, dg, dg)
            val method = ReflectionCache.methods.get(1402162071)
                ?: (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    .also { ReflectionCache.methods.put(1402162071, it) }
            return (method as Method).invoke(null, *os1) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun invokeDecodeFinish(dg: DecodeState) {
        try {
            val os1 = arrayOf<Any?>(dg, dg)
            val method = ReflectionCache.methods.get(-1754542114)
                ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                    .also { ReflectionCache.methods.put(-1754542114, it) }
            (method as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private companion object {
        private val iconKey = -7306721365401237091L
    }
}
