package common

import javax.inject.Inject

/** Use case that the generated factory of SelectNonBtCardViewModel injects; the factory calls none of its members. */
class AddMoneyTextsUseCase @Inject constructor()
