/*
 * Supplies a singleton composable lambda that draws Theme.AppTheme with a ComponentRequest for
 * DaggerWorkflowComponentWorkflowComponentImpl.Keys.DEFAULT and three no-op lambdas. invoke hands
 * off to content, which may skip recomposition and otherwise wraps the theme call in trace events
 * when tracing runs. The trace label comes from decodeString, which needs the key that the
 * companion's init sets through initKey before INSTANCE exists. The companion's counters are
 * shared static state, updated on each call and kept in 0..127 by the modulo.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class WorkflowContent internal constructor() : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Compose calls this with the current Composer and the changed-flags integer, and both go
     * unchanged to content.
     */
    override fun invoke(composer: Composer, i: Int) {
        val i1 = invokeTock + 5
        invokeTick = i1 % 128
        content(composer, i)
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i3 = invokeTick + 53
        invokeTock = i3 % 128
    }

    fun content(composer: Composer, i: Int) {
        // Skipping is tried only when the masked flag bits equal 2; any other value recomposes
        // without asking the composer.
        if ((i and 0xb) == 2) {
            val i1 = invokeTick + 77
            invokeTock = i1 % 128
            if (composer.skipping) {
                val i2 = invokeTick + 59
                invokeTock = i2 % 128
                // skipToGroupEnd lets the composer keep its previous output, so the early return
                // must follow it.
                composer.skipToGroupEnd()
                if (i2 % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return
            }
        }
        // The label is decoded only while tracing is active, so compositions that are not traced
        // avoid the reflective work.
        if (isTraceInProgress()) {
            val cArr = charArrayOf()
            val objArr = arrayOfNulls<Any>(1)
            decodeString(cArr, 1, objArr)
            traceEventStart(-152413247, i, -1, (objArr[0] as String).intern())
        }
        Theme.AppTheme(
            ComponentRequest<DaggerWorkflowComponentWorkflowComponentImpl>(DaggerWorkflowComponentWorkflowComponentImpl.Keys.DEFAULT, null, false, null, false, 26),
            NoOpLambda2.INSTANCE,
            NoOpLambda3.INSTANCE,
            NoOpLambda1.INSTANCE,
            composer,
            3512
        )
        // traceEventEnd runs under the same check as traceEventStart, which keeps the two events
        // paired.
        if (isTraceInProgress()) {
            val i1 = invokeTock + 57
            invokeTick = i1 % 128
            traceEventEnd()
        }
        val i1 = invokeTock + 35
        invokeTick = i1 % 128
    }

    companion object {
        private var decodeKey: Long = 0L
        private var decodeTick = 0
        private var decodeTock = 1
        private var invokeTick = 0
        private var invokeTock = 0

        @JvmField
        val INSTANCE: WorkflowContent

        init {
            invokeTick = 0
            invokeTock = 1
            // initKey must run before any decodeString call, since decodeKey feeds both the
            // initial decode and each per-character call.
            initKey()
            INSTANCE = WorkflowContent()
            val i = invokeTock + 87
            invokeTick = i % 128
            if (i % 2 != 0) {
                11 / 0
            }
        }

        // Decodes an obfuscated string; each character is transformed through reflectively loaded helpers.
        @JvmStatic
        private fun decodeString(cArr: CharArray, i: Int, objArr: Array<Any?>) {
            val data = MRTDData()
            // The decoded array starts with four characters that act as a mask, and only the
            // characters after them form the result.
            val chars = MRTDData.decode(decodeKey xor 0xc2633718d77256e4uL.toLong(), cArr, i)
            data.index = 4
            while (data.index < chars.size) {
                val i1 = decodeTick + 111
                decodeTock = i1 % 128
                data.offset = data.index - 4
                val i3 = data.index
                // The character at index n is XORed with the mask character at n % 4, so index 6
                // uses mask position 2.
                val l = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val l1 = data.offset.toLong()
                val l2 = decodeKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = l2
                    args[1] = l1
                    args[0] = l
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        // The Method is looked up once and cached under a fixed integer key, so
                        // later characters and later calls reuse it.
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors, and rethrowing the cause gives
                    // callers the underlying exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[i3] = charValue
                // The loop body does not change data.index itself, so the loop can end only
                // through this call's effect on data.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    var method: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = decodeTock + 89
                decodeTick = i4 % 128
            }
            // The four mask characters are dropped, so the string holds chars.size minus 4
            // characters.
            objArr[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        internal fun initKey() {
            decodeKey = 7022109558518596879L
        }
    }
}
