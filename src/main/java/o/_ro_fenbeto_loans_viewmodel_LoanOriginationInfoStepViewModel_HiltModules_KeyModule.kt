/*
 * Use case that reads flow steps under the two keys taken from its parameters and maps any
 * successful read to true, ignoring the steps themselves.
 */
package o

import shared.BaseUseCase

import shared.AsyncResult

class `_ro_fenbeto_loans_viewmodel_LoanOriginationInfoStepViewModel_HiltModules_KeyModule` @Injectable constructor(
    private val util: FlowStepsRepository,
) : BaseUseCase<`_ro_fenbeto_loans_viewmodel_LoanOriginationExtraInformationViewModel_HiltModules_KeyModule`, Boolean>() {
    override fun buildOperation(): AsyncResult<Boolean> =
        util.read(parameters().firstKey(), parameters().secondKey()).map { _: FlowSteps -> true }
}
