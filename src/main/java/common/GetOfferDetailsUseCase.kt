package common

import javax.inject.Inject

/** Use case of OffersUseCaseModule: only its type is written here; the operations that its callers call on it are not. */
class GetOfferDetailsUseCase @Inject constructor(private val api: OffersApi)
