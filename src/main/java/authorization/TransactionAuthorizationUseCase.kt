/*
 * Supplies a step flow for transaction authorization that resumes from a model saved as text in
 * storage. flow converts the saved text with the JSON converter. If nothing is restored, it clears
 * storage and emits a single empty step with code 15. Otherwise it queries the repository for that
 * transaction's status and maps the results through ReadFlow, which may clear storage again.
 * transformModel returns its input unchanged, and initialModel returns the model's default.
 */
package authorization

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

class TransactionAuthorizationUseCase @InjectConstructor constructor(
    internal val storage: TransactionAuthorizationStorage,
    private val repository: TransactionAuthorizationRepository
) : StepFlowUseCase<TransactionAuthorizationModel>() {

    override fun transformModel(model: TransactionAuthorizationModel): TransactionAuthorizationModel = mapModel(model)

    override fun initialModel(): TransactionAuthorizationModel = defaultModel()

    override fun flow(): Flow<StepResult<TransactionAuthorizationModel>> {
        var transactionAuthorizationModel: TransactionAuthorizationModel? = null
        // An empty saved string means nothing is saved, and a null result from fromJson is also
        // treated as absent.
        if (storage.savedModel().isNotEmpty()) {
            val base64Model = storage.savedModel()
            val restoredModel = JsonConverterProvider().converter()
                .fromJson(base64Model, TransactionAuthorizationModel::class.java)
            if (restoredModel != null) {
                transactionAuthorizationModel = restoredModel
            }
        }

        // Without a restorable saved model the stored value is cleared and a single empty step is emitted.
        return if (transactionAuthorizationModel == null) {
            storage.saveModel("")
            FlowFactory.single(StepResults.create(null, null, null, null, null, 15))
        } else {
            // A null transactionId is queried as an empty string.
            repository.transactionStatus(transactionAuthorizationModel.transactionId.orEmpty())
                .ReadFlow(transactionAuthorizationModel, this)
        }
    }

    protected fun defaultModel(): TransactionAuthorizationModel = TransactionAuthorizationModel.createDefault()

    protected fun mapModel(model: TransactionAuthorizationModel): TransactionAuthorizationModel = model
}
