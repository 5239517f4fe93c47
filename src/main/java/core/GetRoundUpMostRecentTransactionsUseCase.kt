package core

import o.Completable

/** Reads the latest card transactions that were rounded up into the given account. */
abstract class GetRoundUpMostRecentTransactionsUseCase :
    RequestParamsUseCase<GetRoundUpMostRecentTransactionsParams, List<Completable>>()
