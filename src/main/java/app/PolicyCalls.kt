@file:JvmName("PolicyCalls")

package app

import androidx.compose.ui.platform.InfiniteAnimationPolicy as ContextPolicy
import o.withFrameNanos
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] directly, or through the [ContextPolicy] found in the coroutine context.
 */
suspend fun <R> withPolicy(block: (Long) -> R): Any? {
    val oldCont =
        coroutineContext[ContextPolicy.Key] as ContextPolicy?

    return when {
        oldCont == null -> withFrameNanos(block)
        else -> oldCont.onInfiniteOperation { withFrameNanos(block) }
    }
}
