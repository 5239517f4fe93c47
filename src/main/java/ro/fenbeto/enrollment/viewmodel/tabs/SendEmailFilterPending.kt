/*
 * Predicate that keeps a send result only when invoking it yields false and isLoading also reports
 * false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Async

/**
 * First filter used in sendEmail.
 */
private object SendEmailFilterPending : (Async<Unit>) -> Boolean {
  /**
   * Both conditions must hold.
   */
  override fun invoke(subAsync: Async<Unit>): Boolean =
    !subAsync.invoke() &&
      !(Async.isLoading(arrayOf<Any>(subAsync), 324526967, -324526966, System.identityHashCode(subAsync)) as Boolean)
}
