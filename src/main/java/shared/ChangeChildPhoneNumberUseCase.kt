package shared

import javax.inject.Inject

/** Change child phone number: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class ChangeChildPhoneNumberUseCase @Inject constructor()
