/*
 * Switches the screen to at-maturity closing, then sets the button label: cancel wording when the
 * deposit is already in a maturity closing process, close wording otherwise.
 */
package o

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.pay.R

internal class DepositLabelLambda(private val read: CloseDepositFragment): Function0<Unit> {
  public override operator fun invoke() {
    read.eventSink().invoke(CloseDepositEvent.Screen.SelectMode(CloseMode.AT_MATURITY))
    // This is sent after SelectMode, so consumers see the mode change before the label update.
    read.eventSink().invoke(
      CloseDepositEvent.Screen.SetButtonLabel(
        if (depositOf(read).inMaturityClosingProcess) {
          StringResources.getString(R.string.savings_cancel_close_deposit_button)
        } else {
          StringResources.getString(R.string.savings_close_deposit_button)
        },
      ),
    )
  }

  // The view model and its deposit state are both looked up through the indirect dispatchers.
  private fun depositOf(fragment: CloseDepositFragment): DepositAccountModel {
    val viewModel = BaseFragment.invokeIndirect(
      arrayOf<Any?>(fragment), -1157186570, 1157186579, System.identityHashCode(fragment),
    ) as CloseDepositViewModel
    // The state holder's value is cast straight to a deposit model, so any other value type throws
    // ClassCastException here.
    return (CloseDepositViewModel.resolveIndirect(
      arrayOf<Any?>(viewModel), -879865086, 879865086, System.identityHashCode(viewModel),
    ) as StateHolder).value() as DepositAccountModel
  }
}
