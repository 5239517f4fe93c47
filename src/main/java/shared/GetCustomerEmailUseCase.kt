package shared

import javax.inject.Inject

/** Get customer email: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetCustomerEmailUseCase @Inject constructor()
