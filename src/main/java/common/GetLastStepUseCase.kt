package common

import shared.BaseUseCase

/**
 * Checks the last step that the loan origination flow reached (`v1/loans/origination/getLastStep`), for the screens
 * of the flow that turn the check on; when the flow may not go on at the shown screen, [run] fails with
 * [ro.fenbeto.commons.error.LoanOriginationLastStepException]. The API that serves the step is not on the build, so
 * the dependency-injection component binds the implementation of [run].
 */
interface GetLastStepUseCase : BaseUseCase<Unit, Unit, Nothing>
