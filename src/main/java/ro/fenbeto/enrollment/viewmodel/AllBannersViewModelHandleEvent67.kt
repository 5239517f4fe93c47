/*
 * Copies the info with the identify auth dialog field set to a new Field wrapping the given
 * field's value.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Info

internal object AllBannersViewModelHandleEvent67 : Function2<Info, Field<Boolean>, Info> {
    override fun invoke(info: Info, available: Field<Boolean>): Info =
        info.copy(
            showIdentifyAuthDialog = Field(available.value),
        )
}
