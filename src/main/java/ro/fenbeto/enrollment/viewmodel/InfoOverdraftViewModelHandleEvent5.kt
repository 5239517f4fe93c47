/*
 * Passes a card-info Event only while hasBeenHandled reports false, without reading its content.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event

import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel

internal object InfoOverdraftViewModelHandleEvent5 : Function1<Event<CardInfoModel>, Boolean> {
    override fun invoke(available: Event<CardInfoModel>): Boolean {
        return !available.hasBeenHandled()
    }
}
