/*
 * Runs a single coroutine step: if any documents are available and the current feature step is
 * document selection, it sends a Select action for one document to the screen's action handler.
 * Calling invoke goes to start, which uses create to build a new instance bound to the given
 * continuation and runs its invokeSuspend once with a Unit result. Every method also moves the two
 * shared companion counters.
 */
package o

import app.CardPresentmentScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CardPresentmentDocumentEffect(
    private val available: StateHolder<List<PresentmentDocument>>,
    private val features: List<FeatureConfig>,
    private val stateObserver: StateObserver,
    private val length: CardPresentmentScreen,
    private val readObserver: StateObserver,
    continuation: Continuation<Any?>?
) :
    ConfirmationStepButtonsCompanion(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Never suspends and returns Unit in every case. The feature is looked up with stateObserver's
     * index, but the document is looked up with readObserver's index, so the two positions are
     * read independently.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Worked case: with oddCounter at 1, i is 56, evenCounter becomes 56 and i % 2 is 0.
        val i = oddCounter + 55
        evenCounter = i % 128
        if (i % 2 != 0) {}
        // An empty list ends the step without dispatching anything, and features is then never
        // indexed.
        if (available.value().isNotEmpty()) {
            if (features[stateObserver.currentIndex()] == FeatureConfig.Kind.documentSelection) {
                length.actionHandler()
                    .invoke(CardPresentmentAction.Documents.Select(available.value()[readObserver.currentIndex()]))
                val i2 = evenCounter + 113
                oddCounter = i2 % 128
                if (i2 % 2 == 0) {}
            }
        }
        return Unit
    }

    /**
     * Returns exactly what invokeSuspend returns, which is Unit, so callers never see a suspension
     * marker from here.
     */
    fun start(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val i = oddCounter + 37
        evenCounter = i % 128
        val o1: Any?
        if (i % 2 != 0) {
            o1 = (create(scope, continuation) as CardPresentmentDocumentEffect).invokeSuspend(Result.success(Unit))
            (null as Any?)!!.hashCode()
        } else {
            o1 = (create(scope, continuation) as CardPresentmentDocumentEffect).invokeSuspend(Result.success(Unit))
        }
        val i1 = evenCounter + 11
        oddCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 90 / 0
        }
        return o1
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val i = oddCounter + 13
        evenCounter = i % 128
        if (i % 2 != 0) {}
        val o3 = start(scope, continuation)
        val i1 = oddCounter + 55
        evenCounter = i1 % 128
        if (i1 % 2 != 0) {}
        return o3
    }

    /**
     * The new instance captures the same five dependencies, so each run reads the same holders and
     * observers. The value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation1: Continuation<Unit> = CardPresentmentDocumentEffect(
            available, features, stateObserver, length, readObserver,
            completion as Continuation<Any?>
        )
        val i1 = evenCounter + 19
        oddCounter = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return continuation1
    }

    private companion object {
        // Opaque-predicate counters: evenCounter always stays even and oddCounter odd.
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
