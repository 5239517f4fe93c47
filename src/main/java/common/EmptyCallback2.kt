/*
 * A singleton callback that casts its argument to a nullable PagoResponse, then discards it.
 */
package common

internal object EmptyCallback2 : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val pagoResponse = response as app.pago.core.sdkApi.PagoResponse<*>?
    }
}
