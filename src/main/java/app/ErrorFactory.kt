/*
 * Helpers that wrap a message as an ErrorException, and an exception as an ErrorState.
 */
package app

import com.telreno.network.error.ErrorException

fun errorOf(message: String) = ErrorException(message)

fun ErrorException.computedStateOf() = stateOf(ErrorSource.COMPUTED)

fun ErrorException.stateOf(source: ErrorSource) = ErrorState(this, source, extras, 6)
