/*
 * A no-argument callback that, when invoked, fetches an action handler and a ScreenTracker from
 * the owner and sends the handler a tracking Open action carrying the stored context and that
 * tracker.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class MultiWindowModeLambda(
    private val owner: ASN1OctetString,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        openTracked()
    }

    fun openTracked() {
        // Both lookups are cast without checks, so a wrong return type fails here with
        // ClassCastException.
        val handler = BiometricTokenEncryptionResponse.invokeById(
            arrayOf<Any?>(owner),
            1598841046, -1598841035, System.identityHashCode(owner)
        ) as (Any?) -> Any?
        val tracker = ASN1OctetString.callById(
            arrayOf<Any?>(owner),
            188345493, -188345489, System.currentTimeMillis().toInt()
        ) as ScreenTracker
        handler.invoke(ScreenAction.Host.Tracking.Open(context, tracker))
    }
}
