package common

/** Where a beneficiary comes from: [BeneficiaryFlow] under this name. */
typealias BeneficiarySource = BeneficiaryFlow
