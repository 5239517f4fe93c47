/*
 * Holds the many states, flags and helpers one screen section needs, and on each call hands up to
 * two lambdas to releasePinningLocked. ComposeActionLambda is handed over only when the upload
 * data is non-empty. ComposeBodyLambda is handed over every time. The owner, repository, error
 * state and enabled state reach both lambdas. Every other field goes only to ComposeBodyLambda,
 * except uploadState, which only ComposeActionLambda and the emptiness check use.
 */
package o

import android.content.Context

internal class NfcUploadContentLambda(
    private val uploadState: isOnlyOneDocAvailable<uploadData>,
    private val owner: ASN1OctetString,
    private val repository: NfcDataRepositoryCompanion,
    private val errorState: CreatePublicKeyCredentialException<ASN1OctetString.ActivityViewModelLazyKt>,
    private val enabledState: CreatePublicKeyCredentialException<Boolean>,
    private val readState: isOnlyOneDocAvailable<LiveVideoUploadserializer>,
    private val itemsState: isOnlyOneDocAvailable<List<getShouldInterruptImageRecoverableErrorannotations>>,
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val restoreError: CreateRestoreCredentialDomException,
    private val pair: Pair<Boolean, Int>,
    private val reader: readError,
    private val flag: Boolean,
    private val writeState: isOnlyOneDocAvailable<LiveVideoUploadCompanion>,
    private val boolState: isOnlyOneDocAvailable<Boolean>,
    private val listState: isOnlyOneDocAvailable<List<getNfcKeyannotations>>,
    private val flag2: Boolean,
    private val context: Context,
    private val resultState: CreatePublicKeyCredentialException<getShouldInterruptImageRecoverableErrorannotations>,
    private val flag3: Boolean
) : (releasePinningLocked) -> kotlin.Unit {
    override fun invoke(locked: releasePinningLocked) {
        // Re-checked on every call, so an empty upload list on one call leaves out the action part
        // for that call only.
        if(uploadState.write().RemoteActionCompatParcelizer().isNotEmpty())
            releasePinningLocked.RemoteActionCompatParcelizer(locked,
                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                    840269999, true, ComposeActionLambda(owner, repository, uploadState, errorState, enabledState)))
        // Always runs, and after the conditional call, so the body is registered whether or not
        // the action was.
        releasePinningLocked.ActivityViewModelLazyKt(locked,
            CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                699416525, true, ComposeBodyLambda(readState, owner, itemsState, observer, restoreError,
                    pair, reader, flag, writeState, boolState, repository, listState, flag2,
                    context, resultState, errorState, enabledState, flag3)))
    }
}
