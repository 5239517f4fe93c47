/*
 * Works out which side of a payment card to show and reports it. When overlaySide holds a
 * non-empty model and the card's stored last digits match the last four characters of its pan, it
 * writes Back into cardState; in every other case it writes Front. It then calls onCardSideChange
 * with that side, but only when phase equals phaseState's current phase. invoke goes through
 * execute, which uses create to build a fresh block with the same captured values and runs
 * invokeSuspend directly with a Unit result.
 */
package o

import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.PanAndCvvModel
import kotlin.coroutines.Continuation

/**
 * Suspend block that picks the card side to show and reports it when the phase matches.
 */
@Suppress("UNCHECKED_CAST")
internal class ModuleWriterSuspend(
    internal val overlaySide: ValueHolder<PanAndCvvModel>,
    internal val cardInfo: CardInfo,
    internal val phase: Int,
    internal val phaseState: PhaseState,
    internal val onCardSideChange: Function1<CardSide, Unit>,
    internal val cardState: MutableValue<CardSide>,
    continuation: Continuation<in ModuleWriterSuspend>?
) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    internal var _elementCount = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        SuspendMarkers.coroutineSuspended()
        // Rethrows a failed resume result before cardState is touched.
        result.getOrThrow()
        if (overlaySide.current() != PanAndCvvModel.empty()) {
            val i = callParity + 77
            callCount = i % 128
            val state = cardState
            val side: CardSide
            if (cardInfo.hasLastDigits()) {
                val lastDigits = cardInfo.getLastDigits()
                val pan = (overlaySide.current() as PanAndCvvModel).pan
                val length = (overlaySide.current() as PanAndCvvModel).pan.length
                val length1 = (overlaySide.current() as PanAndCvvModel).pan.length
                // The range takes the last four characters: a 16-character pan gives IntRange(12,
                // 15). The pan needs at least four characters for the start index to be
                // non-negative.
                if (lastDigits == RangeText.substring(pan, IntRange(length - 4, length1 - 1))) {
                    val i1 = callParity + 17
                    callCount = i1 % 128
                    side = CardSide.Back
                    if (i1 % 2 != 0) {
                        throw NullPointerException()
                    }
                } else {
                    side = CardSide.Front
                }
            } else {
                side = CardSide.Front
            }
            // Both the no-last-digits case and the mismatch case end up here with Front, so
            // cardState is written on every path.
            MutableValues.set(state, side)
        } else {
            MutableValues.set(cardState, CardSide.Front)
        }
        if (phase == phaseState.currentPhase()) {
            // Reads the side back from cardState, so the callback sees the value just written by
            // either branch.
            onCardSideChange.invoke(MutableValues.get(cardState))
            val i = callCount + 75
            callParity = i % 128
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = callCount + 103
        callParity = i % 128
        // The block never suspends, so its result is returned straight to the caller.
        val result = (create(scope, continuation) as ModuleWriterSuspend).invokeSuspend(Result.success(Unit))
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i1 = callCount + 7
        callParity = i1 % 128
        return result
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = callParity + 3
        callCount = i % 128
        val result = execute(scope, continuation)
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured value, so each run works on the same cardState and callback but is
        // bound to the new completion.
        val continuation1 = ModuleWriterSuspend(overlaySide, cardInfo, phase, phaseState, onCardSideChange, cardState,
            completion as Continuation<in ModuleWriterSuspend>) as Continuation<Unit>
        val i = callParity + 31
        callCount = i % 128
        return continuation1
    }

    /**
     * These counters live in the companion, so all instances share them.
     */
    private companion object {
        // Counters stepped along the control flow of the block
        private var callCount = 0
        private var callParity = 1
    }
}
