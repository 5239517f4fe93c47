/*
 * Callback taking no arguments that, when its stored count exceeds one, reads the offered interest
 * types and the selected interest type from a simulator engine obtained through CallDispatcher. It
 * wraps both in an InterestTypeResult event and hands it to a handler also obtained through the
 * dispatcher for the same switch.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationSimulatorDataModel

internal class InterestTypeLambda(internal val viewModelsResponse: Int, internal val `switch`: ViewModelsSwitch) :
    Lambda<Unit>(0), Function0<Unit> {
  public override fun invoke() {
    update()
  }

  public fun update() {
    // Counts of one or less skip the whole update, so no event is sent.
    if (viewModelsResponse > 1) {
      // The action callback and the simulator engine are obtained through the call dispatcher
      @Suppress("UNCHECKED_CAST")
      val onSuccess =
          CallDispatcher.dispatch(arrayOf<Any?>(`switch`), 1598841046, -1598841035,
              System.identityHashCode(`switch`)) as Function1<Any?, Any?>
      val loanOrigisSimulData =
          (CallDispatcher.dispatch(arrayOf<Any?>(`switch`), -1157186570, 1157186579,
              System.identityHashCode(`switch`)) as SimulatorEngine).simulatorData().current()
              as LoanOriginationSimulatorDataModel
      val interestTypes = loanOrigisSimulData.interestType
      // Same dispatch arguments as the data lookup above, so the selection is read through the
      // same engine lookup.
      val simulEditState =
          (CallDispatcher.dispatch(arrayOf<Any?>(`switch`), -1157186570, 1157186579,
              System.identityHashCode(`switch`)) as SimulatorEngine).selectedInterestType().current()
              as LoanOriginationInterestTypeModel
      val interestTypeTryAction =
          SimulatorEvent.Sheet.InterestType.InterestTypeResult(interestTypes, simulEditState)
      onSuccess.invoke(interestTypeTryAction)
    }
  }
}
