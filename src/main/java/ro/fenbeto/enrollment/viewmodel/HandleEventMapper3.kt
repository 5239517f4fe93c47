/*
 * Copies the screen state with its existing response state flagged as an error.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.ScreenState

private val HandleEventMapper3 = { array: ScreenState ->
    array.copy(responseState = array.responseState.copy(
            isError = true
        ))
}
