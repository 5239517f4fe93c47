package domain

/** The LoanOriginationGetCustomerInfoUseCase of package common under the name that these callers import. */
typealias GetCustomerInfoUseCase = common.LoanOriginationGetCustomerInfoUseCase
