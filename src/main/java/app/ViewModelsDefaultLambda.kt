/*
 * Renders a Compose title bar for the extra-information screen, using a fixed title string
 * resource and an inner lambda built from the held screen. invoke hands off to Content. Content
 * skips the group when the composer allows it and the changed flags match a mask, and otherwise
 * draws the bar. When tracing is active, Content wraps the bar in trace events named by a string
 * that decodeString builds. The companion counters are shared by every instance and are updated on
 * each call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * A three-argument composable function value that keeps the screen only to pass it to
 * ViewModelsDefaultInnerLambda.
 */
internal class ViewModelsDefaultLambda(
    private val screen: ExtraInformationScreen,
) : Function3<SnapshotContextElementKt, Composer, Int, Unit> {
    companion object {
        // Counters driving the opaque branch predicates of the string decoder
        private var decodeSeed: Int = 0

        private var seedBase: Int = 1

        // Counters driving the opaque branch predicates of invoke and Content
        private var branchCounter: Int = 0

        private var branchState: Int = 1

        private var decodeKey: Long = -4237427670452260718L

        /**
         * It is typed to return RuntimeException but always throws its argument, so the caller's
         * throw compiles and still rethrows the original throwable unchanged.
         */
        @JvmStatic
        private fun rethrow(thrown: Throwable): RuntimeException = throw thrown

        /**
         * Decodes an obfuscated string into [out] at index 0; each character is
         * transformed by a method resolved through reflection and cached.
         */
        @JvmStatic
        private fun decodeString(
            chars: CharArray,
            start: Int,
            out: Array<Any?>,
        ) {
            try {
                val state = MRTDData()
                // The first four buffer characters act as a header: they key the XOR below and are
                // left out of the result.
                val buffer = MRTDData.decodeBuffer(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, start)
                state.position = 4
                val first = decodeSeed + 73
                seedBase = first % 128
                // Each payload character is XORed with a header character chosen by position
                // modulo 4, so position 6 uses header index 2.
                while (state.position < buffer.size) {
                    val step = decodeSeed + 49
                    seedBase = step % 128
                    state.offset = state.position - 4
                    val index = state.position
                    val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = decodeKey
                    try {
                        // The reflected methods are looked up once and cached under fixed integer
                        // keys, and later characters reuse them.
                        var transform = ReflectionCache.methodCache.get(-1783642377)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1783642377, transform)
                        }
                        buffer[index] = (transform as Method).invoke(null, mixed, offset, key) as Char

                        var advance = ReflectionCache.methodCache.get(-551961777)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        // A reflective invoke wraps errors in InvocationTargetException, so the
                        // cause is unwrapped to raise the original error.
                        throw e.cause ?: e
                    }
                }
                // The result skips the four-character header and is returned through out[0].
                out[0] = String(buffer, 4, buffer.size - 4)
            } catch (throwable: Throwable) {
                throw rethrow(throwable)
            }
        }
    }

    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Every counter update is reduced modulo 128, which keeps the shared values in 0..127.
        val entry = branchCounter + 19
        branchState = entry % 128
        Content(scope, composer, changed)
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = branchState + 41
        branchCounter = exit % 128
    }

    fun Content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val entry = branchCounter + 29
        branchState = entry % 128
        // The parity of the counter decides which bit mask of changed is tested.
        val canSkip = if (entry % 2 == 0) {
            (changed and 0x29) == 75
        } else {
            (changed and 0x51) == 16
        }
        // When no input changed and the composer permits skipping, the whole group is skipped and
        // the title bar is not rebuilt.
        if (canSkip && composer.skipping) {
            val skipStep = branchState + 23
            branchCounter = skipStep % 128
            composer.skipToGroupEnd()
            if (skipStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // traceEventStart and traceEventEnd must pair, and each is guarded by its own check of
        // isTraceInProgress.
        if (isTraceInProgress()) {
            val traceStep = branchState + 101
            branchCounter = traceStep % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), if (traceStep % 2 != 0) 1 else 0, out)
            traceEventStart(-1761491237, changed, -1, (out[0] as String).intern())
        }
        // Only the title resource and the inner lambda carry data here, while the remaining
        // arguments are null or zero values.
        TitleBar.Content(
            R.string.loan_origination_extra_information_title,
            null, 0.0f, ViewModelsDefaultInnerLambda(screen), null, 0,
            0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
