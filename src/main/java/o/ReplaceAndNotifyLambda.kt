/*
 * A callable that makes the given string the only entry of a Compose snapshot list, then reports
 * true.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList
import o.CreatePublicKeyCredentialException as ResultCallback

internal class ReplaceAndNotifyLambda(
    private val newConsentList: SnapshotStateList<String>,
    private val callback: ResultCallback<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Clearing before adding means no earlier pick survives a call.
        newConsentList.clear()
        newConsentList.add(value)
        callback.onResult(true)
    }
}
