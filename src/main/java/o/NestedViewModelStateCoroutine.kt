/*
 * Suspend block that calls read(true) on the value held in the shared reference.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import o.CreatePublicKeyCredentialException

internal class NestedViewModelStateCoroutine(
    private val state: Ref.ObjectRef<CreatePublicKeyCredentialException<Boolean>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The element is fetched from the Ref only when the coroutine runs, so any value stored
        // there beforehand is the one read.
        state.element.read(true)
    }
}
