/*
 * Handles a back press by passing owner and callback to SavingsActions.runForMode, together with a
 * BackPressedCheckAction built from the same text, runner and onDone.
 */
package o

import common.ActionRunner

internal class BackPressedAction(
  private val owner: SavingsEntryMode,
  private val callback: (SavingsContract.Event) -> Unit,
  private val text: String,
  private val module: ActionRunner,
  private val onDone: (SavingsContract.Navigation.Destination) -> Unit,
) : () -> Unit {
  override fun invoke() = run()

  fun run() {
    SavingsActions.runForMode(owner, callback, BackPressedCheckAction(text, callback, module, owner, onDone))
  }
}
