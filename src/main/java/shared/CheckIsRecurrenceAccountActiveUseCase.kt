package shared

import javax.inject.Inject

/** Check is recurrence account active: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckIsRecurrenceAccountActiveUseCase @Inject constructor()
