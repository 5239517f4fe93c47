package shared

/** The account type of a payment provider, under the name that the provider model imports. */
typealias AccountType = ProviderAccountType
