package o

import common.ActionRunner

class LoadSaveAction(private val module: ActionRunner,
    private val screen: DeliveryBranchScreen) : Function0<Unit> {
  override fun invoke() {
    // Runs the save action through the runner
    module.execute(SaveSelectionAction(screen))
  }
}
