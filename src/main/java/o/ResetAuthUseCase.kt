package o

import javax.inject.Inject

/** Use case that its view model takes in; the view model calls none of its members. */
class ResetAuthUseCase @Inject constructor()
