/*
 * Builds a reducer that wraps the given SnapshotStateList in a new UiField and sets it as
 * errorInformation, leaving other state fields unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import shared.CardsPresentmentState
import shared.ExpandableState
import shared.UiField

fun cardsPresentmentViewModelHandleEvent10(listOfExpandableState: SnapshotStateList<ExpandableState>): (CardsPresentmentState) -> CardsPresentmentState = { state ->
    state.copy(errorInformation = UiField(listOfExpandableState))
}
