package shared

import javax.inject.Inject

/** Get salary porting list: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetSalaryPortingListUseCase @Inject constructor()
