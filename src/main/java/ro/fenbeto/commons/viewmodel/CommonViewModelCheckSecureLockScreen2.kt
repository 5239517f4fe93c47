/*
 * Combines the NavigationManager given at construction with the Resource's SydeVio value into a
 * SecureLockScreen UI state, without checking the Resource's success.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.SydeVio
import domain.NavigationManager
import domain.Resource

internal class CommonViewModelCheckSecureLockScreen2(private val selectedTab: NavigationManager) : (Resource<SydeVio>) -> UiState {
    override fun invoke(available: Resource<SydeVio>): UiState = UiState.SecureLockScreen(selectedTab, available.value)
}
