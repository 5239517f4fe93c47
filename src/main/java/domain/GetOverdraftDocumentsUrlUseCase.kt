package domain

/** The GetOverdraftDocumentsUrlUseCase of package common under the name that these callers import. */
typealias GetOverdraftDocumentsUrlUseCase = common.GetOverdraftDocumentsUrlUseCase
