package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ViewModelContentLambda(private val owner: procedure_Screen, private val readErr: readError) : Lambda<Unit>(3), Function3<binarySearch, Composer, Int, Unit> {

    override fun invoke(scope: binarySearch, composer: Composer, changed: Int) {
        flowToggle = (flowState + 103) % 128
        content(scope, composer, changed)
        val step = flowState + 47
        flowToggle = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private var decodeToggle = 0
        private var decodeStep = 1
        private var flowState = 0
        private var flowToggle = 1
        private var decodeKey = -1166777812610740922L

        private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
            val state = getDecodeState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            decodeToggle = (decodeStep + 49) % 128
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                // -0x11e10fedc38ae632L has the same bits as 0xee1ef0123c7519ce
                values[index] = mixChar(c, state) xor (decodeKey xor -0x11e10fedc38ae632L)
                advanceIndex(state)
            }
            val decoded = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                val step = decodeStep + 9
                decodeToggle = step % 128
                decoded[state.write] = values[state.write].toInt().toChar()
                advanceIndex(state)
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            result[0] = String(decoded)
        }

        // Mixes one character with the decoder state through a reflectively loaded method.
        private fun mixChar(c: Char, state: getDecodeState): Long {
            val args = arrayOf<Any?>(c.code, state, state)
            try {
                var method = getMethodCache.methodCache[1402162071]
                if (method == null) {
                    method = (getMethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    getMethodCache.methodCache[1402162071] = method
                }
                return (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Steps the decoder state through a reflectively loaded method.
        private fun advanceIndex(state: getDecodeState) {
            val args = arrayOf<Any?>(state, state)
            try {
                var method = getMethodCache.methodCache[-1754542114]
                if (method == null) {
                    method = (getMethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getMethodCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    fun content(
        search: binarySearch,
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing this group depends on has changed.
        if ((changed and 0x51) == 16) {
            flowToggle = (flowState + 31) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val step = flowToggle + 29
                flowState = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 12659, traceName)
            traceEventStart(1197503182, changed, -1, (traceName[0] as String).intern())
            flowToggle = (flowState + 85) % 128
        }
        val screen = this.owner
        screen.Content(
            this.readErr,
            (((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(
                    screen
                ), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as getCheckSum) as CFBBlockCipherMac).ActivityViewModelLazyKt().write() as List<CFBPageVerification?>),
            composer,
            64
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
