package common

import javax.inject.Inject

/** Use case that the generated factory of DesignatedHolderCardIssueMethodViewModel injects; the factory calls none of its members. */
class CardDeliveryCostUseCase @Inject constructor()
