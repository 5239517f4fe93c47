/*
 * Turns raw IBAN text into a beneficiary event: the text is formatted, paired with a label string
 * from resources, and sent to the screen's current event handler.
 */
package app

import ro.fenbeto.pay.R

internal class IbanInputAction(private val screen: AccountTransferScreen) : (String) -> Unit {

   fun onIbanInput(iban: String) {
      val onEvent = screen.eventHandler()
      val formatted = InputFormatter.format(iban)
      val label = ResourceStrings.get(R.string.account_add_beneficiary_treasury_iban)
      onEvent.invoke(TransferUiEvent.Beneficiary.IbanEntered(formatted, label))
   }

   override fun invoke(p1: String) {
      onIbanInput(p1)
   }
}
