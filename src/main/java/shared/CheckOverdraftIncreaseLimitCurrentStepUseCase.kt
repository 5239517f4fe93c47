package shared

import javax.inject.Inject

/** Check overdraft increase limit current step: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckOverdraftIncreaseLimitCurrentStepUseCase @Inject constructor()
