package common

/** [shared.IsSanbNameMatchUseCase] under the name that these callers import. */
typealias IsSanbNameMatchUseCase = shared.IsSanbNameMatchUseCase
