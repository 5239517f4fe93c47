/*
 * Clears the saved transaction authorization only when it belongs to the transaction named in the
 * params. The stored JSON is read and mapped to a model lazily inside an AsyncResult, and the
 * mapping step then compares transaction ids.
 */
package authorization

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

class ClearTransactionAuthorizationUseCase @InjectedConstructor constructor(
	private val storage: AuthorizationStorage
) : ResultUseCase<TransactionIdParams, Unit>() {

	override fun buildResult(): AsyncResult<Unit> {
		val Base64 = AsyncResult.Factory.fromCallable(
			AsyncResult,
			{
				val it = storage.authorizationJson()
				JsonMapperBuilder().build()
					.fromJson(it, TransactionAuthorizationModel::class.java)
			}
		)
		val map = Base64.map { transactionAuthorizationModel ->
			if (transactionAuthorizationModel?.transactionId == params().transactionId()) {
				storage.saveAuthorizationJson("")
			}
		}
		return map
	}
}
