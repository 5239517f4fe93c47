package domain

/** The GetAnafDocumentsUrlUseCase of package common under the name that these callers import. */
typealias GetAnafDocumentsUrlUseCase = common.GetAnafDocumentsUrlUseCase
