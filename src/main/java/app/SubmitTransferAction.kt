/*
 * Builds a review-navigation event from the transfer form when invoked. The form state is fetched
 * again from the screen for every field, so each value is whatever the state holds at that read.
 * Text fields come from their inputs and the other values come from the carrier model. A new
 * carrier model is assembled from these values, and the event handler fetched at the start
 * receives it wrapped in a review-open event.
 */
package app

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class SubmitTransferAction(private val screen: AccountTransferScreen) : () -> Unit {

   // Collects the current form values into a carrier model and hands it to the screen's event handler
   fun submit() {
      // The screen's event handler is fetched once, before any form values are read, and is called
      // with the finished event at the end.
      val onEvent = MemberAccess.dispatch(arrayOf<Any?>(screen),
            1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, Any?>
      // Each following read repeats the same lookup and casts the result to TransferFormState, so
      // a state of any other type makes the cast throw ClassCastException.
      val amountInput = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).amountInput
      // Name, IBAN, fiscal code and payment reference are taken from the edited text inputs rather
      // than from the carrier model.
      val beneficiaryName = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).beneficiaryNameInput().value() as TextInput)
            .text()
      val transferDetailInput = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).transferDetailInput
      val beneficiaryIban = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).beneficiaryIbanInput().value() as TextInput)
            .text()
      val fiscalCode = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).fiscalCodeInput().value() as TextInput)
            .text()
      // The selected currency value is cast directly to String.
      val currency = ((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).selectedCurrency().value() as String
      val currentAccountEnrolled = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).currentAccountEnrolled
      val recurrence = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).recurrence
      val selectedDayOfWeek = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).selectedDayOfWeek
      val selectedDayOfMonth = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).selectedDayOfMonth
      val biMonthSelected = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel).isBiMonthSelected
      val selectedDayForOneTimePayment = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).carrierModel().value() as AccountTransferMoneyCarrierModel)
            .selectedDayForOneTimePayment
      val paymentReference = (((MemberAccess.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState) as TransferFormState).paymentReferenceInput().value() as TextInput)
            .text()
      // Arguments are positional: the literal false values, the empty strings and null fill slots
      // that this form does not read, and the remaining values come from the reads above, so their
      // order must match the constructor's parameters.
      val model = AccountTransferMoneyCarrierModel(amountInput, beneficiaryName,
            transferDetailInput, beneficiaryIban, fiscalCode, currentAccountEnrolled, false, recurrence, selectedDayOfWeek,
            selectedDayOfMonth, selectedDayForOneTimePayment, "", "", "", biMonthSelected, false, null, paymentReference, currency)
      // The handler receives the newly built model, not the one held in the form state.
      onEvent.invoke(TransferUiEvent.Navigation.Review.Open(model))
   }

   override fun invoke() {
      submit()
   }
}
