/*
 * A callable that undoes a pick by taking the captured consent's id out of a Compose snapshot
 * list, and reports false once nothing is left.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList
import o.CreatePublicKeyCredentialException as ResultCallback

internal class RemoveAndNotifyLambda(
    private val newConsentList: SnapshotStateList<String>,
    private val currentConsent: ConsentModel,
    private val callback: ResultCallback<Boolean>,
) : (ConsentModel) -> Unit {
    override fun invoke(consent: ConsentModel) {
        // remove drops only the first matching id and changes nothing if the id is absent; while
        // other ids remain, no result is reported.
        newConsentList.remove(currentConsent.id())
        if (newConsentList.isEmpty()) {
            callback.onResult(false)
        }
    }
}
