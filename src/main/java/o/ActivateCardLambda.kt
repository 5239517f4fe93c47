/*
 * Runs as a suspending flow lambda that activates one HCE card and reports the outcome as a single
 * emitted StepState. Calling it as a function goes through invoke, then start, then create, which
 * builds a fresh copy holding the collector, and then invokeSuspend, a two-state machine keyed by
 * label. When hasRemote is set, every card from the owner's current HCE instance is cleared with
 * setCardActive before this card is marked; flag does the same with setCardRemote. The companion's
 * decodeString builds strings through reflectively loaded helpers and is called only for the
 * unexpected-label error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import app.StepState

import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCEError
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class ActivateCardLambda internal constructor(
    internal val hasRemote: Boolean,
    internal val owner: HceCardService,
    internal val card: MatrixHCECard,
    internal val flag: Boolean,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), (Any?, Any?) -> Any? {

    // 0 = not started, 1 = resumed after emit
    internal var label = 0

    /**
     * Set only by create; invokeSuspend casts it to the FlowCollector that receives the step.
     */
    private var collector: Any? = null

    companion object {

        private var key = -907428612348217213L

        /**
         * Decodes [chars] with [seed] through reflectively resolved helpers and stores the result in out[0].
         */
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecodeState()
            // The reflected helpers receive this state object, so seed and index are shared with
            // them through it.
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // The loop body never advances state.index itself, so the loop relies on the helper
            // invoked after each character to move it forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Each helper Method is resolved once, cached in DecodeCache.methods under a
                    // fixed integer key, and reused on later calls.
                    var method = DecodeCache.methods.get(1402162071)
                    if (method == null) {
                        method = (DecodeCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeCache.methods.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                // Each helper result is masked with the mutable key combined with a fixed
                // constant.
                decoded[index] = value xor (key xor -0x11e10fedc38ae632L)
                try {
                    var method = DecodeCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (DecodeCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            // Index is reset so the same advancing helper drives a second pass over the decoded
            // values.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each decoded long survive the conversion to Char.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = DecodeCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (DecodeCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance with its own label, so a reused lambda starts again at
        // state 0.
        val lambda = ActivateCardLambda(hasRemote, owner, card, flag, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> {
                // A failed resume result is rethrown here instead of being processed.
                result.throwOnFailure()
                val flowCollector = collector as FlowCollector<Any?>?
                if (hasRemote) {
                    val hce = owner.currentHce()
                    if (hce != null) {
                        val cards = hce.getCards(null)
                        if (cards != null) {
                            val iterator = cards.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                // The !! throws if the HCE card list contains a null entry.
                                HceCardFlags.setCardActive(item!!, false)
                            }
                        }
                    }
                    // This line runs only when hasRemote is true, so the card is always marked
                    // active here.
                    HceCardFlags.setCardActive(card, hasRemote)
                }
                if (flag) {
                    val hce = owner.currentHce()
                    if (hce != null) {
                        val cards = hce.getCards(null)
                        if (cards != null) {
                            val iterator = cards.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                HceCardFlags.setCardRemote(item!!, false)
                            }
                        }
                    }
                    HceCardFlags.setCardRemote(card, flag)
                }
                // Any error code other than SUCCESS yields false.
                val active = card.setActive() == MatrixHCEError.SUCCESS
                val step = StepStateFactory.create(StepValues.of(active), null, null, null, null, 15)
                // The label is set before emitting so a suspended emit resumes in branch 1 rather
                // than repeating the card updates.
                label = 1
                // calls the suspending emit with this object as its continuation
                val emit = flowCollector!!::emit as (Any?, Continuation<Any?>) -> Any?
                if (emit(step, this as Continuation<Any?>) == suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> {
                // Any label other than 0 or 1 is treated as an illegal resume.
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 56263, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    fun start(collector: FlowCollector<StepState<Boolean>>?, continuation: Continuation<Unit>): Any? {
        // Starts the machine directly with Unit as the first result, skipping separate
        // continuation scheduling.
        return (create(collector, continuation) as ActivateCardLambda).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return start(p1 as FlowCollector<StepState<Boolean>>?, p2 as Continuation<Unit>)
    }

}
