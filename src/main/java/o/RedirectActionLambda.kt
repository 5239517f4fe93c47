/*
 * Maps a promo model's button URL to a RedirectType and hands it to PromoScreen.handleRedirect,
 * along with text read from the screen's current state. Before that, it reports an event through
 * the screen's callback.
 */
package o

import core.StateSnapshot

import java.util.NoSuchElementException
import o.GCMParameters
import o.IssuerAndSerialNumber
import ro.fenbeto.businessmodel.promo.PromoInfoModel

internal class RedirectActionLambda(private val stream: PromoScreen, private val model: PromoInfoModel) : () -> Unit {
    fun performRedirect() {
        stream.eventCallback().invoke(IssuerAndSerialNumber.write.addOnContextAvailableListener.write)
        val buttonUrl: String? = model.buttonUrl
        val redirectName: String = if (buttonUrl == null) "" else buttonUrl
        // A button URL that names no redirect type falls back to NO_REDIRECT.
        val redirectType: RedirectType = try {
            // The match is exact and case-sensitive on constant names; for example, "NO_REDIRECT"
            // selects NO_REDIRECT.
            RedirectType.values().first { it.name == redirectName }
        } catch (e: NoSuchElementException) {
            RedirectType.NO_REDIRECT
        }
        val stream1: PromoScreen = stream
        val parameters: GCMParameters = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stream1), -1157186570, 1157186579, System.identityHashCode(stream1)) as GCMParameters
        // The text comes from the state source's current snapshot, and each cast throws
        // ClassCastException on an unexpected type.
        PromoScreen.handleRedirect(stream, redirectType, ((GCMParameters.RemoteActionCompatParcelizer(arrayOf<Any?>(parameters), -1639345908, 1639345912, System.identityHashCode(parameters)) as StateSource).current() as StateSnapshot).text() as String)
    }

    override fun invoke() {
        performRedirect()
    }
}
