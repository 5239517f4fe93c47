package shared

import javax.inject.Inject

/** Get overdraft increase limit anaf url: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetOverdraftIncreaseLimitAnafUrlUseCase @Inject constructor()
