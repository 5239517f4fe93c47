/*
 * A predicate that is true only when the CAN failure result has stopped loading and the dispatch
 * check on it returns false; while it is loading, dispatch is skipped.
 */
package ro.fenbeto.sca.viewmodel

import domain.DocAvailability
import domain.DocumentStatus
import kotlin.jvm.functions.Function1

internal object CallCenterIdentificationViewModelHandleEvent5 : Function1<DocAvailability<DocumentStatus>, Boolean> {

  override fun invoke(canFailure: DocAvailability<DocumentStatus>): Boolean {
    return !canFailure.isLoading &&
      !(DocAvailability.dispatch(
        arrayOf<Any?>(canFailure),
        324526967,
        -324526966,
        System.identityHashCode(canFailure),
      ) as Boolean)
  }

}
