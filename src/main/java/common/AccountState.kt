package common

/** State of the edit-beneficiary screen: the state of its view model, [shared.AccountEditBeneficiaryState], under this name. */
typealias AccountState = shared.AccountEditBeneficiaryState
