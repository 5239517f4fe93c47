package o

/** The personal data comparison request, under the name that the overdraft increase limit view model imports. */
typealias StringParam = domain.ComparePersonalDataRequest
