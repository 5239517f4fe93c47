/*
 * True only when the field reports false for both isNeedToInstall and isNeedToShow.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field

internal object AllBannersViewModelHandleEvent62 : Function1<Field<Unit>, Boolean> {
    override fun invoke(available: Field<Unit>): Boolean =
        !available.isNeedToInstall() && !available.isNeedToShow()
}
