package o

/** The report of the ANAF signing status: [shared.LoanOriginationSendANAFNeoSignStatusUseCase] under the name these files use. */
typealias SendAnafNeoSignStatusUseCase = shared.LoanOriginationSendANAFNeoSignStatusUseCase
