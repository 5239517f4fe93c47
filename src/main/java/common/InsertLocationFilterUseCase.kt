package common

/** [shared.InsertLocationFilterUseCase] under the name that these callers import. */
typealias InsertLocationFilterUseCase = shared.InsertLocationFilterUseCase
