package o

import kotlin.coroutines.CoroutineContext

/** A coroutine context element that carries a float value (such as an animation duration scale). */
interface FloatState : CoroutineContext.Element {
    val value: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FloatState>
}
