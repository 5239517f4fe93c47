/*
 * Returns true when Event.isEmpty reports the event empty; only otherwise invokes the event and
 * returns its result.
 */
package ro.fenbeto.enrollment.viewmodel

import o.Event
import o.ReadWriteProperty

internal object AccountTransferMoneyDetailsViewModelHandleEvent1Lambda3 : (Event<ReadWriteProperty>) -> Boolean {
  override fun invoke(available: Event<ReadWriteProperty>): Boolean = Event.isEmpty(available)
      || available.invoke()
}
