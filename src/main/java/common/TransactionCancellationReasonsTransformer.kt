/*
 * Fetches card settings, keeps the transaction cancellation settings whose type equals the params
 * type, and returns them as a reason list model. A null or empty settings field, or an empty built
 * list, yields a failure wrapping GetTransactionCancellationReasonsException.
 */
package common

import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel
import ro.fenbeto.repository.error.GetTransactionCancellationReasonsException
import app.BaseUseCase
import core.DataResult

class TransactionCancellationReasonsTransformer @AutoInject constructor(
    private val viewModel: CardSettingsRepository
) : BaseUseCase<TransactionCancellationReasonsParams, TransactionCancellationReasonListModel>() {

    override fun execute(): DataResult<TransactionCancellationReasonListModel> {
        return viewModel.getCardSettings()
            .switchMap {
                val settings = it.cardTransactionCancelSettings
                // A null field and an empty list both go to the failure branch below.
                if (!settings.isNullOrEmpty()) {
                    // Only the settings whose type matches the requested one are turned into reasons
                    val list = buildReasonList(
                        settings.filter { reason -> reason.type() == this.params().type() }
                    )
                    // An empty list after filtering and building gets the same failure as missing
                    // settings, so callers cannot tell the two cases apart.
                    if (list.isEmpty()) {
                        DataResult.failure(
                            AppError.from(GetTransactionCancellationReasonsException())
                        )
                    } else {
                        DataResult.success { TransactionCancellationReasonListModel(list) }
                    }
                } else {
                    DataResult.failure(
                        AppError.from(GetTransactionCancellationReasonsException())
                    )
                }
            }
    }
}
