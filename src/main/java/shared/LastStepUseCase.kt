package shared

/** The check of the last step of the loan origination flow ([common.GetLastStepUseCase]) under the name that an injector uses. */
interface LastStepUseCase : common.GetLastStepUseCase
