package common

/** [shared.ValidateHusbandOrWifeNameUseCase] under the name that these callers import. */
typealias ValidateHusbandOrWifeNameUseCase = shared.ValidateHusbandOrWifeNameUseCase
