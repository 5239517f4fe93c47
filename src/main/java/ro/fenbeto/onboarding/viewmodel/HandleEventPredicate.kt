/*
 * Accepts an actual-state resource only once it has stopped loading and Resource.isSuccess reports
 * success.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.ActualState
import domain.Resource

internal object HandleEventPredicate : Function1<Resource<ActualState>, Boolean> {
    override fun invoke(available: Resource<ActualState>): Boolean = !available.isLoading() && Resource.isSuccess(available)
}
