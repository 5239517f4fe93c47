package domain

import kotlinx.coroutines.flow.flow
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase

/**
 * Use case of the Google Pay in-app card verification: the HCE card that the Google Pay card reference names (null when none does). Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [execute] runs it for a view model.
 */
interface GetMatrixHceCardFromGooglePayDataUseCase : BaseUseCase<String, MatrixHCECard?, Nothing> {

    /** The answer for [cardReferenceId], ready to be collected. */
    fun execute(cardReferenceId: String): FlowTask<MatrixHCECard?> = FlowTask(flow { emit(run(cardReferenceId)) })
}
