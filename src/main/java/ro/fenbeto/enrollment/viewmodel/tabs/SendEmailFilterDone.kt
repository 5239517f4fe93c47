/*
 * Predicate that passes a send result when invoking it yields true, when it is uninitialized, or
 * when isLoading reports false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Async

/**
 * Second filter used in sendEmail.
 */
private object SendEmailFilterDone : (Async<Unit>) -> Boolean {
  /**
   * It rejects only results that are initialized, still loading and invoke to false.
   */
  override fun invoke(subAsync: Async<Unit>): Boolean =
    subAsync.invoke() || Async.isUninitialized(subAsync) ||
      !(Async.isLoading(arrayOf<Any>(subAsync), 324526967, -324526966, System.identityHashCode(subAsync)) as Boolean)
}
