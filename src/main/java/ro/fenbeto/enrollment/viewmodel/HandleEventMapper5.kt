/*
 * Copies the screen state with its current response state marked as an error.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.ScreenState

private val HandleEventMapper5 =
    { array: ScreenState -> array.copy(responseState = array.responseState.copy(
            isError = true
        ))
    }
