@file:JvmName("PolicyCalls")

package app

import o.GetCredentialProviderConfigurationException
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] directly, or through the [ContextPolicy] found in the coroutine context.
 */
suspend fun <R> withPolicy(block: (Long) -> R): Any? {
    val oldCont =
        coroutineContext[ContextPolicy.Key] as ContextPolicy?

    return when {
        oldCont == null -> GetCredentialProviderConfigurationException.ActivityViewModelLazyKt(block)
        else -> oldCont.runOperation { GetCredentialProviderConfigurationException.ActivityViewModelLazyKt(block) }
    }
}
