package common

import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase

/**
 * Get enrolled cards: gives the cards enrolled in the wallet. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run].
 */
interface GetEnrolledCardsUseCase : BaseUseCase<Unit, List<MatrixHCECard>, Throwable>
