package domain

/** The CheckAnafDocumentsStatusUseCase of package common under the name that these callers import. */
typealias CheckAnafDocumentsStatusUseCase = common.CheckAnafDocumentsStatusUseCase
