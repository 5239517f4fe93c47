/*
 * Exposes one Compose content function of type (Composer, Int) -> Unit. It is built once by
 * passing the ContentLambda instance and key -1662365111 to ComposableLambdaFactory.create, and
 * the result is kept in a static field. ContentLambda.invoke casts its untyped arguments and hands
 * them to content, which either skips the group or wraps it in a trace event whose name comes from
 * decode. decode runs a 16-round cipher over character pairs and memoises the reflected methods it
 * needs in ReflectionCache under integer keys. Shared companion counters pick between two-way
 * branches, so each call shifts the branches later calls take.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableLambdaSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-1662365111, false, ContentLambda.lambda) as Function2<Composer, Int, Unit>

    /**
     * Returns whatever the field currently holds, so a replacement assigned to composableLambda is
     * returned here.
     */
    fun composable(): Function2<Composer, Int, Unit> {
        return composableLambda
    }

    internal class ContentLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * A masked value of 2 in changed means nothing changed. The mask depends on the parity of
         * invokeStep + 63: with invokeStep 1, step is 64, which is even, so the mask is 0xb, and
         * changed = 2 gives 2 and 0xb = 2, so the call counts as unchanged.
         */
        fun content(composer: Composer, changed: Int) {
            val step = invokeStep + 63
            invokeBranch = step % 128
            val unchanged = if (step % 2 != 0) {
                (changed and 0x58) == 2
            } else {
                (changed and 0xb) == 2
            }
            // Skipping returns before any trace call, so no start or end event is recorded for a
            // skipped group.
            if (unchanged && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceStep = invokeStep + 39
                invokeBranch = traceStep % 128
                val out = arrayOfNulls<Any>(1)
                if (traceStep % 2 != 0) {
                    decode(charArrayOf(), 20106, out)
                } else {
                    decode(charArrayOf(), 163, out)
                }
                // The decoded name is interned before it is passed to traceEventStart along with
                // the same key used at creation.
                traceEventStart(-1662365111, changed, -1, (out[0] as String).intern())
                val afterStep = invokeBranch + 59
                invokeStep = afterStep % 128
            }
            // The end event is gated by a fresh tracing check, which pairs it with the start above
            // as long as tracing does not toggle in between.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val tailStep = invokeStep + 59
            invokeBranch = tailStep % 128
            // An odd tailStep ends the call with NullPointerException instead of a normal return.
            // With invokeStep 1, tailStep is 60, so the call returns.
            if (tailStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The casts need p1 to be a Composer and p2 a Number; anything else fails with
         * ClassCastException before content runs.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val step = invokeStep + 125
            invokeBranch = step % 128
            content(p1 as Composer, (p2 as Number).toInt())
            val unit = Unit
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        companion object {
            private val nameTable: ByteArray = byteArrayOf()
            private const val NAME_SEED = 74

            // Counters that only drive the branch predicates of the decoder and of the lambda body.
            private var decodeStep = 0
            private var decodeBranch = 1
            private var invokeBranch = 0
            private var invokeStep = 1

            /**
             * All four keys are NUL until initKeys runs. keyA and keyRead go straight to the round
             * function, while keyWrite and keyB are first XORed with a constant inside the mixing
             * term.
             */
            private var keyA = '\u0000'
            private var keyB = '\u0000'
            private var keyRead = '\u0000'
            private var keyWrite = '\u0000'

            @JvmField
            val lambda: ContentLambda

            init {
                // The keys must be set before the instance is created, because decode reads them
                // once content runs.
                initKeys()
                lambda = ContentLambda()
                val step = invokeStep + 41
                invokeBranch = step % 128
            }

            @JvmStatic
            internal fun initKeys() {
                keyB = '\u019a'
                keyRead = '\u2793'
                keyWrite = '\uac7a'
                keyA = '\u209f'
            }

            // Decodes the characters two at a time in 16 rounds; the round function is looked up by reflection.
            private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                // DecoderPosition carries the index. Only the reflected method at the end of each
                // pair moves it forward, and it receives the same object twice.
                val position = DecoderPosition()
                val result = CharArray(input.size)
                position.index = 0
                val pair = CharArray(2)
                val entryStep = decodeStep + 13
                decodeBranch = entryStep % 128
                while (position.index < input.size) {
                    val step = decodeBranch + 89
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        pair[1] = input[position.index]
                        pair[0] = input[position.index * 0]
                    } else {
                        // On the even branch, two neighbouring characters are read, so the input
                        // length must be even to stay in bounds.
                        pair[0] = input[position.index]
                        pair[1] = input[position.index + 1]
                    }
                    // sum falls by 40503 each round, so after 16 rounds it reaches 58224 - 16 *
                    // 40503 = -589824.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val roundStep = decodeStep + 107
                        decodeBranch = roundStep % 128
                        val high = pair[1]
                        // Each half-round builds a new value from the other half: (other + sum)
                        // xor ((other shl 4) + key-derived char), together with other ushr 5 and a
                        // key, all passed to the reflected round function.
                        val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyWrite.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        val firstKey = keyA
                        val newHigh: Char
                        try {
                            val args = arrayOf<Any?>(high.code, mixed, shifted, firstKey.code)
                            // On the first miss the method is resolved and stored, so later rounds
                            // and pairs reuse the cached Method.
                            var method: Any? = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.resolve('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            newHigh = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrowing the cause unwraps the InvocationTargetException from
                            // Method.invoke, so callers see the target's own exception.
                            throw e.cause ?: e
                        }
                        pair[1] = newHigh
                        val low = pair[0]
                        val mixedHigh = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyB.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedHigh = pair[1].code ushr 5
                        val secondKey = keyRead
                        val newLow: Char
                        try {
                            val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, secondKey.code)
                            var method: Any? = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.resolve('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            newLow = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLow
                        sum -= 40503
                        round++
                    }
                    // Each pair is written back to the slots it was read from.
                    result[position.index] = pair[0]
                    result[position.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method: Any? = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val owner = ReflectionCache.resolve('\u0000', 456, 37) as Class<*>
                            val base: Byte = 0
                            val baseCopy: Byte = base
                            val name = arrayOfNulls<Any>(1)
                            // All three arguments are 0, so buildName starts with value 72, size 1
                            // and table index 4.
                            buildName(base, baseCopy.toShort(), baseCopy.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result, 0, length)
            }

            // Builds a method name from the byte table, starting at a value derived from the arguments.
            private fun buildName(base: Byte, length: Short, start: Short, out: Array<Any?>) {
                // Worked case: with start 0 and length 0, value is 72 and size is 1. The first
                // pass stores 72, next equals size, and the loop returns a one-byte name without
                // ever reading the table.
                var value = start * 2 + 72
                val size = length * 2 + 1
                var tableIndex = 4 - base * 2
                val table = nameTable
                val bytes = ByteArray(size)
                var i: Int
                if (table == null) {
                    tableIndex++
                    value = size + value
                    i = 0
                } else {
                    i = 0
                }
                while (true) {
                    val next = i + 1
                    bytes[i] = value.toByte()
                    if (next == size) {
                        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                        out[0] = java.lang.String(bytes, 0)
                        return
                    }
                    // Each later byte is a running sum: the previous value plus the next table
                    // entry, truncated to a byte when stored.
                    val delta = table[tableIndex]
                    tableIndex++
                    value += delta
                    i = next
                }
            }
        }
    }
}
