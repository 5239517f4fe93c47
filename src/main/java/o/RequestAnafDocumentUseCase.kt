package o

/** The request of the ANAF document of a loan: [shared.LoanOriginationRequestANAFDocumentUseCase] under the name these files use. */
typealias RequestAnafDocumentUseCase = shared.LoanOriginationRequestANAFDocumentUseCase
