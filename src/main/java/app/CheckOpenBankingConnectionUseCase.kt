/*
 * Reports whether an open banking connection can be loaded, emitting true when loading succeeds.
 * An empty externalId in the params sends control to the card path, which loads the card's
 * openBankingId instead; otherwise externalId is loaded directly. Errors pass through switchError,
 * which turns not-logged-in exceptions into false unless failOnNotLoggedIn is set.
 */
package app

import ro.fenbeto.repository.error.api.FinqwareNotLoggedInException
import ro.fenbeto.repository.error.api.OpenBankingNotLoggedInException

class CheckOpenBankingConnectionUseCase @InjectConstructor constructor(
    private val viewModel: OpenBankingRepository,
    private val mappings: CardRepository,
    private val algorithm: AlgorithmProvider,
) : BaseUseCase<CheckOpenBankingConnectionParams, Boolean>() {
    override fun buildUseCase(): AsyncResult<Boolean> = AsyncResult.fromCallable {
            params().externalId().isEmpty()
        }.switchMap { shouldChooseIdentityDocument ->
            if (shouldChooseIdentityDocument) {
                // Without an id in the params, the id stored on the card is used
                mappings
                    .getCard(params().cardId())
                    .switchMap { cardInfo ->
                        val appId =
                            cardInfo?.openBankingId() ?: ""

                        // A null card and a card without openBankingId both map to "", so either
                        // fails as not logged in, which switchError may then turn into false.
                        if (appId == "") {
                            errorResult(Failure.from(OpenBankingNotLoggedInException()))
                        } else {
                            viewModel.loadConnection(cardInfo?.openBankingId()!!)
                        }
                    }
            } else {
                viewModel.loadConnection(params().externalId())
            }
        }.map { true }.switchError { error ->
            when {
                // This case is checked first, so when it is set every error, not-logged-in
                // included, is passed on unchanged.
                params().failOnNotLoggedIn() -> {
                    errorResult(error)
                }

                error.exception() is OpenBankingNotLoggedInException ||
                    error.exception() is FinqwareNotLoggedInException -> {
                    // Not being logged in yields false instead of an error
                    AsyncResult.fromCallable { false }
                }

                else -> {
                    // Any other failure from getCard or loadConnection is propagated.
                    errorResult(error)
                }
            }
        }
}
