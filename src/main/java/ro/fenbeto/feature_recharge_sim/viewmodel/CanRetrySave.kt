/*
 * Retry predicate passed with the save call. Because && binds before ||, a success always passes,
 * and a failure passes only when it is not also loading.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState

internal object CanRetrySave : (LoadState<Unit>) -> Boolean {
	override fun invoke(available: LoadState<Unit>): Boolean {
		return available.isSuccess || !available.isLoading && available.isFail
	}
}
