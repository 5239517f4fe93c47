/*
 * Returns true only when the consent resource is not loading, the dispatch check yields false, and
 * its text is non-empty; because of short-circuiting, the text is read only after both earlier
 * checks pass.
 */
package ro.fenbeto.onboarding.viewmodel

import core.ConsentData
import core.Resource

internal object OnboardingProgressVerificationViewModel_handleEvent1 : Function1<Resource<ConsentData>, Boolean> {
    override fun invoke(available: Resource<ConsentData>): Boolean = available.isLoading.not() && (Resource.dispatch(
        arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)
    ) as Boolean).not() && available.data.text.isNotEmpty()
}
