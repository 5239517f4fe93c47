/*
 * Returns true only when the boolean field's isNeedToInstall reports false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field

internal object AllBannersViewModelHandleEvent66 : Function1<Field<Boolean>, Boolean> {
    override fun invoke(available: Field<Boolean>): Boolean = !available.isNeedToInstall()
}
