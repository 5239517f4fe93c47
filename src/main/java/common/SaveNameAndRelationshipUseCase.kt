package common

/** [shared.SaveNameAndRelationshipUseCase] under the name that these callers import. */
typealias SaveNameAndRelationshipUseCase = shared.SaveNameAndRelationshipUseCase
