/*
 * Extension helpers on PagoProviderHost that forward to its provider controller; addText refreshes
 * after updating the text.
 */
package o

import ro.fenbeto.feature_pago.model.PagoProviderModel

fun PagoProviderHost.write(
    provider: PagoProviderModel
) = this.providerController().setProvider(provider)


fun PagoProviderHost.addText(text: String) {
    this.providerController().updateText(text)
    this.providerController().refresh()
}
