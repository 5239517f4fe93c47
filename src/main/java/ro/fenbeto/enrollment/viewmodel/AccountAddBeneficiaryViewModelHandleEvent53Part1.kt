/*
 * Takes no input and always returns Navigation.NavigationTarget.DEFAULT as the navigation target.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Navigation

internal object AccountAddBeneficiaryViewModelHandleEvent53Part1 : () -> Navigation.NavigationTarget {
    override fun invoke(): Navigation.NavigationTarget = Navigation.NavigationTarget.DEFAULT
}
