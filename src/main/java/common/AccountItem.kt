package common

/** An account in a list of accounts to pick from: [domain.AccountItem] under this name. */
typealias AccountItem = domain.AccountItem
