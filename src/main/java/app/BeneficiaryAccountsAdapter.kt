package app

/** The beneficiary account list as its items see it: the callback that takes their [BeneficiaryAction]s. */
class BeneficiaryAccountsAdapter(val callback: (BeneficiaryAction) -> Unit)
