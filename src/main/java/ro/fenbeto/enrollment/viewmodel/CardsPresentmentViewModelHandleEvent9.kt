/*
 * Builds a reducer that wraps the given plain List in a new UiField and sets it as
 * errorInformation, keeping other fields.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentState
import shared.ExpandableState
import shared.UiField

fun cardsPresentmentViewModelHandleEvent9(listOfExpandableState: List<ExpandableState>): (CardsPresentmentState) -> CardsPresentmentState = { state ->
    state.copy(
        errorInformation = UiField(listOfExpandableState)
    )
}
