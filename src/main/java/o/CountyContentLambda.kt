/*
 * A four-argument composable lambda used through its one INSTANCE. invoke casts the arguments,
 * leaves the Boolean unused and calls content. content shows one LabeledAction, padded by 16 dp,
 * whose click goes to CountyOnBackActionClick. The label and trace name come from decode, whose
 * key initDecodeKey sets before INSTANCE is made. Companion counters step modulo 128 along each
 * path, and their parity picks the skip mask that content tests.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class CountyContentLambda internal constructor() : Lambda<Any?>(4), QuadFunction {
    companion object {
        private var decodeKey: Long = 0

        // Counters advanced on every path of the string decoder.
        private var decodeSeed: Int = 0
        private var decodeMix: Int = 1

        // Counters advanced on every path of invoke and content.
        private var branchSeed: Int = 0
        private var branchMix: Int = 0

        @JvmField
        val INSTANCE: CountyContentLambda

        /**
         * initDecodeKey must run before content can decode anything; doing it here, ahead of
         * INSTANCE, keeps that order.
         */
        init {
            branchMix = 1
            initDecodeKey()
            INSTANCE = CountyContentLambda()
            val step = branchSeed + 97
            branchMix = step % 128
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 4749321062730417734L
        }

        // Decodes an obfuscated string into out[0]; each character is transformed by reflectively looked-up methods.
        private fun decode(encoded: CharArray, count: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            // The first four unpacked characters only seed the mixing: the loop starts at 4, and
            // the text is built from index 4 on.
            val chars = CharDecodeState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, count)
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeMix + 101
                decodeSeed = step % 128
                state.offset = state.index - 4
                val position = state.index
                // Each later character is XORed with one of the first four in turn. For example,
                // index 5 uses chars[1] and index 8 uses chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // Each Method is looked up once and cached under its key, so later characters
                    // skip the reflective lookup.
                    var transform = ReflectionCache.methodCache.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, mixed, offset, key) as Char

                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the exception the method threw.
                    throw e.cause ?: e
                }
            }
            val text = String(chars, 4, chars.size - 4)
            val step = decodeSeed + 93
            decodeMix = step % 128
            if (step % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 59 / 0
            }
            // The text leaves through out[0].
            out[0] = text
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val step = branchSeed + 71
        branchMix = step % 128
        val scope = p1 as SnapshotContextElementKt
        p2 as Boolean?
        content(scope, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val next = branchSeed + 29
        branchMix = next % 128
        return unit
    }

    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val step = branchSeed + 109
        branchMix = step % 128
        // The parity of branchSeed picks the mask. With branchSeed 0, step is 109, which is odd,
        // so skipping needs bit 128 of changed set and bits 1 and 512 clear.
        val skipAllowed = if (step % 2 == 0) {
            (changed and 0x5d31) == 31671
        } else {
            (changed and 0x281) == 128
        }
        // Skipping also needs the composer to be skipping; skipToGroupEnd then keeps what this
        // group emitted before.
        if (skipAllowed && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // traceEventStart here pairs with traceEventEnd below, and both run only while a trace is
        // in progress.
        if (isTraceInProgress()) {
            val traceStep = branchSeed + 93
            branchMix = traceStep % 128
            val traceInfo = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, traceInfo)
            traceEventStart(156466108, changed, -1, (traceInfo[0] as String).intern())
            val next = branchMix + 5
            branchSeed = next % 128
        }

        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.defaultInstance as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val padding = Dimensions.dp(16.0f)
        val label = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, label)
        @Suppress("UNCHECKED_CAST")
        LabeledActionKt.LabeledAction(
            (label[0] as String).intern(),
            PaddingModifiers.padding(modifier, padding),
            null,
            CountyOnBackActionClick.INSTANCE as () -> Unit,
            composer,
            3126,
            4
        )

        if (isTraceInProgress()) {
            val endStep = branchSeed + 105
            branchMix = endStep % 128
            traceEventEnd()
            val next = branchSeed + 27
            branchMix = next % 128
        }
    }
}
