/*
 * Maps any Boolean field to the fixed command Events.Command.Remote.Icon and never reads the
 * argument.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Events
import common.FormField

internal object FundDetailViewModelHandleEvent11 : (FormField<Boolean>) -> Events.Command {
    override fun invoke(available: FormField<Boolean>): Events.Command =
        Events.Command.Remote.Icon
}
