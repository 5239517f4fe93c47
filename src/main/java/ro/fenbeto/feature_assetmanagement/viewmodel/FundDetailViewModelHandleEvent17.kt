/*
 * Always answers with Events.Command.Icon.write and ignores the field it receives, so every input
 * maps to the same command.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Events
import common.FormField

internal object FundDetailViewModelHandleEvent17 : (FormField<Unit>) -> Events.Command {
    override fun invoke(available: FormField<Unit>): Events.Command =
        Events.Command.Icon.write
}
