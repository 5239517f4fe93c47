package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Events
import domain.ViewState

/**
 * Ignores its argument and always yields the same Events.Command.Remote.Icon command.
 */
internal object FundDetailViewModelHandleEvent11 : (ViewState<Boolean>) -> Events.Command {
    override fun invoke(available: ViewState<Boolean>): Events.Command =
        Events.Command.Remote.Icon
}
