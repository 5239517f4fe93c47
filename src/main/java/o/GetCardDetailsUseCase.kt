package o

import javax.inject.Inject

/** Get card details: a use case of the account-transfer beneficiaries view model. Its data source is not in the tree, so only its type is written here. */
class GetCardDetailsUseCase @Inject constructor()
