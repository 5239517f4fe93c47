/*
 * A callable that records a pick: each call appends the captured consent's id to a Compose
 * snapshot list, then reports true.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList
import o.CreatePublicKeyCredentialException as ResultCallback

internal class AddAndNotifyLambda(
    private val newConsentList: SnapshotStateList<String>,
    private val currentConsent: ConsentModel,
    private val callback: ResultCallback<Boolean>
) : (ConsentModel) -> Unit {
    override fun invoke(consent: ConsentModel) {
        // The id comes from the captured consent, not the argument, and add does not skip an id
        // already present.
        newConsentList.add(currentConsent.id())
        callback.onResult(true)
    }
}
