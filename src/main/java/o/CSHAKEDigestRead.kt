/*
 * Suspendable callback that checks the flag held in externalHandler through
 * CSHAKEDigest.ActivityViewModelLazyKt and, when it is set, calls viewModels on the controller and
 * then writes false back.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class CSHAKEDigestRead(
    private val messageHandler: UiController,
    private val externalHandler: CreatePublicKeyCredentialException<Boolean>
) : suspend (CoroutineScope) -> Unit {

    // Notifies the controller once and clears the flag afterwards
    override suspend fun invoke(scope: CoroutineScope) {
        if (CSHAKEDigest.ActivityViewModelLazyKt(externalHandler)) {
            messageHandler.viewModels()
            CSHAKEDigest.read(externalHandler, false)
        }
    }
}
