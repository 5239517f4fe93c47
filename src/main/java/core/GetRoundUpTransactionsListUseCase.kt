package core

import o.Completable

/** Reads the card transactions whose round-ups make up one round-up transfer. */
abstract class GetRoundUpTransactionsListUseCase :
    RequestParamsUseCase<GetRoundUpTransactionsListParams, List<Completable>>()
