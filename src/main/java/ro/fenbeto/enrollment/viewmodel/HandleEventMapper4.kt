/*
 * Puts the given response data into the screen state as its response state, with the error flag
 * turned off.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.DataState
import domain.ResponseData
import domain.ScreenState

private val HandleEventMapper4 =
    { array: ScreenState, available: DataState<ResponseData> ->
        array.copy(responseState = available.copy(
                isError = false
            ))
    }
