package domain

/** The BeneficiarySource of package common under the name that these callers import. */
typealias BeneficiarySource = common.BeneficiarySource
