package app

internal class DismissAction(private val screen: AccountTransferScreen) : () -> Unit {

   fun dispatch() {
      // The handler is looked up on each call, so whichever handler the screen currently holds
      // receives Dismissed.
      screen.eventHandler().invoke(TransferUiEvent.Beneficiary.Dismissed)
   }

   override fun invoke() {
      dispatch()
   }
}
