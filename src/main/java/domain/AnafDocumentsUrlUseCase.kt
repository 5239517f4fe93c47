package domain

/** The AnafDocumentsUrlUseCase of package common under the name that these callers import. */
typealias AnafDocumentsUrlUseCase = common.AnafDocumentsUrlUseCase
