package shared

import javax.inject.Inject

/** Get loan origination extra information options: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetLoanOriginationExtraInformationOptionsUseCase @Inject constructor()
