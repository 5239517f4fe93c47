package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Events
import domain.ViewState

/**
 * Ignores its argument and always yields the same Events.Command.Icon.write command.
 */
internal object FundDetailViewModelHandleEvent17 : (ViewState<Unit>) -> Events.Command {
    override fun invoke(available: ViewState<Unit>): Events.Command =
        Events.Command.Icon.write
}
