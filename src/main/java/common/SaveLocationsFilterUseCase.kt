package common

/** [o.SaveLocationsFilterUseCase] under the name that these callers import. */
typealias SaveLocationsFilterUseCase = o.SaveLocationsFilterUseCase
