/*
 * Fetches a handler for body through a dispatch call and sends it a Clicked input built from
 * background's title and subtitle.
 */
package o

internal class RemoteActionClickHandler(private val body: CertificateBody, private val background: ActionLabel) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    @Suppress("UNCHECKED_CAST")
    fun onClick() {
        val handler = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(body), 1598841046, -1598841035, System.identityHashCode(body)) as (Any?) -> Any?
        val byteString = background.title()
        val documentType = background.subtitle()
        handler.invoke(ScreenEvent.Input.Button.Clicked(byteString, documentType))
    }
}
