/*
 * Stores the incoming card-info Event itself as cardInfo in a copy of the state, keeping the same
 * Event object rather than its content.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.UiState

import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel

internal object InfoOverdraftViewModelHandleEvent6 : Function2<UiState, Event<CardInfoModel>, UiState> {
    override fun invoke(array: UiState, available: Event<CardInfoModel>): UiState {
        return array.copy(cardInfo = available)
    }
}
