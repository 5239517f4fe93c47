package o

/** The use case that reads the email of the loan's customer: [shared.GetCustomerEmailUseCase] under the name these files use. */
typealias CustomerEmailUseCase = shared.GetCustomerEmailUseCase
