/*
 * One-argument callback that turns a boolean toggle state into a ToggleChanged event for the
 * switch's defaultOrFromStack handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ToggleChangedLambda(internal val `switch`: ViewModelsSwitch) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
  public override fun invoke(p1: Boolean) {
    onChanged(p1)
  }

  public fun onChanged(isEmpty: Boolean) {
    // The event carries true as 1 and false as 0.
    val viewModelsResponse = SimulatorEvent.Toggle.ToggleChanged(
        if (isEmpty) {
          1
        } else {
          0
        })
    `switch`.defaultOrFromStack.invoke(viewModelsResponse)
  }
}
