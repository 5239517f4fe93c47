/*
 * Opens the Default savings workflow through SavingsActions.openWorkflow, forwarding owner,
 * callback, text and onDone unchanged.
 */
package o

internal class BackPressedDispatchAction(
  private val owner: SavingsEntryMode,
  private val callback: (SavingsContract.Event) -> Unit,
  private val text: String,
  private val onDone: (SavingsContract.Navigation.Destination) -> Unit,
) : () -> Unit {
  override fun invoke() = dispatch()

  fun dispatch() {
    SavingsActions.openWorkflow(owner, callback, WorkflowType.Default, text, onDone)
  }
}
