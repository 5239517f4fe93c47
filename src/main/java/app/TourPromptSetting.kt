/*
 * Publishes a one-shot Boolean setting that says whether the tour prompt should show, driven by
 * flags in TourStore. observe wraps ActivityStepCollector, a hand-built suspend state machine, and
 * its create gives each run a fresh instance holding the collector. State 0 reads the store and
 * emits true, marking the tour seen first, or emits false. States 1 and 2 only finish after a
 * suspended emit. Any other state builds an error message through decodeString, a 16-round block
 * routine whose table and round steps come from methods looked up by reflection and cached in
 * HiddenClasses.methodCache.
 */
package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TourPromptSetting @Injectable constructor(
    private val digest: TourStore
) : SettingSource() {

    /**
     * Suspend block of arity 2 taking a flow collector and a continuation; invoke and create turn
     * one call into a fresh instance that runs invokeSuspend.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActivityStepCollector(
        continuation: Continuation<Any?>?,
        private val digest: TourStore
    ) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

        /**
         * Set by create before invokeSuspend runs, and read in state 0 as the collector to emit
         * to.
         */
        private var stepValue: Any? = null
        /**
         * 0 means not started, 1 means true was emitted and 2 means false was emitted; any other
         * value reaches the error branch.
         */
        var state = 0

        companion object {
            private val keyBytes: ByteArray = byteArrayOf()
            private var decodeTable: IntArray = intArrayOf()

            // Calls the suspending emit directly, passing this block as its continuation
            private val emitStep =
                FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
        }

        /**
         * Casts the raw arguments and starts a new run, so this instance's own state is never
         * advanced.
         */
        override fun invoke(arg1: Any?, arg2: Any?): Any? {
            return startCollecting(
                arg1 as FlowCollector<SettingValue<Boolean>>,
                arg2 as Continuation<Unit>
            )
        }

        /**
         * Entered once with Result.success(Unit) to start, then again with the emit's outcome if
         * emit suspended.
         */
        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val coroutineSuspended =
                CoroutineMarkers.suspended()

            when (state) {
                0 -> {
                    // Rethrows if the block was started with a failure.
                    result.getOrThrow()
                    val stepValue = stepValue as FlowCollector<Any?>

                    // Both flags are read before setTourSeen writes, so true is emitted only when
                    // the tour is available and not yet seen.
                    if (digest.isTourAvailable()) {
                        if (!digest.isTourSeen()) {

                            // Marks the tour seen before emitting, so the flag is set even if the
                            // emit suspends or fails.
                            digest.setTourSeen(true)

                            // Only an ACTIVE_REGISTERED account moves the tour to TOUR_ACTIVE;
                            // other statuses still emit true.
                            if (digest.accountStatus() == AccountStatus.ACTIVE_REGISTERED) {
                                digest.setTourState(TourState.TOUR_ACTIVE)
                            }

                            val step = SettingValues.create(
                                ValueBox.of(true), null, null, null, null, 15
                            )

                            // Set before emitting so a resumption lands in the 1, 2 branch instead
                            // of repeating state 0.
                            state = 1

                            // If emit suspends, the marker goes back to the caller and the later
                            // resume re-enters at state 1.
                            if (emitStep(stepValue, step, this as Continuation<Unit>) == coroutineSuspended)
                                return coroutineSuspended

                            return Unit
                        }
                    }

                    // Reached when the tour is unavailable or already seen.
                    val step = SettingValues.create(
                        ValueBox.of(false), null, null, null, null, 15
                    )

                    state = 2

                    if (emitStep(stepValue, step, this as Continuation<Unit>) == coroutineSuspended)
                        return coroutineSuspended
                }
                // Resumption after either emit; only an emit failure is rethrown, otherwise the
                // run ends with Unit.
                1, 2 -> result.getOrThrow()
                else -> {
                    // decodeString writes its result into slot 0 of this one-element array.
                    val output = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 47, output)
                    throw IllegalStateException((output[0] as String).intern())
                }
            }

            return Unit
        }

        /**
         * The value is the flow collector and the completion becomes this run's continuation.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val collector = ActivityStepCollector(completion as Continuation<Any?>, digest)
            collector.stepValue = value
            return collector as Continuation<Unit>
        }

        private fun startCollecting(
            arg1: FlowCollector<SettingValue<Boolean>>,
            arg2: Continuation<Unit>
        ): Any? {
            // Runs state 0 at once on the calling thread.
            return (create(arg1, arg2) as ActivityStepCollector).invokeSuspend(Result.success(Unit))
        }

        /**
         * Splits each pair of ints into four 16-bit chars, runs them as a 64-bit block through 16
         * rounds using the table, and writes four output chars per block. Nothing in this loop
         * body advances dg.index itself; only the reflective per-block step can.
         */
        private fun decodeString(
            encoded: IntArray,
            length: Int,
            output: Array<Any?>
        ) {
            val dg = BlockState()
            val outStep = CharArray(4)
            val decoded = CharArray(encoded.size * 2)

            val mappedTable = IntArray(decodeTable.size)

            for ((index, value) in decodeTable.withIndex()) {
                mappedTable[index] = decodeStep(value)
            }

            // table ends up as decodeTable with each entry mapped through decodeStep, and must
            // hold at least 18 entries.
            val table = IntArray(mappedTable.size)
            val encodedTable = IntArray(decodeTable.size)

            for ((index, value) in decodeTable.withIndex()) {
                encodedTable[index] = decodeStep(value)
            }

            System.arraycopy(encodedTable, 0, table, 0, table.size)

            dg.index = 0

            while (dg.index < encoded.size) {
                // shr 16 takes the high half and toChar keeps the low 16 bits, so each int yields
                // two chars.
                outStep[0] = (encoded[dg.index] shr 16).toChar()
                outStep[1] = encoded[dg.index].toChar()
                outStep[2] = (encoded[dg.index + 1] shr 16).toChar()
                outStep[3] = encoded[dg.index + 1].toChar()

                // Rebuilds the two 32-bit halves, for example chars 0x0001 and 0x0002 give left =
                // 0x00010002.
                dg.left = (outStep[0].code shl 16) + outStep[1].code
                dg.right = (outStep[2].code shl 16) + outStep[3].code

                BlockState.prepare(table)

                var round = 0

                // Each round XORs left with table[round], mixes it and combines it through the
                // cached method, then the halves rotate.
                while (round < 16) {
                    dg.left = dg.left xor table[round]
                    val mixed = BlockState.mix(dg.left)
                    val next = try {
                        // The method is looked up once per integer key and reused from the cache
                        // after that.
                        var method = HiddenClasses.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (HiddenClasses.load('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            HiddenClasses.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause so callers see the invoked method's own
                        // exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = next
                    round++
                }

                // Undoes the last rotation, then XORs the halves with table[16] and table[17].
                val swap = dg.left
                dg.left = dg.right
                dg.right = swap
                dg.right = dg.right xor table[16]
                dg.left = dg.left xor table[17]

                outStep[0] = (dg.left ushr 16).toChar()
                outStep[1] = dg.left.toChar()
                outStep[2] = (dg.right ushr 16).toChar()
                outStep[3] = dg.right.toChar()

                BlockState.prepare(table)

                decoded[dg.index * 2] = outStep[0]
                decoded[dg.index * 2 + 1] = outStep[1]
                decoded[dg.index * 2 + 2] = outStep[2]
                decoded[dg.index * 2 + 3] = outStep[3]

                // Hidden per-block step on the block state
                try {
                    var method = HiddenClasses.methodCache.get(1839068945)
                    if (method == null) {
                        method = (HiddenClasses.load('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps the first length chars, so decoded must hold at least that many.
            output[0] = String(decoded, 0, length)
        }

        /**
         * Maps one table entry through a static Int-to-Int method found by reflection, whose name
         * comes from decodeName.
         */
        private fun decodeStep(value: Int): Int {
            try {
                var method = HiddenClasses.methodCache.get(-1907295932)
                if (method == null) {
                    val type = HiddenClasses.load('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    HiddenClasses.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces 1 - 3 * sizeSeed bytes, for example 4 bytes when sizeSeed is -1. The first byte
         * is valueSeed * 2 + 103, and each later byte adds keyBytes[position] to the running
         * value, with position starting at positionSeed * 2 + 4.
         */
        private fun decodeName(
            sizeSeed: Byte,
            positionSeed: Byte,
            valueSeed: Short,
            output: Array<Any?>
        ) {
            var value = valueSeed * 2 + 103
            var position = positionSeed * 2 + 4
            val key = keyBytes
            val size = 1 - sizeSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1

            var index = 0

            while (true) {
                // value stays an Int, so only this conversion drops everything above the low 8
                // bits.
                bytes[index] = value.toByte()

                if (index == last) {
                    // Each byte becomes the char with the same low 8 bits
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                index++
                value += key[position]
                position++
            }
        }
    }

    /**
     * A non-Boolean argument fails the cast with ClassCastException.
     */
    override fun convert(arg: Any?): Any? = convertValue(arg as Boolean)

    override fun defaultValue(): Any? = defaultBoolean()

    /**
     * The block passed here only serves to make fresh instances through create, each with its own
     * state and collector.
     */
    override fun observe(): Flow<SettingValue<Boolean>> =
        FlowBuilder.fromBlock(
            ActivityStepCollector(null, digest)
        )

    /**
     * Default is false, the same value the flow emits when no prompt is due.
     */
    protected fun defaultBoolean(): Boolean = false

    protected fun convertValue(arg: Boolean): Boolean = arg

}
