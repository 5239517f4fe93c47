/*
 * Readiness check for a credit insurance policies result. It is true only when the result is not
 * loading and Async.isFailed reports false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal object AllBannersViewModelHandleEvent61IsReady : (Async<CreditInsurancePoliciesModel>) -> Boolean {
    override fun invoke(available: Async<CreditInsurancePoliciesModel>): Boolean {
        // A loading result short-circuits before Async.isFailed runs.
        return (!available.isLoading) && (!(Async.isFailed(
            arrayOf<Any?>(available),
            324526967,
            -324526966,
            System.identityHashCode(available)
        ) as Boolean))
    }
}
