package domain

import javax.inject.Inject

/** Finds the user's card with this identifier; null when there is none. */
class GetCardByCardIdentifierUseCase @Inject constructor() : BindableUseCase<String?, CardDomain?>() {
    override suspend fun execute(params: String??): CardDomain? = MissingDataSource.fail("the cards repository")
}
