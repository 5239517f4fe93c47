package domain

import javax.inject.Inject

/** Looks for a 3-D Secure transaction waiting for the user's approval; gives its authorization id, or null. */
class CheckForThreeDsPendingTransactionUseCase @Inject constructor() : BindableUseCase<Unit, String?>() {
    override suspend fun execute(params: Unit?): String? = MissingDataSource.fail("the 3-D Secure transactions API")
}
